/*
 * Wraps each progress report in a Progress, stores it in the owner's live holder and then passes
 * it to the callback.
 */
package app.live

internal class ProgressForwarder(
    private val owner: LiveBinder<*>,
    private val callback: (Progress) -> Unit
) : (Float, Long) -> Unit {

    fun emitProgress(progress: Float, total: Long) {
        val p = Progress(progress, total)
        owner.live.setProgress(p)
        callback(p)

    }

    override fun invoke(progress: Float, total: Long) = emitProgress(progress, total)

}
