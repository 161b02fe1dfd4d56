/*
 * Records in the list's viewStates whether the header or footer is currently off screen: false
 * when it attaches, true when it detaches. A view is tracked only while its matching enabled flag
 * is set, so a disabled header keeps whatever value it last had.
 */
package vector.view.scrollable

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 监听子页面，针对是否划进过
 */
class ChildAttachListener(private val list: ListView) : RecyclerView.OnChildAttachStateChangeListener {
    override fun onChildViewAttachedToWindow(view: View) {
        if (list.isHeaderEnabled && view == list.headerView) {
            list.viewStates[view] = false
        }
        if (list.isFooterEnabled && view == list.footerView) {
            list.viewStates[view] = false
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        if (list.isHeaderEnabled && view == list.headerView) {
            list.viewStates[view] = true
        }
        if (list.isFooterEnabled && view == list.footerView) {
            list.viewStates[view] = true

        }
    }
}
