/*
 * Robolectric tests of the messages tab for a signed-in user. They check its two entries, that
 * opening the system list clears the unread count, and that the chat entry passes the user's
 * number to UdeskSDKManager. The tab is child 1 of main_tabs, and its fragment sits at index 1 of
 * main.list.
 */
package dsb.design

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.udesk.UdeskSDKManager
import dsb.App
import dsb.R
import dsb.Screens
import dsb.StubServerRule
import dsb.design.ui.activity.MsgDetailActivity
import dsb.design.ui.activity.WebViewActivity
import dsb.design.ui.frag.MsgFragment
import dsb.model.MsgType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MsgTest {
    @get:Rule
    val stub = StubServerRule()

    @Test
    fun signedInTheTabListsBothEntriesAndTheSystemListClearsTheCount() {
        // Signed in before Main launches, so the tab loads as this user from the start.
        stub.signIn("13800000005")
        val main = Screens.main()
        main.findViewById<ViewGroup>(R.id.main_tabs)!!.getChildAt(1).performClick()
        Screens.settle(1000)
        val msg = main.list[1] as MsgFragment
        val entries = msg.viewModel.data.value!!
        assertEquals(listOf(MsgType.CUSTOMER, MsgType.SYSTEM), entries.map { it.type })
        // The system entry's three unread messages must also be App.unreadCount. Opening its
        // detail list must bring that count to 0, and a tap on its first item must open a
        // WebViewActivity.
        assertEquals(3, entries[1].unreadNumber.value)
        assertEquals(3, App.unreadCount.value)
        val list = Screens.find(msg.requireView(), RecyclerView::class.java)!!
        Screens.started(main)
        Screens.tap(list.findViewHolderForAdapterPosition(1)!!.itemView)
        val detail = Screens.launch(Screens.started(main).single()) as MsgDetailActivity
        Screens.settle(1000)
        assertEquals(0, App.unreadCount.value)
        val items = Screens.find(detail.window.decorView, RecyclerView::class.java)!!
        assertTrue(items.adapter!!.itemCount > 0)
        Screens.tap(items.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals(WebViewActivity::class.java.name, Screens.started(detail).single().component!!.className)
    }

    @Test
    fun theChatEntryReachesTheChatServiceWithTheUsersDetails() {
        val main = Screens.main()
        // Signed in as the sign-in screen does it: the user, then Bus 1.
        stub.signIn("13800000006")
        dsb.Bus.instance.post(1)
        main.findViewById<ViewGroup>(R.id.main_tabs)!!.getChildAt(1).performClick()
        Screens.settle(1000)
        val list = Screens.find((main.list[1] as MsgFragment).requireView(), RecyclerView::class.java)!!
        // Row 0 is the CUSTOMER entry, by the order the first test asserts. The last entry
        // UdeskSDKManager holds must carry the signed-in number among its user info values.
        Screens.tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        assertTrue(UdeskSDKManager.getInstance().entries.last().userInfo.values.contains("13800000006"))
    }
}
