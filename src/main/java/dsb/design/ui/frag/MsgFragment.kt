/*
 * Message-list fragment driven by the root parent's MsgViewModel. showLoading runs the first load
 * and subscribes to unread counts and data changes, and any data change marks a refresh that runs
 * on the next onAfterShow. Tapping a customer message opens a Udesk chat, while a system message
 * opens the detail screen and resets the unread count. Pull-to-refresh reloads the data and the
 * unread badge.
 */
package dsb.design.ui.frag

import androidx.databinding.ViewDataBinding
import app.bitmap.startActivity as launchActivity
import app.ext.view.bindView
import app.list.listener.factory.ItemClickListenerFactory
import app.list.listener.factory.RefreshListenerFactory
import app.ui.fragment.ViewModelFragment
import dsb.App
import dsb.R
import dsb.binding2.FragMsgBinding
import dsb.design.ui.activity.MsgDetailActivity
import dsb.ui.adapter.MsgAdapter
import dsb.design.viewModel.MsgViewModel
import dsb.grid.UnreadBadge
import app.ui.helpers.withListState
import app.ui.helpers.withToast
import app.ui.helpers.withViewState
import dsb.model.MsgType
import support.udesk.UdeskHelper
import vector.view.scrollable.ListView

class MsgFragment : ViewModelFragment<MsgViewModel>() {

    /**
     * Set by each data emission observed in showLoading and cleared in onAfterShow, so that many
     * changes in a row lead to only one automatic list refresh.
     */
    private var refreshPending = false

    val adapter by lazy {
        MsgAdapter(this)
    }

    val onItemClick = ItemClickListenerFactory.create { _, index ->
        val msg = findRootParent().data.value?.get(index)
        when (msg?.type) {
            MsgType.CUSTOMER ->
                UdeskHelper.launchChat(requireContext())
            MsgType.SYSTEM -> {
                launchActivity(MsgDetailActivity::class)
                // Posting 0 clears the unread count, and the observer registered in showLoading
                // passes that value on to updateUnreadNumber.
                App.unreadCount.post(0)
            }

            else -> {

            }
        }
    }

    /**
     * Unlike loadMsgs, this binds the reload to the list's refresh state rather than the view
     * state, and it also refreshes the unread badge.
     */
    val loadStateHolder = RefreshListenerFactory.create {
        val binder = findRootParent().getData()
        binder.withListState(this, it)
        withToast(binder)
        UnreadBadge.refreshUnread()
    }

    private val listView: ListView by bindView(R.id.msg_listview)

    private fun loadMsgs() {
        val binder = findRootParent().getData()
        binder.withViewState(this)
        withToast(binder)
    }

    override val isLoaded: Boolean
        get() = true

    override fun showLoading() {
        loadMsgs()
        App.unreadCount.observe(this) {
            findRootParent().updateUnreadNumber(it)
        }
        findRootParent().data.observe(this) {
            refreshPending = true
        }
    }

    override fun onResumeShow() {
        navBar.mid.setText("消息")
    }

    override fun createBinding(): ViewDataBinding {
        return FragMsgBinding.inflate(layoutInflater).apply {
            fragment = this@MsgFragment
            viewModel = findRootParent()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        App.unreadCount.removeObservers(this)
    }

    /**
     * A back press reloads the messages with view-state binding and toasts, the same way the first
     * load does.
     */
    override fun onBackPressed() {
        loadMsgs()
    }

    override fun onAfterShow() {
        if (refreshPending) {
            refreshPending = false
            listView.autoRefresh()
        }
    }
}
