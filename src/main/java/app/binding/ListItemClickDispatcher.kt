/*
 * Routes a list click to the header, footer or item listener, depending on where the ListView's
 * adapter says the position falls. Implementing Function2 lets an instance be passed where a
 * (View, Int) -> Unit is expected.
 */
package app.binding

import android.view.View
import app.ui.dialog.listener.ItemDetails
import vector.view.scrollable.ListView

internal class ListItemClickDispatcher(
    private val listView: ListView,
    private val headerListener: ItemDetails?,
    private val footerListener: ItemDetails?,
    private val itemListener: ItemDetails?,
) : Function2<View, Int, Unit> {

    override operator fun invoke(v: View, pos: Int) {
        dispatchItemClick(v, pos)
    }

    fun dispatchItemClick(v: View, pos: Int) {

        val adapter = this.listView.getAdapter()

        when {

            // Header and footer listeners get the raw position; with no adapter, every click goes
            // to the item branch.
            adapter != null && adapter.isHeaderPos(pos) -> {
                this.headerListener?.listener?.invoke(v, pos)
            }
            adapter != null && adapter.isFooterPos(pos) -> {
                this.footerListener?.listener?.invoke(v, pos)
            }
            else -> {
                this.itemListener?.listener?.let { listener ->
                    val itemAdapter = this.listView.getAdapter()
                    // Item listeners get the getRealPos result, or the raw position when there is
                    // no adapter.
                    listener.invoke(v, itemAdapter?.getRealPos(pos) ?: pos)
                }
            }
        }
    }
}
