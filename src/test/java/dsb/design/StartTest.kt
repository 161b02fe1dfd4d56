/*
 * Runs the app from its launch intent under Robolectric, with a StubServerRule in place for each
 * test, and checks which screen each step leads to. The first test expects the splash to give a
 * NewTipActivity guide, and expects the guide's page 2 to lead to a MainActivity whose list holds
 * 4 entries. The second test first stores true under "show_new_tips_230", expecting the splash to
 * go straight to MainActivity, then checks the tabs, the sign-in screen and leaving with the back
 * key.
 */
package dsb.design

import android.app.Activity
import android.view.ViewGroup
import dsb.AppPrefs
import dsb.Screens
import dsb.StubServerRule
import dsb.design.ui.activity.MainActivity
import dsb.design.ui.activity.NewTipActivity
import dsb.design.ui.activity.SignInActivity
import dsb.design.ui.activity.SplashActivity
import dsb.R
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val stub = StubServerRule()

    @Test
    fun firstLaunchShowsTheGuideWhoseLastPageOpensMain() {
        val splash = Screens.launch(Screens.launchIntent())
        assertTrue(splash is SplashActivity)
        val guide = Screens.next(splash, 1500)
        assertTrue(guide is NewTipActivity)
        // find gives a nullable view, and !! fails the test at once if the guide has no ViewPager.
        val pager = Screens.find(guide!!.window.decorView, ViewPager::class.java)!!
        // Only the last page leaves the guide.
        Screens.tap(pager.getChildAt(0))
        assertEquals(null, Screens.next(guide, 0))
        // Moving to page 2 and calling Screens.settle happen before child 2 is tapped.
        pager.currentItem = 2
        Screens.settle(200)
        Screens.tap(pager.getChildAt(2))
        val main = Screens.next(guide, 0)
        assertTrue(main is MainActivity)
        // The cast is safe after the check above, and the list must hold exactly 4 entries, no
        // more and no fewer.
        assertEquals(4, (main as MainActivity).list.size)
    }

    @Test
    fun laterLaunchesGoFromTheSplashToMainWhoseTabsSwitchAndBackTwiceExits() {
        AppPrefs.put("show_new_tips_230", true)
        // The cast throws ClassCastException, failing the test, if the splash leads anywhere but
        // MainActivity.
        val main = Screens.next(Screens.launch(Screens.launchIntent()), 1500) as MainActivity
        val pager = Screens.find(main.window.decorView, ViewPager::class.java)!!
        val tabs = main.findViewById<ViewGroup>(R.id.main_tabs)!!
        // Tab child 3 must move the pager to page 2, so tab indexes and page indexes do not match
        // one to one.
        tabs.getChildAt(3).performClick()
        Screens.settle(100)
        assertEquals(2, pager.currentItem)
        // The result is discarded here, so the started(main) call after the tab-1 click can expect
        // that click's intent alone.
        Screens.started(main)
        tabs.getChildAt(1).performClick()
        Screens.settle(100)
        // Tab 1 must leave the pager where it was and start SignInActivity instead, as checked
        // next.
        assertEquals(2, pager.currentItem)
        // single() throws when there are no intents or more than one, and !! fails on an intent
        // that names no component.
        assertEquals(SignInActivity::class.java.name, Screens.started(main).single().component!!.className)
        main.onBackPressed()
        // One back press alone must not finish MainActivity; the second one in a row must.
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
