/*
 * Binds a CityGroupAdapter, top padding, open state and a child-tap handler on a GroupListView.
 */
package app.binding

import app.binding.model.CityState
import dsb.ui.adapter.CityGroupAdapter
import vector.view.scrollable.GroupListView

/** What layouts bind on a GroupListView. */
object ListViewAdapters {
    @JvmStatic
    fun setGroupAdapter(view: GroupListView, adapter: CityGroupAdapter?, groups: List<*>?) {
        if (adapter == null) return
        view.adapter = adapter
        // The cast checks no elements, so a list of another type only fails later, when the
        // adapter reads an item.
        @Suppress("UNCHECKED_CAST")
        adapter.setGroups(groups as List<dsb.model.GroupCity>?)
    }

    @JvmStatic
    fun setHeaderPaddingTop(view: GroupListView, top: Int) {
        // Left, right and bottom padding are reset to 0.
        view.scrollable.setPadding(0, top, 0, 0)
    }

    /** Whether every group is shown open. */
    @JvmStatic
    fun setLoadMoreListener(view: GroupListView, expand: Boolean) {
        view.expandAll = expand
        // Redraws the groups so the new open state shows at once.
        view.adapter?.notifyDataSetChanged()
    }

    /** The child-tap handler. */
    @JvmStatic
    fun setSwipeEnable(view: GroupListView, click: CityState?) {
        // Installed even for a null handler; every child tap then returns false, not consumed.
        view.scrollable.setOnChildClickListener { _, v, group, child, id ->
            click?.action?.invoke(v, group, child, id) ?: false
        }
    }
}
