/*
 * Pre-draw listener that runs its callback on every pre-draw when persistent, otherwise only once.
 */
package app.ui.base

import android.view.View
import android.view.ViewTreeObserver

internal class PreDrawOneShot(
    val view: View,
    private val persistent: Boolean,
    private val observer: ViewTreeObserver,
    private val callback: (View) -> Unit
) : ViewTreeObserver.OnPreDrawListener {

    /**
     * A non-persistent listener removes itself from the captured observer while that observer is
     * alive, or else from the view's current one, because a dead observer throws on removal.
     * Returning true lets the draw proceed.
     */
    override fun onPreDraw(): Boolean {
        callback(view)
        if (!persistent) {
            if (observer.isAlive) observer.removeOnPreDrawListener(this)
            else view.viewTreeObserver.removeOnPreDrawListener(this)
        }
        return true
    }

}
