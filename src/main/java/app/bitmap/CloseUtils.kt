/*
 * Closes resources while swallowing errors: closeQuietly prints IOExceptions, and use logs any
 * throwable from its block or from closing and returns null.
 */
package app.bitmap

import log.Logger
import java.io.Closeable
import java.io.IOException

fun closeQuietly(closeable: Closeable?) {
    try {
        closeable?.close()
    } catch (e: IOException) {
        e.printStackTrace()
    }
}

inline fun <T : Closeable, R> use(closeable: T, block: (T) -> R): R? {
    try {
        return closeable.use(block)
    } catch (t: Throwable) {
        Logger.log(t)
    }
    return null
}
