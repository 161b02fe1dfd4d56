/*
 * Activity base whose back action posts a finish after delayMillis, 800 ms unless overridden.
 * onDelayedFinish runs first unless the activity is already finishing. Overrides of
 * onContentCreated must call super.
 */
package app.ui.base

import androidx.annotation.CallSuper
import app.bitmap.runDelayed
import java.util.concurrent.TimeUnit

abstract class DelayedFinishActivity : ContentActivity() {

    open val delayMillis: Long
        get() = 800L

    internal fun postFinish() {
        runDelayed(delayMillis, TimeUnit.MILLISECONDS, block = FinishAction(this))
    }

    @CallSuper
    override fun onContentCreated() {
        setBackAction(ViewClickAction(this))
    }

    abstract fun onDelayedFinish()

}
