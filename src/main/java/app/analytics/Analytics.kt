/*
 * Forwards page, event and error reports from one global object to the StatsTracker last given to
 * setTracker. Each forward goes through a safe call, so nothing is sent before setTracker runs,
 * and the disabled flag stored alongside it silences every forward except logError.
 */
package app.analytics

import android.content.Context

import java.util.HashMap

object Analytics {
    private var tracker: StatsTracker? = null
    private var disabled = false

    fun setTracker(statsTool: StatsTracker, disabled: Boolean) {
        this.disabled = disabled
        tracker = statsTool
    }

    fun pageStart(context: Context, tag: String) {
        if (disabled) {
            return
        }
        tracker?.pageStart(context, tag)
    }

    fun onEvent(context: Context, eventId: String) {
        if (disabled) {
            return
        }
        tracker?.onEvent(context, eventId)
    }

    // Errors are reported even when tracking is disabled.
    fun logError(context: Context?, tag: String) {
        tracker?.logError(context, tag)
    }

    fun onPageResume(context: Context?, tag: String) {
        // A null context is dropped here instead of being forwarded, even though the tracker's
        // method accepts null.
        if (disabled || context == null) {
            return
        }
        tracker?.onPageResume(context, tag)
    }

    fun pageEnd(context: Context, tag: String) {
        if (disabled) {
            return
        }
        tracker?.pageEnd(context, tag)
    }

    fun onEventWithParams(context: Context, eventId: String, map: HashMap<String, String>) {
        if (disabled) {
            return
        }
        tracker?.onEventWithParams(context, eventId, map)
    }
}
