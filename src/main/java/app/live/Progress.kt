/*
 * Progress report of a task together with its total length.
 */
package app.live

data class Progress(
        val progress: Float,
        val totalLength: Long
)
