/*
 * Runs the four-tab main screen. The fragment list and the per-tab click bindings feed the bound
 * layout, and tabSelected and currentTab hold tab indexes as live integers. Setup asks for
 * location permission, starts the location service, registers bus and app-observer listeners,
 * refreshes unread counts and checks for updates, then handles any pushMessage. onDestroy undoes
 * the shared state that setup set up, and a new intent runs push handling again on the current
 * pushMessage.
 */
package dsb.design.ui.activity

import android.content.Intent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import base.network.EthAccessor
import com.google.gson.Gson
import dsb.App
import dsb.binding2.MainActivityBinding as ActivityMainBinding
import dsb.design.ui.frag.HomeFragment
import dsb.design.ui.frag.InfoFragment
import dsb.design.ui.frag.MeFragment
import dsb.design.ui.frag.MsgFragment
import dsb.Bus
import app.ui.helpers.checkPermissions
import app.ui.helpers.ensureSignedIn
import dsb.grid.UnreadBadge
import dsb.model.GpsCity
import dsb.model.Push
import dsb.f.api.CommonApi
import dsb.serv.LocationServ
import inject.annotation.creator.Arg
import inject.annotation.creator.Creator
import app.live.IntegerLive as LiveInt
import app.live.toLive
import vector.databinding.onBind.factory.Bindings
import vector.design.ui.activity.SimpleActivityEx
import vector.util.launchService
import app.bitmap.showText as toast

@Creator class MainActivity : SimpleActivityEx() {

    val tabSelected = LiveInt(0)
    /**
     * onPushReceived sets this to TAB_MSG or TAB_INFO; it starts at TAB_MAIN.
     */
    val currentTab = LiveInt(0)

    /**
     * When this is null, onPushReceived returns without doing anything.
     */
    @field:Arg var pushMessage: String? = null
    /**
     * List order matches the TAB_* constants: index 0 is HomeFragment and index 3 is MeFragment.
     */
    val list = mutableListOf<Fragment>(HomeFragment(), MsgFragment(), InfoFragment(), MeFragment())

    val onMainTab = Bindings.create(TabZeroClick(this))
    val onMsgTab = Bindings.create(TabOneClick(this))
    val onInfoTab = Bindings.create(TabTwoClick(this))
    val onMeTab = Bindings.create(TabThreeClick(this))

    val onChatClick = Bindings.create(GuardedOpenClick(this))

    /**
     * Time in ms of the last back press that armed the exit; starting at 0 means the first press
     * only arms it.
     */
    private var lastExitTime = 0L
    companion object {
        const val TAB_MAIN = 0
        const val TAB_MSG = 1
        const val TAB_INFO = 2
        const val TAB_ME = 3
        /**
         * Shared by all instances: flowOfSetup sets it to true as its last step, and onDestroy
         * sets it back to false.
         */
        var enableExit = false
    }

    override fun flowOfSetup() {
        checkPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION)
        launchService(this, LocationServ::class)

        Bus.instance.bind(this).types(1).subscribe(LoginMobileListener)
        App.observers.register(this, TabSelectListener(this))

        UnreadBadge.refreshUnread()
        // The version check is turned into live data and observed with this activity as lifecycle
        // owner, so AppUpdateDialog gets the result.
        EthAccessor.create<CommonApi>().checkVersion()
            .toLive()
            .observe(this, AppUpdateDialog(this))
        onPushReceived()
        enableExit = true
    }

    override fun createBinding(): ViewDataBinding = ActivityMainBinding.inflate(layoutInflater)
        .also { it.activity = this }

    override fun onBackPressed() {
        if (isExitConfirmed()) super.onBackPressed()
        else toast("再按一次退出")
    }

    override fun onDestroy() {
        // Clears the shared city, the app-wide activity reference, the bus and this observer
        // registration, so none of them outlive this instance.
        super.onDestroy()
        GpsCity.clear()
        App.mainActivity = null
        Bus.reset()
        enableExit = false
        App.observers.unregister(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        onPushReceived()
    }

    // A second back press within two seconds confirms the exit
    private fun isExitConfirmed(): Boolean {
        val time = System.currentTimeMillis()
        // A first press at 10000 stores 10000 and returns false; a second at 11500 is 1500 ms
        // later, which is within 2000, so it returns true; a press at 12001 instead would arm the
        // exit again.
        if (time - lastExitTime > 2000) {
            lastExitTime = time
            return false
        }
        return true
    }

    // The push's page index decides which tab is selected before its page opens
    private fun onPushReceived() {
        if (pushMessage == null) return
        // The payload is parsed again on each call; malformed JSON makes Gson throw.
        val push = Gson().fromJson(pushMessage, Push::class.java)
        val cashPrize = IntRange(0, 100)
        // pageIdx 0..100 inclusive needs sign-in, and if that fails no tab changes and no page
        // opens; 100 lands here, 101..199 goes to the info branch, and 200 or negative values do
        // nothing.
        if (cashPrize.contains(push.pageIdx)) {
            if (!ensureSignedIn()) return
            currentTab.set(TAB_MSG)
            WebViewActivityCreator.create().url(push.url).start(this)
        } else {
            val sysMsg = IntRange(101, 199)
            if (sysMsg.contains(push.pageIdx)) {
                currentTab.set(TAB_INFO)
                WebViewActivityCreator.create().url(push.url).start(this)
            }
        }
    }
}
