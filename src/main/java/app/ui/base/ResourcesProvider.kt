package app.ui.base

import android.content.res.Resources
import androidx.appcompat.widget.Ja
import app.bitmap.getAnnotation2
import screen.scale.FitWithMode
import screen.scale.ScreenFitter

internal class ResourcesProvider(
    private val activity: ContentActivity
) : () -> Resources {

    override fun invoke(): Resources {
        // Without FitWithMode, the base resources are returned unchanged; with it, a new Ja over
        // them is fitted to the annotated value.
        return activity.getAnnotation2(FitWithMode::class)?.run {
            Ja(
                activity,
                activity.baseResources()
            ).also { ScreenFitter.fit(it, value) }
        } ?: activity.baseResources()
    }
}
