/*
 * Single-method callback for progress and total, usable as a lambda.
 */
package app.live

fun interface ProgressListener {

    fun onProgress(progress: Float, total: Long)
}
