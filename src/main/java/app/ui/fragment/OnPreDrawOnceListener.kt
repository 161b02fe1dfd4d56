/*
 * Runs an action with the given view before a draw and, unless persistent, unregisters itself
 * after the first call; it always lets the draw go ahead.
 */
package app.ui.fragment

import android.view.View
import android.view.ViewTreeObserver

class OnPreDrawOnceListener(
        private val view: View,
        private val persistent: Boolean,
        private val viewTreeObserver: ViewTreeObserver,
        private val action: (View) -> Unit) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        action(view)
        if (!persistent) {
            // The captured observer may have died since registration, so the view's current
            // observer is used instead.
            if (viewTreeObserver.isAlive) {
                viewTreeObserver.removeOnPreDrawListener(this)
            } else {
                view.viewTreeObserver.removeOnPreDrawListener(this)
            }
        }
        return true
    }
}
