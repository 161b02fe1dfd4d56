/*
 * Wraps androidx's SwipeRefreshLayout so that both a user's pull and a programmatic start reach
 * one SwipeListener with SwipeEdge.START. The caller ends the animation with stopRefresh.
 */
package vector.view.swipe

import android.content.Context
import android.util.AttributeSet

/** Pull to refresh (androidx's), telling a SwipeListener of each pull. */
open class SwipeRefreshLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : androidx.swiperefreshlayout.widget.SwipeRefreshLayout(context, attrs) {

    private var swipeListener: SwipeListener? = null

    init {
        // The platform's refresh callback fires only on a user's pull; setting isRefreshing does
        // not fire it, so startRefresh calls the listener itself.
        setOnRefreshListener { swipeListener?.onSwipe(SwipeEdge.START) }
    }

    fun setSwipeListener(listener: SwipeListener?) {
        swipeListener = listener
    }

    /** Ends the refresh animation. */
    fun stopRefresh() {
        isRefreshing = false
    }

    /** Shows the refresh animation and refreshes, as a pull would. */
    fun startRefresh() {
        isRefreshing = true
        swipeListener?.onSwipe(SwipeEdge.START)
    }
}
