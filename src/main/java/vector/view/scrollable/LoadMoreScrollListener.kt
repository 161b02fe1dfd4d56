/*
 * Forwards scroll events to the list's own scroll listener and, when scrolling settles near the
 * end, asks the list to continue loading more. The event is forwarded first, so outside listeners
 * see every event even when no load starts.
 */
package vector.view.scrollable

import androidx.recyclerview.widget.RecyclerView
import vector.bitmap.firstVisiblePosition
import vector.design.ui.loadmore.LoadMore
import vector.view.swipe.HeaderStates

class LoadMoreScrollListener(private val list: ListView) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
        list.scrollListener?.onScrollStateChanged(rv, newState)
        // Stops after forwarding when the list has no recycler view.
        if (list.recyclerView == null) return
        if (newState == RecyclerView.SCROLL_STATE_IDLE &&
            list.headerView.state == HeaderStates.HeaderState.LOADING &&
            !list.isLoadingMore
        ) {
            //如果已经开始加载，不需要继续开始加载
            val layoutManager = rv.layoutManager ?: return
            // With e() at 5 and the first visible position at 15, a j() of 20 gives 20 >= 20 and
            // loading continues; a j() of 21 does not.
            if (layoutManager.e() + layoutManager.firstVisiblePosition >= layoutManager.j()) {
                list.setLoadMoreState(LoadMore.State.CONTINUE)
            }
        }
    }

    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        list.scrollListener?.onScrolled(rv, dx, dy)
    }
}
