/*
 * Wraps list lambdas for layouts. swipe builds an ItemSwipeHandler from a Scrollable callback, and
 * loadMore builds an ItemSelectionHandler whose callback also gets the LoadMore state. Each
 * on-prefixed method makes the same call.
 */
package vector.databinding.onBind.factory

import app.ui.list.ItemSelectionHandler
import app.ui.list.ItemSwipeHandler
import vector.design.ui.loadmore.LoadMore
import vector.view.scrollable.Scrollable

/** A list's pull-to-refresh and load-more handlers for layouts. */
object ListBindings {
    fun swipe(action: (Scrollable<*>) -> Unit) = ItemSwipeHandler(action)

    fun onSwipe(action: (Scrollable<*>) -> Unit) = swipe(action)

    fun loadMore(action: (Scrollable<*>, LoadMore.State) -> Unit) = ItemSelectionHandler(action)

    fun onLoadMore(action: (Scrollable<*>, LoadMore.State) -> Unit) = loadMore(action)
}
