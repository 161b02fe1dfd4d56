/*
 * Static entry points for layouts. bindCountdown only ever starts a CaptchaView, while bindAction
 * and setVisible pass straight to ImageResourceBindingAdapter.
 */
package app.ui.binding

import android.view.View
import app.binding.ImageResourceBindingAdapter
import app.binding.model.LogoutState
import vector.view.CaptchaView

/** Countdowns, taps and visibility that layouts bind. */
object ViewBindingAdapters {
    /** Starts the captcha button's countdown when [start] turns true. */
    @JvmStatic
    fun bindCountdown(view: CaptchaView, start: Boolean) {
        // A false value does nothing, so it never stops a countdown already running.
        if (start) view.start()
    }

    @JvmStatic
    fun bindAction(view: View, command: LogoutState?) = ImageResourceBindingAdapter.setOnClick(view, command)

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = ImageResourceBindingAdapter.setVisible(view, visible)
}
