package screen.scale

import app.config.ScreenMetrics
import app.model.Screen

class WidthScale : BaseScale() {

    override val scale: Float

    init {
        // In landscape, width is divided by screenHeight, pairing the long sides.
        scale = if (Screen.size.width > Screen.size.height) {
            Screen.size.width.toFloat() / ScreenMetrics.screenHeight
        } else {
            Screen.size.width.toFloat() / ScreenMetrics.screenWidth
        }.times(ScreenMetrics.density)

    }

}
