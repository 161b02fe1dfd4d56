/*
 * Pages a supplied list of fragments, optionally looped without end, and runs the fragment
 * transactions itself. Calls within one pager update share a lazily begun transaction, which
 * finishUpdate commits at once and then clears. After setData, dataChanged makes instantiateItem
 * add fragments, destroyItem remove them and getItemPosition report POSITION_NONE until
 * notifyDataSetChanged resets it. Otherwise pages are detached and later reattached by tag. Only
 * the primary page keeps its menu and may reach RESUMED; every other page is capped at STARTED.
 */
package app.pager

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import app.bitmap.requireNonNull

open class TabFragmentPagerAdapter(private val fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var dataFragments: List<Fragment>? = null

    private var pageInfos: List<PagerTitle>? = null

    private var currentFragment: Fragment? = null

    private var dataChanged = false

    private val dataCount get() = dataFragments?.size ?: 0

    /**
     * The getter begins a transaction on the first read after a commit, so the ?. calls on it
     * never skip; finishUpdate nulls it to end the batch.
     */
    private var transaction: FragmentTransaction? = null
        get() {
            if (field == null) {
                field = fragmentManager.beginTransaction()
            }
            return field
        }

    /**
     * With new data, old fragments are removed so they can't be found again by tag; otherwise
     * detaching keeps them in the manager for instantiateItem to reattach.
     */
    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        if (dataChanged) {
            transaction?.remove(any as Fragment)
        } else {
            transaction?.detach(any as Fragment)
        }
    }

    fun setPageInfos(pageInfos: List<PagerTitle>?) {
        this.pageInfos = pageInfos
    }

    fun getDataFragments() = dataFragments

    fun getPageInfos() = pageInfos

    fun isEmpty() = count == 0

    override fun finishUpdate(container: ViewGroup) {
        transaction?.run {
            commitNowAllowingStateLoss()
            transaction = null
        }
    }

    override fun getCount(): Int {
        val count = dataCount
        // Infinite mode reports Int.MAX_VALUE pages; with fewer than three fragments, check throws
        // IllegalStateException.
        return if (isInfinite()) {
            check(count >= 3) { "need at least 3 count" }
            Int.MAX_VALUE
        } else {
            count
        }
    }

    override fun getItemPosition(`object`: Any): Int {
        if (dataChanged) return POSITION_NONE
        return POSITION_UNCHANGED
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // If pageInfos is null, the title is empty. Infinite mode wraps the position as getItem does.
        return pageInfos?.get(if (isInfinite()) position % dataCount else position)?.title ?: ""
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return if (dataChanged) {
            getItem(position).also { fragment ->
                val viewId = container.id
                transaction?.add(viewId, fragment, makeTag(viewId, getItemId(position)))
                if (fragment != currentFragment) {
                    fragment.setMenuVisibility(false)
                    transaction?.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                }
            }
        } else {
            // The tag uses the wrapped item id, so in infinite mode with three fragments,
            // positions 1 and 4 both look up tag suffix 1 and share one fragment.
            val name = makeTag(container.id, getItemId(position))
            fragmentManager.findFragmentByTag(name)?.also {
                transaction?.attach(it)
            }?.also {
                if (it !== currentFragment) {
                    it.setMenuVisibility(false)
                    transaction?.setMaxLifecycle(it, Lifecycle.State.STARTED)
                }
            } ?: getItem(position).also { fragment ->
                transaction?.add(container.id, fragment, name)
                if (fragment !== currentFragment) {
                    fragment.setMenuVisibility(false)
                    transaction?.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                }
            }
        }
    }

    /**
     * The flag is cleared only after super has made the pager re-query positions, so that pass
     * still sees POSITION_NONE and rebuilds every page.
     */
    override fun notifyDataSetChanged() {
        super.notifyDataSetChanged()
        dataChanged = false
    }

    /**
     * A list equal by == is ignored; otherwise the primary page is forgotten and
     * notifyDataSetChanged is needed to apply the change.
     */
    fun setData(data: List<Fragment>?) {
        if (dataFragments == data) return
        dataFragments = data
        dataChanged = true
        currentFragment = null
    }

    /**
     * When the primary page changes, the old one loses its menu and is capped at STARTED, while
     * the new one gains its menu and is allowed to reach RESUMED.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, any: Any) {
        if (any is Fragment) {
            if (currentFragment != any) {
                currentFragment?.let {
                    it.setMenuVisibility(false)
                    transaction?.setMaxLifecycle(it, Lifecycle.State.STARTED)
                }
                any.also {
                    it.setMenuVisibility(true)
                    transaction?.setMaxLifecycle(it, Lifecycle.State.RESUMED)
                    currentFragment = it
                }
            }
        }
    }

    @Throws(NullPointerException::class)
    override fun getItem(position: Int): Fragment {
        // Example: with 3 fragments in infinite mode, position 7 maps to index 7 % 3 = 1.
        val item = if (isInfinite()) {
            dataFragments?.get(position % dataCount)
        } else {
            dataFragments?.get(position)
        }
        item.requireNonNull("The position of $position is out of range.")
        return item!!
    }

    /**
     * This uses the same wrapping as getItem, so ids and the tags built from them name the
     * fragment, not the page.
     */
    override fun getItemId(position: Int): Long {
        return if (isInfinite()) {
            (position % dataCount).toLong()
        } else {
            position.toLong()
        }
    }

    private fun makeTag(viewId: Int, id: Long) = "android:switcher:$viewId:$id"

    open fun isInfinite() = false
}
