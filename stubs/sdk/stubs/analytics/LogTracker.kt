/*
 * Stand-in for an analytics SDK (none can be had here): the StatsTracker that App hands to
 * Analytics. It writes each page view and event to the log.
 */
package stubs.analytics

import android.content.Context
import android.util.Log
import app.analytics.StatsTracker

class LogTracker : StatsTracker {
    private fun log(line: String) {
        Log.i("analytics-stub", line)
    }

    override fun pageStart(context: Context, pageName: String) = log("page start $pageName")

    override fun onEvent(context: Context, eventId: String) = log("event $eventId")

    override fun logError(context: Context?, tag: String) = log("error $tag")

    override fun onPageResume(context: Context?, tag: String) = log("page resume $tag")

    override fun onEventWithParams(context: Context, eventId: String, map: HashMap<String, String>) = log("event $eventId $map")

    override fun pageEnd(context: Context, pageName: String) = log("page end $pageName")
}
