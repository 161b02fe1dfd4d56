/*
 * Layout change listener that unregisters itself before calling back, so its callback runs once,
 * even if the callback triggers another layout change.
 */
package app.ui.base

import android.view.View

internal class LayoutChangeOneShot(
    private val callback: (View) -> Unit
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        view.removeOnLayoutChangeListener(this)
        callback(view)
    }

}
