package app.config

import screen.scale.FitMode

object ScreenMetrics {

    /**
     * Set density and sizes before first reading widthDensity or heightDensity; each is computed
     * once.
     */
    var density = 3.0f

    // The horizontal resolution of the display in pixels.
    var screenWidth = 1080f

    // The vertical resolution of the display in pixels.
    var screenHeight = 1920f

    /**
     * Screen width units.
     */
    val widthDensity by  lazy(WidthDpProvider)

    /**
     * Screen height dp.
     */
    val heightDensity by lazy(HeightDpProvider)

    /**
     * Fit mode, [FitMode.WIDTH] by default.
     */
    var sizeMode = FitMode.WIDTH
}
