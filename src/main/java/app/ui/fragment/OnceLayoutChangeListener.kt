/*
 * Runs an action with the laid-out view on the first layout change only.
 */
package app.ui.fragment

import android.view.View

class OnceLayoutChangeListener(
        private val action: (View) -> Unit
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(root: View, left: Int, top: Int, right: Int,
                                bottom: Int, oldLeft: Int, oldTop: Int,
                                oldRight: Int, oldBottom: Int) {
        // The listener is removed before the action runs, so a layout that the action triggers
        // can't call it again.
        root.removeOnLayoutChangeListener(this)
        action(root)
    }
}
