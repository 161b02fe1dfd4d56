/*
 * Robolectric tests of the Home list. They cover loading forms for a city chosen over Bus, paging
 * on scroll, reloading on pull, which forms demand sign-in, and the popup with its image.
 * homeRequests returns the parameter map of every v2/home/show call ApiServer recorded, in order,
 * so tests check what was asked as well as what the list shows.
 */
package dsb.design

import androidx.recyclerview.widget.RecyclerView
import dsb.Bus
import dsb.Screens
import dsb.StubServerRule
import dsb.design.ui.activity.SignInActivity
import dsb.design.ui.activity.WebViewActivity
import dsb.model.City
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import vector.network.image.NImageView

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule
    val stub = StubServerRule()

    private fun homeRequests() = stub.server.requests.filter { it.first == "v2/home/show" }.map { it.second }

    @Test
    fun aPickedCitysFormsShowAndTheNextPageLoadsOnScroll() {
        val main = Screens.main()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // A City posted as Bus event 3 is what selects it, so the next home request must carry
        // 310100.
        Bus.instance.post(3, City().apply { setId("310100"); setName("上海") })
        Screens.settle(1000)
        val home = Screens.find(main.window.decorView, RecyclerView::class.java)!!
        assertEquals("310100", homeRequests().last()["city_id"])
        assertEquals("上海社保", (home.adapter as dsb.ui.adapter.FormAdapter).data!![0].title)
        // Five long scrolls must reach the end and fetch page_num 1, taking the count to 22. After
        // the pull it is back to 20.
        repeat(5) { home.scrollBy(0, 2000); Screens.settle(100) }
        Screens.settle(1000)
        assertEquals("1", homeRequests().last()["page_num"])
        assertEquals(22, home.adapter!!.itemCount)
        // A pull reloads the first page in place of the list.
        Screens.find(main.window.decorView, vector.view.scrollable.ListView::class.java)!!.autoRefresh()
        Screens.settle(1000)
        assertEquals("0", homeRequests().last()["page_num"])
        assertEquals(20, home.adapter!!.itemCount)
    }

    @Test
    fun aFormThatNeedsSignInAsksForItOthersOpenTheirPage() {
        val main = Screens.main()
        val home = Screens.find(main.window.decorView, RecyclerView::class.java)!!
        fun tap(title: String) {
            val adapter = home.adapter as dsb.ui.adapter.FormAdapter
            // Adapter positions include header rows, so the data index is shifted by
            // getHeaderCount before the row is scrolled to and tapped.
            val position = adapter.data!!.indexOfFirst { it.title == title } + adapter.getHeaderCount()
            home.scrollToPosition(position)
            Screens.settle(100)
            val iv = home.findViewHolderForAdapterPosition(position)!!.itemView
            assertTrue(Screens.tap(iv))
            Screens.settle(100)
        }
        // The result is dropped, so each single() after a tap sees only what that tap started. One
        // form must open SignInActivity, the other its page articles/6.html.
        Screens.started(main)
        tap("失业保险金申领")
        assertEquals(SignInActivity::class.java.name, Screens.started(main).single().component!!.className)
        tap("生育津贴怎么领")
        val web = Screens.started(main).single()
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertTrue(web.extras.toString().contains("articles/6.html"))
    }

    @Test
    fun thePopupShowsItsImageAndATapOpensItsPage() {
        val main = Screens.main()
        // The popup's image must already hold a drawable, and a click on it must open
        // articles/1.html on the stub server.
        val image = Screens.find(ShadowDialog.getLatestDialog().window!!.decorView, NImageView::class.java)!!
        assertNotNull(image.drawable)
        Screens.started(main)
        image.performClick()
        val web = Screens.started(main).single()
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertTrue(web.extras.toString().contains(stub.server.baseUrl + "articles/1.html"))
    }
}
