/*
 * Turns a list into ViewPager pages. instantiateItem inflates the layout given by
 * getLayoutId(getViewType(position)), lets bindItem fill the binding, runs its bindings at once
 * and adds the root to the pager, returning that root as the page key. setItems swaps the list and
 * notifies, and because every page reports POSITION_NONE, the pager then rebuilds all pages.
 */
package app.ui.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter

/** Pages of [items], each a data-bound layout picked by its view type. */
abstract class BindingPagerAdapter<T> : PagerAdapter() {
    private var items: List<T>? = null

    abstract fun getLayoutId(viewType: Int): Int

    abstract fun bindItem(position: Int, item: T, binding: ViewDataBinding)

    open fun getViewType(position: Int): Int = 0

    /** Whether a pager showing these pages turns them by itself. */
    open fun isAutoScroll(): Boolean = false

    fun getItems(): List<T>? = items

    fun setItems(items: List<T>?) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items?.size ?: 0

    override fun isViewFromObject(view: View, any: Any): Boolean = view === any

    /**
     * POSITION_NONE makes each notifyDataSetChanged destroy and re-inflate every page instead of
     * keeping any.
     */
    override fun getItemPosition(any: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(container.context), getLayoutId(getViewType(position)), container, false
        )
        // getCount is 0 while items is null, so the pager asks for no position then.
        bindItem(position, items!![position], binding)
        // Bindings run now, so the page already holds its data when it is added.
        binding.executePendingBindings()
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }
}
