/*
 * Hands out a Cache over the app context's cacheDir; clear deletes every entry inside but keeps
 * the folder itself.
 */
package vector.util

import app.ui.AppContext
import java.io.File

/** The app's caches on the device. */
object CacheManager {

    /** The files of a cache folder. */
    class Cache(private val dir: File) {
        /** Deletes everything in the cache. */
        fun clear() {
            // listFiles gives null if the folder can't be listed, and then nothing is deleted.
            dir.listFiles()?.forEach { it.deleteRecursively() }
        }
    }

    /** The app's cache folder, where images and downloads are kept. */
    fun getCache(): Cache = Cache(AppContext.get().cacheDir)
}
