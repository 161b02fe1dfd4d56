/*
 * flowOfSetup schedules one runnable on the main looper that calls passTo and then finishes the
 * screen. onDestroy removes that runnable, so a splash closed early never opens the next screen.
 */
package vector.design.ui.activity

import android.os.Handler
import android.os.Looper
import app.ui.base.ContentActivity

/** A splash screen: shown for [pastDelay] ms, then [passTo] opens what follows and it closes. */
abstract class SplashActivityEx : ContentActivity() {
    private val handler = Handler(Looper.getMainLooper())
    private val pass = Runnable {
        passTo()
        finish()
    }

    open val pastDelay: Long
        get() = 2000L

    abstract fun passTo()

    override fun flowOfSetup() {
        handler.postDelayed(pass, pastDelay)
    }

    override fun onDestroy() {
        handler.removeCallbacks(pass)
        super.onDestroy()
    }
}
