/*
 * Contract to start or stop refreshing and to register a SwipeEdge callback.
 */
package vector.design.ui.loadmore

import vector.view.swipe.SwipeEdge

interface SwipeRefreshView {
   fun stopRefresh()
    fun startRefresh()
    fun setOnSwipeRefreshListener(listener: (SwipeEdge) -> Unit)

}
