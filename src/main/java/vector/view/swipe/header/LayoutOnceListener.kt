/*
 * Runs a callback once, on the first layout change, removing itself before the call so later
 * layouts skip it.
 */
package vector.view.swipe.header

import android.view.View

class LayoutOnceListener(private val callback: (v: View) -> Unit) : View.OnLayoutChangeListener {
  override fun onLayoutChange(
    v: View, left: Int, top: Int, right: Int,
    bottom: Int, oldLeft: Int, oldTop: Int,
    oldRight: Int, oldBottom: Int
  ) {
    v.removeOnLayoutChangeListener(this)
    callback.invoke(v)
  }
}
