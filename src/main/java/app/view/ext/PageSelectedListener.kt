/*
 * A ViewPager listener that ignores scroll events and passes only the newly selected page position
 * to the block.
 */
package app.view.ext

import androidx.viewpager.widget.ViewPager

internal class PageSelectedListener(private val block: (Int) -> Unit) : ViewPager.OnPageChangeListener {
	override fun onPageScrollStateChanged(state: Int) {}
	override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
	override fun onPageSelected(position: Int) {
		block(position)
	}
}
