/*
 * Adapts a SwipeHandler into a (SwipeEdge) -> Unit function that calls onSwipeStart with the
 * ListView only for SwipeEdge.START and ignores every other edge.
 */
package app.binding

import app.ui.dialog.listener.SwipeHandler
import vector.view.scrollable.ListView
import vector.view.swipe.SwipeEdge

internal class SwipeStateHandler(
    private val handler: SwipeHandler,
    private val listView: ListView,
) : Function1<SwipeEdge, Unit> {

    override operator fun invoke(item: SwipeEdge) {

        onSwipeStateChanged(item)
    }

    fun onSwipeStateChanged(item: SwipeEdge) {
        if (SwipeEdge.START == item) {
            handler.listener.onSwipeStart(this.listView)
        }
    }
}
