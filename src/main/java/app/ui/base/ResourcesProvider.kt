package app.ui.base

import android.content.res.Resources
import androidx.appcompat.widget.VectorEnabledTintResources
import app.bitmap.getAnnotation
import screen.scale.FitWithMode
import screen.scale.ScreenFitter

internal class ResourcesProvider(
    private val activity: ContentActivity
) : () -> Resources {

    override fun invoke(): Resources {
        // Without FitWithMode, the base resources are returned unchanged; with it, a new
        // VectorEnabledTintResources over them is fitted to the annotated value.
        return activity.getAnnotation(FitWithMode::class)?.run {
            VectorEnabledTintResources(
                activity,
                activity.baseResources()
            ).also { ScreenFitter.fit(it, value) }
        } ?: activity.baseResources()
    }
}
