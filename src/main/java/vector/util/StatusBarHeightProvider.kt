/*
 * Returns the platform status_bar_height dimension in pixels, or 0 when no such resource id
 * exists; it serves as BarHeights' lazy initializer.
 */
package vector.util

import screen.scale.ScreenFitter

internal object StatusBarHeightProvider : () -> Int {
	override fun invoke(): Int {
		return getStatusBarHeight()
	}

	fun getStatusBarHeight(): Int {
		var height = 0
		val resourceId = ScreenFitter.appResources.getIdentifier("status_bar_height", "dimen", "android")
		if (resourceId > 0) {
			height = ScreenFitter.appResources.getDimensionPixelSize(resourceId)
		}
		return height
	}
}
