/*
 * Returns the platform navigation_bar_height dimension in pixels, or 0 when no such resource id
 * exists; BarHeights uses it as a lazy initializer.
 */
package vector.util

import screen.scale.ScreenFitter

internal object NavigationBarHeightProvider : () -> Int {
	override fun invoke(): Int {
		return getNavigationBarHeight()
	}

	fun getNavigationBarHeight(): Int {
		var height = 0
		val resourceId = ScreenFitter.appResources.getIdentifier("navigation_bar_height", "dimen", "android")
		if (resourceId > 0) {
			height = ScreenFitter.appResources.getDimensionPixelSize(resourceId)
		}
		return height
	}
}
