/*
 * Adds a page-selected callback to a ViewPager; listeners added earlier stay registered.
 */
package app.view.ext

import androidx.viewpager.widget.ViewPager

fun ViewPager.onPageSelected(block: (position: Int) -> Unit) {
	addOnPageChangeListener(PageSelectedListener(block))
}
