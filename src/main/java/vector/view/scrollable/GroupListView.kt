/*
 * A swipe-refresh container that lazily creates an expandable list as its scrolling child and
 * drives it through a group adapter. Assigning an adapter hands it to the list and registers an
 * observer that expands or collapses every group on each data change, according to expandAll.
 * Refresh calls go to the swipe layout, click and swipe callbacks are wrapped in small listener
 * adapters, and size counts groups, not children.
 */
package vector.view.scrollable

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.appcompat.view.ContextThemeWrapper
import kotlin.jvm.JvmOverloads
import vector.app.R
import app.pager.BindingExpandableAdapter as GroupMultiAdapterEx
import vector.design.ui.loadmore.LoadMore
import vector.design.ui.loadmore.ScrollListener as OnScrollMixListener
import vector.util.LayoutParamsFactory
import vector.view.ExpandableListViewEx
import vector.view.swipe.SwipeRefreshLayout
import vector.view.swipe.SwipeEdge as SwipeState

class GroupListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SwipeRefreshLayout(context, attrs, defStyleAttr), ScrollableView<ExpandableListViewEx> {

    /**
     * Null or the current adapter is ignored, so the adapter cannot be cleared here. Otherwise the
     * observer moves from the old adapter to the new one, so only one adapter notifies this view.
     */
    var adapter: GroupMultiAdapterEx<*, *>? = null
        set(value) {
            if (value == null || field == value) return
            field?.unregisterDataSetObserver(dataSetObserver)
            scrollable.setAdapter(value)
            value.registerDataSetObserver(dataSetObserver)
            field = value
        }
    private var isLoadingMore = false
    private var listener: LoadMore.Listener? = null

    /**
     * Built on first access, which also adds it to this layout filling both dimensions; it takes
     * this view's XML attributes under the group list theme.
     */
    override val scrollable: ExpandableListViewEx by lazy {
        ExpandableListViewEx(
            ContextThemeWrapper(context, R.style.View_List_Group),
            attrs
        ).apply {
            this@GroupListView.addView(
                this,
                LayoutParamsFactory.createLinearLayoutParams(
                    width = MATCH_PARENT,
                    height = MATCH_PARENT
                )
            )
        }
    }

    //数据源变化的时候自动展开所有节点
    var expandAll: Boolean = true

    //监听数据源变化
    private val dataSetObserver: DataSetObserver by lazy {
        // Reads expandAll at each change, so changing the flag only takes effect at the next data
        // notification.
        object : DataSetObserver() {
            override fun onChanged() {
                if (expandAll) expandAllGroups()
                else collapseAllGroups()
            }
        }
    }

    override val size: Int
        get() = adapter?.groupCount ?: 0

    private fun collapseAllGroups() {
        repeat(adapter?.groupCount ?: 0) {
            scrollable.collapseGroup(it)
        }
    }

    private fun expandAllGroups() {
        repeat(adapter?.groupCount ?: 0) {
            scrollable.expandGroup(it)
        }
    }

    override fun stopSwipeRefresh() {
        stopRefresh()
    }

    override fun startSwipeRefresh() {
        startRefresh()
    }

    override fun resetLoadMoreState() {
    }

    override fun changeEmptyFooterState(show: Boolean) {
        TODO("not implemented")
    }

    /**
     * Only the upper bound is checked: with 3 groups, position 3 or above is ignored, while 0 to 2
     * are selected.
     */
    fun scrollToGroup(groupPosition: Int) {
        if (groupPosition < (adapter?.groupCount ?: 0)) {
            scrollable.setSelectedGroup(groupPosition)
        }
    }

    /**
     * No bounds check here; the positions go straight to the list, which can expand the group
     * first when shouldExpandGroup is true.
     */
    fun scrollToChild(groupPosition: Int, childPosition: Int, shouldExpandGroup: Boolean) {
        scrollable.setSelectedChild(groupPosition, childPosition, shouldExpandGroup)
    }


    override fun stopLoadMore(state: LoadMore.State) {
    }

    override fun setOnLoadMoreListener(block: (LoadMore.State) -> Unit) {
    }

    override fun setOnScrollListener(listener: OnScrollMixListener) {
    }


    fun setOnChildClickListener(block: (View, Int, Int, Long) -> Boolean) {
        scrollable.setOnChildClickListener(ChildClickListenerAdapter(block))

    }

    fun setOnGroupClickListener(block: (View, Int, Long) -> Boolean) {
        scrollable.setOnGroupClickListener((GroupClickListenerAdapter(block)))
    }

    override fun setOnSwipeRefreshListener(block: (SwipeState) -> Unit) {
        setSwipeListener(SwipeListenerAdapter(block))
    }

}
