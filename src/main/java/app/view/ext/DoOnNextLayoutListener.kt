/*
 * A one-shot layout-change listener: on the first layout change it unregisters itself, then runs
 * the action with the view.
 */
package app.view.ext

import android.view.View

internal class DoOnNextLayoutListener(private val action: (View) -> Unit) : View.OnLayoutChangeListener {
	override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int,
	                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
		view.removeOnLayoutChangeListener(this)
		action(view)
	}
}
