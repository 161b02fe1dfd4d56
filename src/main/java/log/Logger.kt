/*
 * A thin wrapper that sends info and error lines to Logcat under one tag. The last error overload
 * takes its own tag, and log is error(Throwable).
 */
package log

import android.util.Log

/** The app's log, over android.util.Log. */
object Logger {
    private const val TAG = "dsb"

    fun info(message: String) {
        Log.i(TAG, message)
    }

    fun error(message: String) {
        Log.e(TAG, message)
    }

    fun error(e: Throwable) {
        Log.e(TAG, e.message, e)
    }

    fun log(e: Throwable) = error(e)

    fun error(tag: String, message: String, e: Throwable?) {
        Log.e(tag, message, e)
    }
}
