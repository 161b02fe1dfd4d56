/*
 * Exposes status and navigation bar heights in pixels, each computed once on first access.
 */
package vector.util

object BarHeights {
	@JvmStatic
	val statusBarHeight: Int by lazy(StatusBarHeightProvider)

	@JvmStatic
	val navigationBarHeight: Int by lazy(NavigationBarHeightProvider)
}
