package screen.scale

import app.config.ScreenMetrics
import app.model.Screen

class FullScreenScale : BaseScale() {

    override val scale: Float

    init {
        // In landscape, the reference sides are swapped. The smaller ratio keeps content inside
        // both axes, scaled by the device density.
        scale = if (Screen.size.width > Screen.size.height) {
            (Screen.size.width.toFloat() / ScreenMetrics.getScreenHeight()).let {
                val other = Screen.size.height.toFloat() / ScreenMetrics.getScreenWidth()
                if (it < other) it else other
            }.times(ScreenMetrics.getDensity())
        } else {
            (Screen.size.width.toFloat() / ScreenMetrics.getScreenWidth()).let {
                val other = Screen.size.height.toFloat() / ScreenMetrics.getScreenHeight()
                if (it < other) it else other
            }.times(ScreenMetrics.getDensity())
        }
    }

}
