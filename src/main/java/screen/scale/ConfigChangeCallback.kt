/*
 * Handles configuration changes by resetting ScreenFitter's shared app metrics to the
 * DisplayMetrics captured at registration. It then empties the per-mode cache so metricsFor
 * rebuilds entries from those values.
 */
package screen.scale

import android.app.Application
import android.content.ComponentCallbacks
import android.content.res.Configuration
import android.util.DisplayMetrics

class ConfigChangeCallback(
        private val application: Application,
        private val metrics: DisplayMetrics
) : ComponentCallbacks {

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig != null && newConfig.fontScale > 0) {
            ScreenFitter.appMetrics.scaledDensity = application.resources.displayMetrics.scaledDensity
        }
        // reset to real metric
        ScreenFitter.appMetrics.density = metrics.density
        ScreenFitter.appMetrics.densityDpi = metrics.densityDpi
        ScreenFitter.appMetrics.scaledDensity = metrics.scaledDensity
        // Cached Metrics were computed from the previous app metrics, so clearing them forces
        // metricsFor to recompute.
        ScreenFitter.metricsCache.clear()
    }

    override fun onLowMemory() {

    }
}
