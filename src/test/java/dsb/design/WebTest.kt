/*
 * Signs mobile 13800000014 in through the stub server rule, taps the home list row titled
 * "生育津贴怎么领" and opens the WebViewActivity that the tap starts. The page must load the server's
 * articles/6.html with the mobile, the user's token and navbar=1 in its query. The test then
 * drives the WebView's shadow to check two things: the title bar follows the page title, and back
 * goes through the WebView's history before it closes the screen.
 */
package dsb.design

import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import dsb.Screens
import dsb.StubServerRule
import dsb.design.ui.activity.WebViewActivity
import dsb.ui.adapter.FormAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebTest {
    @get:Rule
    val stub = StubServerRule()

    @Test
    fun aFormsPageLoadsWithTheSignedInParametersTitleFollowsBackWalksHistoryThenCloses() {
        val user = stub.signIn("13800000014")
        val main = Screens.main()
        val home = Screens.find(main.window.decorView, RecyclerView::class.java)!!
        val adapter = home.adapter as FormAdapter
        // indexOfFirst gives -1 when no row has the title; adding getHeaderCount() turns a data
        // index into an adapter position. For example, data index 5 with 1 header row gives
        // position 6.
        val position = adapter.data!!.indexOfFirst { it.title == "生育津贴怎么领" } + adapter.getHeaderCount()
        // The scroll comes first because findViewHolderForAdapterPosition gives null for a row
        // that is not laid out, and the !! below would then fail.
        home.scrollToPosition(position)
        Screens.settle(100)
        // The result is discarded so that the started(main) call after the tap holds only the
        // intent that the tap starts.
        Screens.started(main)
        Screens.tap(home.findViewHolderForAdapterPosition(position)!!.itemView)
        Screens.settle(100)
        // Robolectric records a started activity's intent without creating the activity, so the
        // test launches it by hand.
        val page = Screens.launch(Screens.started(main).single()) as WebViewActivity
        val web = Screens.find(page.window.decorView, WebView::class.java)!!
        // The shadow keeps the last URL given to loadUrl. Passing it as the assertion message
        // shows it when a check fails.
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.startsWith(stub.server.baseUrl + "articles/6.html?"))
        // Each parameter is checked with contains, so their order in the query does not matter.
        assertTrue(url, url.contains("mobile=13800000014") && url.contains("token=${user.token}") && url.contains("navbar=1"))

        // The bar shows the page's own title once the page has one.
        assertEquals("", WebViewActivity.titleView(page)!!.text.toString())
        // The test calls the chrome client's onReceivedTitle by hand, because the shadow WebView
        // loads no page that would call it. The !! fails if the activity set no WebChromeClient.
        shadowOf(web).webChromeClient!!.onReceivedTitle(web, web.title)
        assertEquals(web.title, WebViewActivity.titleView(page)!!.text.toString())

        // While the shadow reports that it can go back, back must call goBack exactly once and
        // keep the page open.
        shadowOf(web).setCanGoBack(true)
        page.onBackPressed()
        assertEquals(1, shadowOf(web).goBackInvocations)
        assertFalse(page.isFinishing)
        // With no history left, the same back press must finish the activity.
        shadowOf(web).setCanGoBack(false)
        page.onBackPressed()
        assertTrue(page.isFinishing)
    }
}
