/*
 * Binding adapters for a ScrollableViewPager. Pages arrive either through setPages, which builds a
 * fragment adapter once, or through bindPages and setAdapter, which reuse a given adapter and
 * refresh it and the indicator that setIndicatorConfig stores on the pager. Auto-scroll keeps its
 * state in view tags: setInterval stores the delay, and setAutoScroll installs one Runnable that
 * runs while the pager is attached. setListener with getCurrentItem gives the page two-way
 * binding, with setCurrentItem as the setter.
 */
package app.binding

import android.view.View
import androidx.annotation.IdRes
import androidx.databinding.InverseBindingListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import app.pager.TabFragmentPagerAdapter
import app.ui.base.adapter.BindingPagerAdapter
import com.google.android.material.tabs.TabLayout
import dsb.model.Banner
import dsb.ui.adapter.BannerAdapter
import vector.view.pager.indicator.IconPageIndicator
import vector.view.viewPager.ScrollableViewPager

/** What layouts bind on a pager: its pages, current page, auto-scroll, indicator and tabs. */
object ViewPagerBindingAdapter {

    @JvmStatic
    fun setScrollable(pager: ScrollableViewPager, scrollable: Boolean) = pager.setScrollable(scrollable)

    /** Fragment pages, in the hosting activity's fragment manager. */
    @JvmStatic
    fun setPages(pager: ScrollableViewPager, a: Any?, pages: List<Fragment>?, count: Int?) {
        // Builds an adapter only once; while one is set, new pages are ignored, and a context that
        // is not a FragmentActivity gets no adapter.
        if (pages == null || pager.adapter != null) return
        val activity = pager.context as? FragmentActivity ?: return
        // Keeps every page alive, e.g. 4 pages give a limit of 4; ViewPager treats values below 1
        // as 1.
        pager.offscreenPageLimit = pages.size
        pager.adapter = TabFragmentPagerAdapter(activity.supportFragmentManager).also { it.setData(pages) }
    }

    @JvmStatic
    fun bindPages(pager: ScrollableViewPager, adapter: TabFragmentPagerAdapter?, pages: List<Fragment>?, a: Any?) {
        if (adapter == null) return
        // Re-assigned only for a different instance, so a rebind only swaps data.
        if (pager.adapter !== adapter) pager.adapter = adapter
        adapter.setData(pages)
        adapter.notifyDataSetChanged()
        pager.indicator?.refresh()
    }

    /**
     * Searches the whole view tree from the pager's root; a missing or non-TabLayout view leaves
     * the tabs unlinked.
     */
    @JvmStatic
    fun bindTabLayout(pager: ScrollableViewPager, @IdRes tabs: Int) {
        (pager.rootView.findViewById<View>(tabs) as? TabLayout)?.setupWithViewPager(pager)
    }

    @JvmStatic
    fun setCurrentItem(pager: ScrollableViewPager, item: Int, smooth: Boolean) {
        // Skips an unchanged page, so a value read back through getCurrentItem does not restart a
        // scroll.
        if (pager.currentItem != item) pager.setCurrentItem(item, smooth)
    }

    @JvmStatic
    fun getCurrentItem(pager: ScrollableViewPager): Int = pager.currentItem

    @JvmStatic
    fun <T> setAdapter(pager: ScrollableViewPager, adapter: BindingPagerAdapter<T>?, items: List<T>?) {
        if (adapter == null) return
        adapter.setItems(items)
        if (pager.adapter !== adapter) pager.adapter = adapter
        pager.indicator?.refresh()
    }

    /**
     * BannerAdapter goes through the generic setAdapter as a BindingPagerAdapter of Banner.
     */
    @JvmStatic
    fun setBannerData(pager: ScrollableViewPager, adapter: BannerAdapter?, items: List<Banner>?) = setAdapter(pager, adapter, items)

    /** Tells [changed] when the current page changes (two-way binding of the page). */
    @JvmStatic
    fun setListener(pager: ScrollableViewPager, a: Any?, b: Any?, c: Any?, changed: InverseBindingListener?) {
        if (changed == null) return
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = changed.onChange()
        })
    }

    @JvmStatic
    fun setIndicatorConfig(pager: ScrollableViewPager, @IdRes indicator: Int, config: IconPageIndicator.Config?) {
        // Looks only under the pager's parent; if nothing is found, pager.indicator stays
        // unchanged.
        val view = (pager.parent as? View)?.findViewById<IconPageIndicator>(indicator) ?: return
        config?.let { view.config = it }
        // Stored on the pager so bindPages and setAdapter can refresh it.
        pager.indicator = view
        view.setViewPager(pager)
    }

    @JvmStatic
    fun setIndicator(pager: ScrollableViewPager, @IdRes indicator: Int, config: IconPageIndicator.Config?) =
        setIndicatorConfig(pager, indicator, config)

    /** Turns to the next page every [interval] ms while the pager is shown (see setAutoScroll). */
    @JvmStatic
    fun setInterval(pager: ScrollableViewPager, interval: Long) {
        // Read at every turn, so a new interval applies from the next post.
        pager.setTag(R_INTERVAL, interval)
    }

    @JvmStatic
    fun setScrollInterval(pager: ScrollableViewPager, interval: Long) = setInterval(pager, interval)

    @JvmStatic
    fun setAutoScroll(pager: ScrollableViewPager, auto: Boolean) {
        // One turner per pager, found by the R_TURNER tag; false only returns and does not remove
        // a turner already installed.
        if (!auto || pager.getTag(R_TURNER) != null) return
        val turner = object : Runnable {
            override fun run() {
                val count = pager.adapter?.count ?: 0
                // Wraps around: with 3 pages, page 2 goes to (2 + 1) % 3 = 0; with 0 or 1 page it
                // only reposts.
                if (count > 1) pager.currentItem = (pager.currentItem + 1) % count
                // Without a Long interval tag the delay is 5000 ms.
                pager.postDelayed(this, pager.getTag(R_INTERVAL) as? Long ?: 5000L)
            }
        }
        pager.setTag(R_TURNER, turner)
        pager.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                pager.postDelayed(turner, pager.getTag(R_INTERVAL) as? Long ?: 5000L)
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Removing the one runnable cancels both the first post and every repost.
                pager.removeCallbacks(turner)
            }
        })
    }

    /**
     * View.setTag(int, Object) needs an app resource id as its key, so ids from app.R serve as the
     * tag keys.
     */
    private val R_INTERVAL = app.R.id.view_pager_interval
    private val R_TURNER = app.R.id.view_pager_turner
}
