/*
 * Resolves a folder under the app's cache folder and creates any missing folders on the way.
 */
package vector.util

import app.ui.AppContext
import java.io.File

/** Folders under the app's cache folder, made when first asked for. */
abstract class PathProvider {
    /** The absolute path of [path] under the cache folder, or null when it can't be made. */
    operator fun get(path: String): String? {
        val dir = File(AppContext.get().cacheDir, path)
        // An existing folder is reused; if mkdirs fails, for example because a file has that name,
        // null is returned.
        return if (dir.isDirectory || dir.mkdirs()) dir.absolutePath else null
    }
}
