/*
 * Supplies ScreenMetrics' lazy heightDensity: screen height in pixels divided by density.
 */
package app.config

internal object HeightDpProvider : () -> Float {
    override fun invoke(): Float {
        return computeHeightDp()
    }

    fun computeHeightDp() = ScreenMetrics.screenHeight / ScreenMetrics.density
}
