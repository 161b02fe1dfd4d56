/*
 * Holds the dash pattern, colour, pixel stroke width and optional shape that together describe how
 * one border is drawn.
 */
package vector.view.decoration.config

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.Dimension

class BorderStyle {
    var dashWidth: Int = 0

    var dashGap: Int = 0

    @ColorInt
    var color = Color.GRAY

    @Dimension(unit = Dimension.PX)
    var strokeWidth = 1

    var shape: BorderShape? = null
}
