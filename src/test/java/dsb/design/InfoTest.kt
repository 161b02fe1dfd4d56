/*
 * A Robolectric test of the info tab: its category tabs, the first category's article list with
 * paging, and opening an article. pages() reads the page_num of each article-list request
 * ApiServer recorded for category_id 1, so paging is checked by what the app asked for.
 */
package dsb.design

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import dsb.R
import dsb.Screens
import dsb.StubServerRule
import dsb.design.ui.activity.WebViewActivity
import dsb.design.ui.frag.EachInfoFrag
import dsb.design.ui.frag.InfoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InfoTest {
    @get:Rule
    val stub = StubServerRule()

    @Test
    fun eachCategoryIsATabWhosePageListsItsArticlesPagedAndOpensThem() {
        val main = Screens.main()
        // Child 3 of main_tabs opens the fragment held at index 2 of main.list.
        main.findViewById<ViewGroup>(R.id.main_tabs)!!.getChildAt(3).performClick()
        Screens.settle(1000)
        val info = main.list[2] as InfoFragment
        val tabs = Screens.find(info.requireView(), TabLayout::class.java)!!
        assertEquals(listOf("政策", "医保", "养老"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val page = info.adapter.getDataFragments()!![0] as EachInfoFrag
        val list = Screens.find(page.requireView(), RecyclerView::class.java)!!
        fun pages() = stub.server.requests.filter { it.first == "v5/article/getArticleList" && it.second["category_id"] == "1" }.map { it.second["page_num"] }
        assertEquals(listOf("0"), pages())
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        val texts = mutableListOf<String>()
        // Walks the first row's view tree depth-first; the row must show at least three texts,
        // none empty.
        fun collect(v: android.view.View) { if (v is TextView) texts.add(v.text.toString()); if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i)) }
        collect(row)
        assertTrue(texts.toString(), texts.size >= 3 && texts.all { it.isNotEmpty() })
        // Scrolling to the end must add exactly one request for page 1 after the initial page 0.
        repeat(5) { list.scrollBy(0, 2000); Screens.settle(100) }
        Screens.settle(500)
        assertEquals(listOf("0", "1"), pages())
        list.scrollToPosition(0)
        Screens.settle(200)
        // The result is dropped, so single() below sees only the page the tap opened.
        Screens.started(main)
        Screens.tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals(WebViewActivity::class.java.name, Screens.started(main).single().component!!.className)
    }
}
