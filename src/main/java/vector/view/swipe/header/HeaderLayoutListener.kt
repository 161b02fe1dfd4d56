/*
 * One-shot layout listener that removes itself, stores the header content's height and sets the
 * header offset to minus that height.
 */
package vector.view.swipe.header

import android.view.View

class HeaderLayoutListener(private val header: BaseLayoutHeader) : View.OnLayoutChangeListener {
  override fun onLayoutChange(
    v: View, left: Int, top: Int, right: Int,
    bottom: Int, oldLeft: Int, oldTop: Int,
    oldRight: Int, oldBottom: Int
  ) {
    v.removeOnLayoutChangeListener(this)
    val contentView =  header.contentView
    header.layoutHeight = contentView.height
    header.setOffset(-header.layoutHeight)
  }
}
