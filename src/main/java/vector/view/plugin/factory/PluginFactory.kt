/*
 * The overload is chosen by the lambda's arity: one parameter builds an ItemSwipeHandler for
 * refresh, and two parameters build an ItemSelectionHandler for load-more.
 */
package vector.view.plugin.factory

import app.ui.list.ItemSelectionHandler
import app.ui.list.ItemSwipeHandler
import vector.design.ui.loadmore.LoadMore
import vector.view.scrollable.Scrollable

/** A list's refresh (one argument) or load-more (list and state) handler for layouts. */
object PluginFactory {
    fun create(refresh: (Scrollable<*>) -> Unit) = ItemSwipeHandler(refresh)

    fun create(loadMore: (Scrollable<*>, LoadMore.State) -> Unit) = ItemSelectionHandler(loadMore)
}
