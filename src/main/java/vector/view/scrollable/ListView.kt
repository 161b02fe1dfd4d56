/*
 * Wraps a RecyclerView in the pull-to-refresh layout and turns two events into callbacks. A pull
 * or autoRefresh resets the end flag and calls onSwipe. A downward scroll to the last item calls
 * onLoadMore once, and it is not called again until stopRefreshing clears the in-flight flag.
 * After reachEdge(END), no further load-more requests are made until the next refresh.
 */
package vector.view.scrollable

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pager.BindingMultiAdapter
import app.ui.core.scroll.ScrollKind
import vector.design.ui.loadmore.LoadMore
import vector.util.LayoutParamsFactory
import vector.view.swipe.SwipeListener
import vector.view.swipe.SwipeRefreshLayout

/**
 * A list (a RecyclerView) that refreshes when pulled and asks for more when scrolled to its end,
 * until told that its end is reached. Item taps go to [onItemClick] with the item's position in
 * the adapter's data (headers and footers are not counted, nor tapped).
 */
class ListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SwipeRefreshLayout(context, attrs, defStyleAttr), Scrollable<RecyclerView> {

    /**
     * checkEnd works only with a LinearLayoutManager; with any other kind of manager, load-more
     * never fires.
     */
    val recyclerView = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }

    override val scrollable: RecyclerView get() = recyclerView

    /**
     * Counts every adapter item, headers and footers included.
     */
    override val size: Int get() = recyclerView.adapter?.itemCount ?: 0

    var adapter: RecyclerView.Adapter<*>?
        get() = recyclerView.adapter
        set(value) {
            // Skipped for the same instance, because setting the adapter again would make the
            // RecyclerView drop and rebind every item view.
            if (recyclerView.adapter !== value) recyclerView.adapter = value
        }

    /** Asked for the next page when the list is scrolled to its end. */
    var onLoadMore: ((ListView, LoadMore.State) -> Unit)? = null

    /** Asked to reload when the list is pulled. */
    var onSwipe: ((ListView) -> Unit)? = null
        set(value) {
            field = value
            // Pulling is enabled only while a handler exists; init starts it disabled to match the
            // null default.
            isEnabled = value != null
        }

    var onItemClick: ((View, Int) -> Unit)? = null

    private var endReached = false
    private var loadingMore = false

    init {
        addView(recyclerView, LayoutParamsFactory.createViewGroupLayoutParams(MATCH_PARENT, MATCH_PARENT))
        isEnabled = false
        setSwipeListener(SwipeListener {
            resetEdge()
            onSwipe?.invoke(this)
        })
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) checkEnd()
            }
        })
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            // Runs each time a child is attached, so a handler set later reaches items that are
            // already visible only once they are reattached.
            override fun onChildViewAttachedToWindow(view: View) {
                // Items keep the taps their own layouts bind unless the list has an item handler.
                if (onItemClick != null) view.setOnClickListener { clicked(it) }
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        })
    }

    private fun clicked(view: View) {
        val click = onItemClick ?: return
        var position = recyclerView.getChildAdapterPosition(view)
        // There is no position while the item is being removed or while the adapter has pending
        // changes.
        if (position == RecyclerView.NO_POSITION) return
        val multi = adapter as? BindingMultiAdapter<*>
        if (multi != null) {
            if (multi.isHeaderPos(position) || multi.isFooterPos(position)) return
            position = multi.getRealPos(position)
        }
        click(view, position)
    }

    private fun checkEnd() {
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val count = recyclerView.adapter?.itemCount ?: 0
        // loadingMore stays set until stopRefreshing, so at most one request is outstanding at a
        // time, and an empty list never asks.
        if (endReached || loadingMore || isRefreshing || count == 0) return
        // With 20 items, a last visible position of 19 triggers the request.
        if (manager.findLastVisibleItemPosition() >= count - 1) {
            loadingMore = true
            onLoadMore?.invoke(this, LoadMore.State.CONTINUE)
        }
    }

    /** Refreshes as a pull would, showing the refresh sign. */
    fun autoRefresh() = startRefresh()

    override fun reachEdge(edge: ScrollKind.Edge) {
        if (edge == ScrollKind.Edge.END) endReached = true
    }

    override fun resetEdge() {
        endReached = false
    }

    override fun stopRefreshing() {
        stopRefresh()
        // A single call ends either a refresh or a load-more.
        loadingMore = false
    }
}
