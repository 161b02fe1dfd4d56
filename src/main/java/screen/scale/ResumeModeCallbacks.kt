/*
 * Re-applies ScreenFitter density each time an activity resumes. It uses the activity's
 * FitWithMode annotation when one is present, otherwise the ScreenMetrics.sizeMode default. The
 * other lifecycle hooks do nothing.
 */
package screen.scale

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.bitmap.getAnnotation

class ResumeModeCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        if (activity == null) return
        val mode = activity.getAnnotation(FitWithMode::class) {
            ScreenFitter.fit(activity, it.value)
        }
        // A null result from getAnnotation is treated as no annotation, so the default mode is
        // fitted.
        if (mode == null) {
            ScreenFitter.fit(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

}
