/*
 * Shows a list of message details. The repository loads pages that the adapter displays, and
 * swipe, load-more and item-click bindings are handed to helper classes that each receive this
 * activity. Setup starts the first load with page.change() and passes the result to withViewState
 * together with this screen.
 */
package dsb.design.ui.activity

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import dsb.binding2.MsgDetailActivityBinding as ActivityMsgDetailBinding
import dsb.city.groups.MsgDetailRepository as MsgDetailRepo
import dsb.ui.adapter.MsgDetailAdapter
import app.ui.helpers.addBackIcon
import app.ui.helpers.withViewState
import lib.base.model.Page
import vector.databinding.onBind.factory.ItemBindings
import vector.databinding.onBind.factory.ListBindings
import vector.design.ui.activity.SimpleActivityEx

class MsgDetailActivity : SimpleActivityEx() {
    /**
     * Paging state shared with the refresh and load-more helpers through this activity.
     */
    internal var page = Page()
    val repo = MsgDetailRepo()
    val adapter = MsgDetailAdapter()
    /**
     * MsgDetailDecorationFactory builds this on first access, not at construction.
     */
    val decoration: DividerItemDecoration by lazy(MsgDetailDecorationFactory(this))
    val onSwipe = ListBindings.swipe(MsgDetailRefresh(this))
    val onLoadMore = ListBindings.loadMore(MsgDetailStateListener(this))
    val onItemClick = ItemBindings.itemClick(MsgDetailItemClick(this))

    override fun flowOfSetup() {
        withViewState(repo.loadDetails(page.change()), this)
    }

    override fun flowOfNavBar() {
        navBar.addBackIcon(this)
        navBar.mid.setText("消息详情")
    }

    override fun createBinding(): ViewDataBinding = ActivityMsgDetailBinding.inflate(layoutInflater)
        .also { it.activity = this }
}
