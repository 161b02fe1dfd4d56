package screen.scale

import app.config.ScreenMetrics
import app.model.Screen

class HeightScale : BaseScale() {

    override val scale: Float

    init {
        // In landscape, height is divided by screenWidth, pairing the short sides.
        scale = if (Screen.size.width > Screen.size.height) {
            Screen.size.height.toFloat() / ScreenMetrics.screenWidth
        } else {
            Screen.size.height.toFloat() / ScreenMetrics.screenHeight
        }.times(ScreenMetrics.density)
    }

}
