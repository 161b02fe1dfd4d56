/*
 * Static binding adapters for a ListView. Each alias funnels into one core method, so aliases
 * always behave like their core method. Data only reaches the list when the adapter is a
 * BindingMultiAdapter; any other adapter is just attached. Handlers are wrapped in lambdas and
 * stored on the view, so a null argument clears a handler rather than keeping the old one.
 */
package app.binding

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.RecyclerView
import app.binding.model.LoadStateHolder
import app.pager.BindingMultiAdapter
import app.ui.list.ItemDetails
import app.ui.list.ItemSelectionHandler
import app.ui.list.ItemSwipeHandler
import vector.util.LayoutManagers
import vector.view.scrollable.ListView

/**
 * What layouts bind on a ListView: its adapter and data, its header and footer, its decoration and
 * its handlers (item tap, pull to refresh, load more). The arguments the layouts leave null are
 * ignored.
 */
object BindingAdapters {

    /** Hands [list] to the adapter (a BindingMultiAdapter) and shows it. */
    @JvmStatic
    fun bindAdapter(view: ListView, adapter: RecyclerView.Adapter<*>?, a: Any?, list: List<*>?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?) {
        // A null adapter leaves the current adapter and data untouched, unlike the handlers below,
        // where null clears.
        if (adapter == null) return
        view.adapter = adapter
        @Suppress("UNCHECKED_CAST")
        (adapter as? BindingMultiAdapter<Any?>)?.let {
            it.data = list as List<Any?>?
            it.notifyDataSetChanged()
        }
    }

    /**
     * Another name for bindAdapter with the same arguments, so it behaves exactly the same.
     */
    @JvmStatic
    fun setAdapter(view: ListView, adapter: RecyclerView.Adapter<*>?, a: Any?, list: List<*>?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?) =
        bindAdapter(view, adapter, a, list, b, c, d, e, f)

    /**
     * Same as bindAdapter; a change there applies here too.
     */
    @JvmStatic
    fun setListData(view: ListView, adapter: RecyclerView.Adapter<*>?, a: Any?, list: List<*>?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?) =
        bindAdapter(view, adapter, a, list, b, c, d, e, f)

    /** As bindAdapter, with a header and a footer view above and below the items (added once). */
    @JvmStatic
    fun bindList(view: ListView, adapter: RecyclerView.Adapter<*>?, a: Any?, list: List<*>?, header: View?, b: Any?, footer: View?, c: Any?, d: Any?) {
        val multi = adapter as? BindingMultiAdapter<*>
        // Header and footer are added only while the adapter has neither, so rebinding never
        // stacks copies; if the first bind brings only a footer, a later header is never added.
        if (multi != null && multi.getHeaderCount() == 0 && multi.getFooterCount() == 0) {
            // As wide as the list (a view inflated with no parent has no layout params).
            listOfNotNull(header, footer).forEach { it.layoutParams = it.layoutParams ?: RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT) }
            header?.let { multi.addHeaderView(it) }
            footer?.let { multi.addFooterView(it) }
        }
        // Header and footer stay here; bindAdapter gets null in its remaining slots.
        bindAdapter(view, adapter, a, list, null, null, null, null, null)
    }

    @JvmStatic
    fun bindDecoration(view: ListView, decoration: RecyclerView.ItemDecoration?) {
        // Only the first decoration is kept: once the RecyclerView has one, later ones, even
        // different ones, are ignored.
        if (decoration != null && view.recyclerView.itemDecorationCount == 0) view.recyclerView.addItemDecoration(decoration)
    }

    @JvmStatic
    fun setDecoration(view: ListView, decoration: RecyclerView.ItemDecoration?) = bindDecoration(view, decoration)

    /** Whether the list can be pulled to refresh. */
    @JvmStatic
    fun bindFlag(view: ListView, enabled: Boolean) {
        // Sets enabled on the whole ListView.
        view.isEnabled = enabled
    }

    @JvmStatic
    fun bindItemDetails(view: ListView, details: ItemDetails?, a: Any?, b: Any?) {
        val listener = details?.listener
        // A null details, or one with no listener, sets onItemClick to null and removes any
        // earlier tap handler.
        view.onItemClick = listener?.let { { v: View, position: Int -> it(v, position) } }
    }

    @JvmStatic
    fun setItemDetails(view: ListView, details: ItemDetails?, a: Any?, b: Any?) = bindItemDetails(view, details, a, b)

    @JvmStatic
    fun setItemClickListener(view: ListView, details: ItemDetails?, a: Any?, b: Any?) = bindItemDetails(view, details, a, b)

    @JvmStatic
    fun setListDecorator(view: ListView, details: ItemDetails?, a: Any?, b: Any?) = bindItemDetails(view, details, a, b)

    @JvmStatic
    fun setOnItemClick(view: ListView, details: ItemDetails?) = bindItemDetails(view, details, null, null)

    @JvmStatic
    fun bindSwipeHandler(view: ListView, handler: ItemSwipeHandler?) {
        // Null clears onSwipe; otherwise the ListView itself is passed to the handler's listener.
        view.onSwipe = handler?.let { h -> { list: ListView -> h.listener(list) } }
    }

    @JvmStatic
    fun bindHeaderInfo(view: ListView, handler: ItemSwipeHandler?) = bindSwipeHandler(view, handler)

    @JvmStatic
    fun setOnSwipe(view: ListView, handler: ItemSwipeHandler?, a: Any?, b: Any?) = bindSwipeHandler(view, handler)

    @JvmStatic
    fun setLoadState(view: ListView, holder: LoadStateHolder?) {
        // Writes the same onSwipe as bindSwipeHandler, so whichever binds last wins, and a null
        // holder clears the other's handler.
        view.onSwipe = holder?.let { h -> { list: ListView -> h.listener(list) } }
    }

    @JvmStatic
    fun bindSelectionHandler(view: ListView, handler: ItemSelectionHandler?) {
        // Null clears onLoadMore; the list and its state go straight to the handler's listener.
        view.onLoadMore = handler?.let { h -> { list, state -> h.listener(list, state) } }
    }

    @JvmStatic
    fun setOnLoadMore(view: ListView, handler: ItemSelectionHandler?) = bindSelectionHandler(view, handler)

    @JvmStatic
    fun setLayoutManager(view: ListView, factory: LayoutManagers.LayoutManagerFactory?) {
        // Each call builds a fresh layout manager from the view's context; a null factory keeps
        // the current one.
        if (factory != null) view.recyclerView.layoutManager = factory.createLayoutManager(view.context)
    }
}
