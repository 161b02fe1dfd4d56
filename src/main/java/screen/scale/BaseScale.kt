/*
 * Base for the fixed-factor converters: each subclass supplies scale, and every conversion
 * multiplies dp by it before calling toPx.
 */
package screen.scale

import androidx.annotation.DimenRes

abstract class BaseScale : DimensionConverter {

    abstract val scale: Float

    override fun dpToPx(dp: Float): Int {
        return toPx(dp * scale)
    }

    override fun dpToPx(dp: Int): Int {
        return toPx(dp * scale)
    }

    override fun resourceToPx(@DimenRes resId: Int): Int {
        // Resource pixels are divided by the DEFAULT-mode density to get dp, then scaled.
        return toPx(ScreenFitter.appResources.getDimension(resId) / ScreenFitter.metricsFor(FitMode.DEFAULT).density * scale)
    }

}
