/*
 * Computes a factor that fits the design size inside the screen. It takes the smaller of the width
 * and height ratios and multiplies it by ScreenMetrics.density.
 */
package screen.scale

import app.config.ScreenMetrics
import app.model.Screen

class FullScreenScale : BaseScale() {

    override val scale: Float

    init {
        // In landscape, screen width is compared with screenHeight and height with screenWidth.
        // For ratios 2.0 and 1.8, the smaller, 1.8, is kept.
        scale = if (Screen.size.width > Screen.size.height) {
            (Screen.size.width.toFloat() / ScreenMetrics.screenHeight).let {
                val other = Screen.size.height.toFloat() / ScreenMetrics.screenWidth
                if (it < other) it else other
            }.times(ScreenMetrics.density)
        } else {
            (Screen.size.width.toFloat() / ScreenMetrics.screenWidth).let {
                val other = Screen.size.height.toFloat() / ScreenMetrics.screenHeight
                if (it < other) it else other
            }.times(ScreenMetrics.density)
        }
    }

}
