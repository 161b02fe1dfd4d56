/*
 * Feeds a RecyclerView from a copied item list framed by header and footer views, with subclasses
 * picking item layouts and filling their bindings. Adapter positions run headers first, then data
 * items, then footers; getItemViewType gives header and footer positions their registered view
 * types, and onCreateViewHolder looks these up again to return the prebuilt view, while any other
 * type inflates the layout from getLayoutId. Header and footer rows are never bound; item rows are
 * bound using the data index. Grid and staggered grid layouts make the extra views span the full
 * row, and recycled item rows release their NImageView images when AppContext allows it.
 */
package app.pager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.SparseArrayCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.AppContext
import app.view.ext.ViewQueueAdder
import app.view.ext.addChildrenToQueue
import app.pager.TabViewHolder as ParentViewHolder
import app.pager.ViewAndBinding as Extend
import vector.network.image.NImageView
import java.util.ArrayDeque

abstract class BindingMultiAdapter<T>(
    private val owner: LifecycleOwner? = null
) : RecyclerView.Adapter<ParentViewHolder>() {
    /**
     * The setter copies the list into a new ArrayList, so later changes to the caller's list do
     * not reach the adapter; it does not notify the RecyclerView, so callers must.
     */
    var data: List<T>? = null
        set(value) {
            field = when (value) {
                null -> null
                else -> ArrayList(value)
            }
        }

    open fun areItemsTheSame(oldData: T, newData: T): Boolean {
        return false
    }

    /**
     * Keys are view types, 100000 + index for headers and from 200000 upward for footers.
     * SparseArrayCompat keeps keys sorted, so keyAt(i) follows insertion order.
     */
    private val headerExtends: SparseArrayCompat<Extend> =
        SparseArrayCompat()
    private val footExtends: SparseArrayCompat<Extend> =
        SparseArrayCompat()

    abstract fun getLayoutId(viewType: Int): Int

    /**
     * By default each data index is its own view type, so item 3 is inflated from getLayoutId(3).
     * Types should stay below 100000: onCreateViewHolder checks the header and footer maps first,
     * and onViewRecycled skips any type at or above that.
     */
    open fun getViewType(position: Int): Int = position

    /**
     * A plain view takes precedence over a binding; only a binding is given the adapter's
     * lifecycle owner.
     */
    private fun getExtendViewHolder(extend: Extend): ParentViewHolder {
        return extend.view?.let {
            ParentViewHolder(it)
        } ?: extend.boundBinding?.let { boundBinding ->
            boundBinding.lifecycleOwner = owner
            BindingViewHolder(boundBinding)
        } ?: throw KotlinNullPointerException("view and binding both null")
    }

    abstract fun bindItem(position: Int, item: T, binding: ViewDataBinding)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParentViewHolder {
        val headExtend = headerExtends[viewType]
        val footExtend = footExtends[viewType]
        return when {
            headExtend != null -> {
                getExtendViewHolder(headExtend)
            }

            footExtend != null -> {
                getExtendViewHolder(footExtend)
            }

            else -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context), getLayoutId(viewType), parent, false
                )
                binding.lifecycleOwner = owner
                BindingViewHolder(binding)
            }
        }
    }

    fun getFooterCount() = footExtends.size()
    /**
     * With 2 headers, adapter position 5 is data index 3.
     */
    fun getRealPos(position: Int) = position - getHeaderCount()
    /**
     * Gives 0 both for an empty adapter and for one holding a single row.
     */
    fun getLastItemIndex() = if (itemCount != 0) itemCount - 1 else 0
    fun getRealItemCount() = data?.size ?: 0
    fun isEmpty() = getRealItemCount() == 0
    final override fun getItemCount() = getHeaderCount() + getFooterCount() + getRealItemCount()

    /**
     * The id is the adapter position, so an item's id changes when headers are added or items
     * shift.
     */
    override fun getItemId(position: Int): Long {
        return if (hasStableIds()) {
            position.toLong()
        } else super.getItemId(position)
    }

    final override fun getItemViewType(position: Int): Int {
        return when {
            // Header keys are in position order, so the header at position i has the i-th key.
            isHeaderPos(position) -> headerExtends.keyAt(position)
            // With 2 headers and 10 items, position 13 is footer index 1.
            isFooterPos(position) -> footExtends.keyAt(
                position - getHeaderCount() - getRealItemCount()
            )

            else -> getViewType(getRealPos(position))
        }
    }

    /**
     * Only a GridLayoutManager already set when the adapter is attached gets wrapped; staggered
     * grids are handled per view in onViewAttachedToWindow.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            val wrapOriginalLookup = layoutManager.spanSizeLookup
            // Header and footer views take the full row; other items keep the original span size.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (isExtendViewPos(position)) {
                        layoutManager.spanCount
                    } else {
                        wrapOriginalLookup.getSpanSize(position)
                    }
                }
            }
        }
    }

    private fun isExtendViewPos(position: Int) = isHeaderPos(position) || isFooterPos(position)

    /**
     * Takes a data index, not an adapter position; an index past the list end throws.
     */
    fun getItem(position: Int): T? = data?.get(position)

    override fun onBindViewHolder(holder: ParentViewHolder, position: Int) {
        if (isExtendViewPos(position)) return
        // Holders built from plain header or footer views are not BindingViewHolders and are
        // skipped.
        val holder = holder as? BindingViewHolder ?: return
        getItem(getRealPos(position))?.let { item ->
            val viewType = getViewType(getRealPos(position))
            bindItem(viewType, item, holder.binding)
            holder.binding.executePendingBindings()
        }
    }

    fun addFooterView(view: View) {
        // One past the last footer's view type, so a removed footer's type is not reused: the
        // third footer added gets view type 200002.
        val viewType = if (footExtends.isEmpty) FOOTER_TYPE_OFFSET else footExtends.keyAt(footExtends.size() - 1) + 1
        footExtends.put(viewType, Extend(view = view))
    }

    fun addFooterView(binding: ViewDataBinding) {
        val viewType = if (footExtends.isEmpty) FOOTER_TYPE_OFFSET else footExtends.keyAt(footExtends.size() - 1) + 1
        footExtends.put(viewType, Extend(binding = binding))
    }

    /**
     * Header types are 100000 plus the current header count, so the third header added gets
     * 100002.
     */
    fun addHeaderView(view: View) {
        val position = HEADER_TYPE_OFFSET + getHeaderCount()
        headerExtends.put(position, Extend(view = view))
    }

    fun getHeaderCount() = headerExtends.size()
    fun addHeaderView(binding: ViewDataBinding) {
        val position = HEADER_TYPE_OFFSET + getHeaderCount()
        headerExtends.put(position, Extend(binding = binding))
    }

    /**
     * Every position at or past the headers and data items is a footer, e.g. 12 and above with 2
     * headers and 10 items.
     */
    fun isFooterPos(position: Int) = position >= getHeaderCount() + getRealItemCount()
    fun isHeaderPos(position: Int) = position < getHeaderCount()

    /**
     * Only the first footer holding this view is removed, and the RecyclerView is not notified.
     */
    fun removeFooterView(view: View) {
        var removePos = -1
        for (i in 0 until getFooterCount()) {
            val key = footExtends.keyAt(i)
            val viewAndViewBinding = footExtends[key]
            if (viewAndViewBinding?.view == view) {
                removePos = i
                break
            }
        }
        if (removePos != -1) {
            footExtends.removeAt(removePos)
        }
    }

    /**
     * Matches the footer by its binding rather than by a plain view; again only the first match is
     * removed.
     */
    fun removeFooterView(view: ViewDataBinding) {
        var removePos = -1
        for (i in 0 until getFooterCount()) {
            val key = footExtends.keyAt(i)
            val viewAndViewBinding = footExtends[key]
            if (viewAndViewBinding?.boundBinding == view) {
                removePos = i
                break
            }
        }
        if (removePos != -1) {
            footExtends.removeAt(removePos)
        }
    }

    /**
     * Payloads are passed to the RecyclerView default, which binds through the two-argument
     * overload, so partial updates rebind the whole item.
     */
    final override fun onBindViewHolder(
        holder: ParentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onViewAttachedToWindow(holder: ParentViewHolder) {
        // Uses the layout position, so the check follows where the holder currently sits in the
        // layout.
        if (isExtendViewPos(holder.layoutPosition)) {
            val layoutParams = holder.itemView.layoutParams
            if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                layoutParams.isFullSpan = true
            }
        }
    }

    override fun onViewRecycled(holder: ParentViewHolder) {
        // Headers and footers are built once and never bound again, so they keep their images.
        if (!AppContext.isImageRecycleEnabled() || holder.itemViewType >= HEADER_TYPE_OFFSET) {
            return
        }
        val holderView = holder.itemView
        if (holderView is ViewGroup) {
            // Walk the item's view tree breadth-first and release every NImageView found.
            val floatingBitmaps = mutableListOf<NImageView>()
            val childrenExtractQueue = ArrayDeque<View>()
            childrenExtractQueue.addLast(holderView)
            while (!childrenExtractQueue.isEmpty()) {
                // The head is read but not removed until its children are queued at the back,
                // which gives a breadth-first walk.
                val viewInQueue = childrenExtractQueue.first()
                if (viewInQueue is ViewGroup) {
                    viewInQueue.addChildrenToQueue(ViewQueueAdder(childrenExtractQueue))
                }
                if (viewInQueue is NImageView) {
                    floatingBitmaps.add(viewInQueue)
                }
                childrenExtractQueue.pollFirst()
            }
            // Clearing happens after the walk, once every NImageView in the tree has been
            // collected.
            floatingBitmaps.forEach {
                it.clear()
            }
        }

    }

    companion object {
        /**
         * Headers take types from 100000 and footers from 200000, so types stay apart only while
         * there are fewer than 100000 headers.
         */
        private const val HEADER_TYPE_OFFSET = 100000
        private const val FOOTER_TYPE_OFFSET = 200000
    }
}
