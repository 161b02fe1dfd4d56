/*
 * Forwards RecyclerView scroll callbacks to optional state and scroll handlers, and adds the most
 * recent scroll state to each scroll event.
 */
package app.binding

import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog.listener.ScrollHandler
import app.ui.dialog.listener.ScrollStateHandler
import app.ui.list.BaseScrollListener

class ScrollListenerAdapter internal constructor(
    private val stateListener: ScrollStateHandler?,
    private val scrollListener: ScrollHandler?
) : BaseScrollListener() {

    /**
     * Holds the last state from onScrollStateChanged. It is SCROLL_STATE_IDLE until the first
     * change.
     */
    private var scrollState: Int = RecyclerView.SCROLL_STATE_IDLE

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // The state is stored even when no state handler is set, because onScrolled reads it.
        this.scrollState = newState
        this.stateListener?.listener?.invoke(recyclerView, newState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The state passed here is the one from the latest onScrollStateChanged call.
        this.scrollListener?.listener?.onScrolled(recyclerView, dx, dy, scrollState)
    }
}
