/*
 * Supplies the activity's layout inflater. When the activity's FitWithMode value differs from
 * ScreenMetrics.sizeMode, the inflater is cloned into a new configuration context themed for that
 * mode. Without the annotation, or when the modes match, the plain inflater is returned.
 */
package app.ui.base

import android.view.LayoutInflater
import app.bitmap.ContextUtils
import app.bitmap.getAnnotation
import app.config.ScreenMetrics
import screen.scale.FitWithMode

internal class InflaterProvider(
    private val activity: ContentActivity
) : () -> LayoutInflater {

    override fun invoke(): LayoutInflater {
        var inflater = LayoutInflater.from(activity)
        activity.getAnnotation(FitWithMode::class)
            ?.takeIf { it.value !== ScreenMetrics.sizeMode }
            ?.also {
                val newContext = ContextUtils.createConfigurationContext(activity)
                ContextUtils.applyTheme(newContext, it.value)
                inflater = inflater.cloneInContext(newContext)
            }
        return inflater
    }

}
