/*
 * Returns the app's external files folder path, or its internal files folder when that is null.
 */
package vector.util

import app.ui.AppContext

object PathUtil {
    /** The app's own folder on the device's storage. */
    fun rootDir(): String = (AppContext.get().getExternalFilesDir(null) ?: AppContext.get().filesDir).absolutePath
}
