/*
 * Pages fragments that fragmentFactory creates on demand, caching one per position, while
 * pageCount sets how many pages exist. getItem builds and stores a fragment the first time a
 * position is asked for and returns the cached one afterwards. getItemPosition always reports
 * POSITION_NONE, so every notify makes the pager rebuild its pages. clearFragments empties the
 * cache, so later requests get new fragments from the factory.
 */
package app.pager

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.Fragment
import app.bitmap.requireNonNull

class LazyFragmentPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = mutableMapOf<Int, Fragment>()

    var fragmentFactory: (() -> Fragment)? = null

    var pageCount: Int = 0

    override fun getCount(): Int = pageCount

    override fun getItem(position: Int): Fragment {
        // A position asked for the first time creates one new fragment, kept under that position.
        val fragment = if (position !in fragments) {
            val newFragment = fragmentFactory?.invoke()
            newFragment.requireNonNull("Can not new a Fragment.")
            newFragment!!.apply {
                fragments[position] = this
            }
        } else {
            fragments[position]
        }
        fragment.requireNonNull("The position of $position is out of range.")
        return fragment!!
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    fun clearFragments() {
        fragments.clear()
    }
}
