/*
 * Delayed task that finishes the activity, calling onDelayedFinish first only if it is not already
 * finishing.
 */
package app.ui.base

internal class FinishAction(
    private val activity: DelayedFinishActivity
) : () -> Unit {

    override fun invoke() {
        finishSafely()
    }

    fun finishSafely() {
        if (!activity.isFinishing) activity.onDelayedFinish()
        activity.finish()
    }
}
