/*
 * Rewrites the density fields of Android DisplayMetrics so dp-based layouts track a design size.
 * register records the app's real densities in appMetrics, assigns appResources, which
 * BaseScale.resourceToPx needs, and installs the configuration and resume callbacks. fit copies
 * the Metrics that metricsFor computes for a mode into a context's or Resources' display metrics.
 * Computed Metrics stay cached per FitMode until ConfigChangeCallback clears them.
 */
package screen.scale

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import androidx.appcompat.widget.VectorEnabledTintResources
import androidx.collection.ArrayMap
import app.config.ScreenMetrics
import app.model.Screen

object ScreenFitter {

    internal val metricsCache = ArrayMap<FitMode, Metrics>()
    lateinit var appResources: Resources
    /**
     * Holds the app's original densities; metricsFor derives DEFAULT density and the
     * text-to-layout ratio from it.
     */
    internal val appMetrics = Metrics()
    private var callback: ResumeModeCallbacks? = null

    fun register(application: Application) {
        appResources = VectorEnabledTintResources(application, application.resources)
        val metrics = application.resources.displayMetrics
        appMetrics.density = metrics.density
        appMetrics.densityDpi = metrics.densityDpi
        appMetrics.scaledDensity = metrics.scaledDensity
        application.registerComponentCallbacks(ConfigChangeCallback(application, metrics))
        // The resume callback is registered only on the first call; callback records that it
        // exists.
        if (callback == null) {
            callback = ResumeModeCallbacks()
            application.registerActivityLifecycleCallbacks(callback)
        }
    }

    fun fit(context: Context, mode: FitMode = ScreenMetrics.sizeMode) {
        val metrics = context.resources.displayMetrics
        applyMetrics(mode, metrics)
    }

    fun fit(res: Resources, mode: FitMode) {
        val metrics = res.displayMetrics
        applyMetrics(mode, metrics)
    }

    private fun applyMetrics(mode: FitMode, metrics: DisplayMetrics) {
        val realMetrics = metricsFor(mode)
        // The passed DisplayMetrics are changed in place, so later dimension lookups through those
        // Resources use the fitted density.
        metrics.density = realMetrics.density
        metrics.densityDpi = realMetrics.densityDpi
        metrics.scaledDensity = realMetrics.scaledDensity
    }

    fun metricsFor(mode: FitMode): Metrics {
        var metrics = metricsCache[mode]
        if (metrics != null) {
            return metrics
        }
        val density = when (mode) {
            // Example: width 1080 px and widthDensity of 360 give density 3.0.
            FitMode.WIDTH -> Screen.size.width.toFloat() / ScreenMetrics.widthDensity
            FitMode.HEIGHT -> Screen.size.height.toFloat() / ScreenMetrics.heightDensity
            FitMode.FULL_SCREEN -> {
                val tempDensityW = Screen.size.width.toFloat() / ScreenMetrics.widthDensity
                val tempDensityH = Screen.size.height.toFloat() / ScreenMetrics.heightDensity
                // The smaller density keeps content within both dimensions; for example, 3.0
                // against 2.7 yields 2.7.
                if (tempDensityW < tempDensityH) tempDensityW else tempDensityH
            }
            // DEFAULT reuses the app's real density, so fitting with it restores the unmodified
            // scale.
            FitMode.DEFAULT -> appMetrics.density
        }
        // DENSITY_DEFAULT is the baseline 160 dpi, so density 2.75 gives 440. Fractions are
        // truncated.
        val densityDpi = (DisplayMetrics.DENSITY_DEFAULT * density).toInt()
        // keeps the app's ratio between text and layout density
        val textDensity = appMetrics.scaledDensity / appMetrics.density * density
        metrics = Metrics()
        metrics.density = density
        metrics.densityDpi = densityDpi
        metrics.scaledDensity = textDensity
        metricsCache[mode] = metrics
        return metrics
    }

    /**
     * Plain holder for the three density values copied into DisplayMetrics; each is zero until
     * assigned.
     */
    class Metrics {
        var density = 0f
        var densityDpi = 0
        var scaledDensity = 0f
    }
}
