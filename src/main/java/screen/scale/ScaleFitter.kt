/*
 * Supplies DimensionConverter instances. create returns one shared fixed-factor converter per
 * FitMode, built lazily and kept for the process. fromContext wraps a context, or the app context
 * when given null, in a new converter on every call.
 */
package screen.scale

import android.content.Context
import androidx.collection.ArrayMap
import app.ui.AppContext
import app.config.ScreenMetrics

class ScaleFitter {

    companion object {

        private val cache = ArrayMap<FitMode, DimensionConverter>()

        @JvmStatic
        fun create(mode: FitMode = ScreenMetrics.sizeMode): DimensionConverter {
            // Factors are computed from Screen.size only when first created, and this cache is
            // never cleared.
            var result = cache[mode]
            if (result == null) {
                result = when (mode) {
                    FitMode.WIDTH -> WidthScale()
                    FitMode.HEIGHT -> HeightScale()
                    FitMode.FULL_SCREEN -> FullScreenScale()
                    FitMode.DEFAULT -> DefaultModeScale()
                }
                cache[mode] = result
            }
            return result
        }

        @JvmStatic
        fun fromContext(context: Context?): DimensionConverter {
            return ContextDimensionConverter(context ?: AppContext.get())
        }

    }


}
