/*
 * Robolectric tests of what the app does at launch and in the background, run against ApiServer.
 * They cover storing the device id and sending a push registration on first launch, and where an
 * opened notification or a push handed to the splash screen leads. They also cover the update
 * dialog when the server reports a newer version. Each test drives screens through Screens, then
 * checks what the server recorded or which activities were started.
 */
package dsb.design

import android.content.Intent
import androidx.viewpager.widget.ViewPager
import dsb.AppPrefs
import dsb.Screens
import dsb.StubServerRule
import dsb.design.ui.activity.MainActivity
import dsb.design.ui.activity.SplashActivity
import dsb.design.ui.activity.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import support.account.AccountStore

@RunWith(RobolectricTestRunner::class)
class BackgroundTest {
    @get:Rule
    val stub = StubServerRule()

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun aFirstLaunchStoresTheDeviceIdAndARegistrationReachesTheStandIn() {
        // The id is read from AccountStore only after the launch has settled, and it must carry
        // the did- prefix.
        Screens.launch(Screens.launchIntent())
        Screens.settle(500)
        val id = AccountStore.deviceId.get()!!
        assertTrue(id.startsWith("did-"))
        // Sent to the app's own package as the push library's registration broadcast. The server
        // must then hold reg-7 under the device id read above, so registration has to follow the
        // id's creation.
        app.sendBroadcast(Intent("cn.jpush.android.intent.REGISTRATION").setPackage(app.packageName)
            .putExtra("cn.jpush.android.REGISTRATION_ID", "reg-7"))
        Screens.settle(500)
        assertEquals("reg-7", stub.server.pushIds[id])
    }

    @Test
    fun anOpenedNotificationLandsOnItsTabAndPage() {
        AppPrefs.put("show_new_tips_230", true)
        // The extra is the notification's JSON payload: page_idx 150 and a url on the stub server.
        // Opening it first starts SplashActivity, which the test then launches by hand and follows
        // to MainActivity.
        app.sendBroadcast(Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app.packageName)
            .putExtra("cn.jpush.android.EXTRA", """{"page_idx": 150, "url": "${stub.server.baseUrl}articles/2.html"}"""))
        Screens.settle(100)
        val splash = org.robolectric.Shadows.shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        val main = Screens.next(Screens.launch(splash), 1500) as MainActivity
        Screens.settle(500)
        // page_idx 150 must select index 2 of the main ViewPager, and the url must open in a
        // WebViewActivity.
        assertEquals(2, Screens.find(main.window.decorView, ViewPager::class.java)!!.currentItem)
        val page = Screens.started(main).single { it.component!!.className == WebViewActivity::class.java.name }
        assertTrue(page.extras.toString().contains("articles/2.html"))
    }

    @Test
    fun aMessagePushAsksASignedOutUserToSignInAndOpensNothing() {
        AppPrefs.put("show_new_tips_230", true)
        // Same payload shape with page_idx 50. Here the signed-out user stays on tab 0 and is sent
        // to SignInActivity, and no WebViewActivity starts.
        val push = """{"page_idx": 50, "url": "${stub.server.baseUrl}articles/1.html"}"""
        val main = Screens.next(Screens.launch(dsb.design.ui.activity.SplashActivityCreator.newIntent(app, push)), 1500) as MainActivity
        Screens.settle(500)
        assertEquals(0, Screens.find(main.window.decorView, ViewPager::class.java)!!.currentItem)
        val started = Screens.started(main).map { it.component!!.className }
        assertTrue(started.toString(), started.contains(dsb.design.ui.activity.SignInActivity::class.java.name))
        assertTrue(started.none { it == WebViewActivity::class.java.name })
    }

    @Test
    fun aNewerVersionAtTheStandInShowsTheUpdateDialogTheSameNone() {
        // Counts shown dialogs of either AlertDialog class. The second check expects exactly one,
        // so the first launch must show none while the server's version is not newer.
        fun updates() = ShadowDialog.getShownDialogs().count { it is android.app.AlertDialog || it is androidx.appcompat.app.AlertDialog }
        Screens.main()
        assertEquals(0, updates())
        stub.server.latestVersion = "2.4.0"
        Screens.main()
        assertEquals(1, updates())
    }
}
