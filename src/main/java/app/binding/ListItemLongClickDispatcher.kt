/*
 * Routes a long click to the header, footer or item handler by checking the position against the
 * ListView's adapter, and returns whether the click was consumed. Header and footer handlers
 * receive the raw position, while item handlers receive the adapter's getRealPos result, or the
 * raw position when there is no adapter.
 */
package app.binding

import android.view.View
import app.ui.dialog.listener.ItemLongClickHandler
import vector.view.scrollable.ListView

internal class ListItemLongClickDispatcher(
    private val listView: ListView,
    private val headerListener: ItemLongClickHandler?,
    private val footerListener: ItemLongClickHandler?,
    private val itemListener: ItemLongClickHandler?,
) : Function2<View, Int, Boolean> {

    override operator fun invoke(v: View, pos: Int): Boolean {
        return dispatchItemLongClick(v, pos)
    }

    fun dispatchItemLongClick(v: View, pos: Int): Boolean {
        val adapter = this.listView.getAdapter()
        // A missing handler or listener leaves result null.
        val result = if (adapter != null && adapter.isHeaderPos(pos)) {
            this.headerListener?.listener?.invoke(v, pos)
        } else {

            if (adapter != null && adapter.isFooterPos(pos)) {
                this.footerListener?.listener?.invoke(v, pos)
            } else {
                this.itemListener?.listener?.let { listener ->
                    val itemAdapter = this.listView.getAdapter()
                    listener.invoke(v, itemAdapter?.getRealPos(pos) ?: pos)
                }
            }
        }
        // Long clicks count as handled unless a listener says otherwise
        return result ?: true
    }
}
