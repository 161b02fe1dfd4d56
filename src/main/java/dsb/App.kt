/*
 * Runs process-wide set-up in onCreate and keeps state the screens share in static companion
 * fields. The order matters: AppContext gets the context first, its config is then replaced, and
 * only then are the nav bar and page-request options configured from it. The companion's values
 * live only in memory, so they start over whenever the process restarts.
 */
package dsb

import android.app.Application
import app.analytics.Analytics
import app.config.AppConfig
import app.live.IntegerLive
import app.ui.AppContext
import androidx.lifecycle.LifecycleOwner
import android.app.Activity
import dsb.model.City
import stubs.analytics.LogTracker
import support.udesk.UdeskHelper
import vector.design.ui.nav.NavBar
import vector.util.AppPackageHelper

/** The Application the manifest names: the app's set-up, and the state its screens share. */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Comes first because AppContext readers such as Screen throw until context is set.
        AppContext.init(this)
        AppContext.config = AppConfig.create { ImageOptions.configure(this) }
        NavBarStyle.configure(NavBar.config)
        // Reads the config built two lines up; moved above that line, it would configure the
        // default AppConfig instead.
        PageRequestOptions.configure(AppContext.config.pageRequest)
        // A missing meta-data entry is passed as an empty string rather than stopping start-up.
        UdeskHelper.init(
            this,
            AppPackageHelper.getMetaData("udesk_domain") ?: "",
            AppPackageHelper.getMetaData("udesk_app_key") ?: "",
            AppPackageHelper.getMetaData("udesk_app_id") ?: ""
        )
        Analytics.setTracker(LogTracker(), false)
    }

    /** Whoever wants to hear [counter]'s changes, by owner. */
    object Observers {
        fun register(owner: LifecycleOwner, block: (Int) -> Unit) {
            // Observers act on counter only; unreadCount has no helper here.
            counter.observe(owner, block)
        }

        fun unregister(owner: LifecycleOwner) = counter.removeObservers(owner)
    }

    companion object {
        /** The city the Home page shows: the one picked, or the one located while [autoLocate]. */
        @JvmStatic
        var city: City? = null

        /** Whether the located city becomes [city]; picking a city ends it. */
        @JvmStatic
        var autoLocate: Boolean = true

        @JvmStatic
        var mainActivity: Activity? = null

        /** The main screen's tab counter: 0 is the Home tab (set back on sign-out). */
        @JvmStatic
        val counter = IntegerLive(0)

        /** How many system messages are unread (the Msg tab's badge). */
        @JvmStatic
        val unreadCount = IntegerLive(0)

        /**
         * The same Observers object, exposed as a companion field for Java callers.
         */
        @JvmStatic
        val observers = Observers

        @JvmStatic
        fun city(): City? = city
    }
}
