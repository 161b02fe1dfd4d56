/*
 * Declares the sink that Analytics forwards page lifecycle, event, parameterized event and error
 * reports to; only logError and onPageResume accept a null Context.
 */
package app.analytics

import android.content.Context

import java.util.HashMap

interface StatsTracker {

    fun pageStart(context: Context, pageName: String)

    fun onEvent(context: Context, eventId: String)

    fun logError(context: Context?, tag: String)

    fun onPageResume(context: Context?, tag: String)

    fun onEventWithParams(context: Context, eventId: String, map: HashMap<String, String>)

    fun pageEnd(context: Context, pageName: String)
}
