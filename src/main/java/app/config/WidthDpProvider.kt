/*
 * Supplies ScreenMetrics' lazy widthDensity: screen width in pixels divided by density.
 */
package app.config

internal object WidthDpProvider : () -> Float {
    override fun invoke(): Float {
        return computeWidthDp()
    }

    fun computeWidthDp() = ScreenMetrics.screenWidth / ScreenMetrics.density
}
