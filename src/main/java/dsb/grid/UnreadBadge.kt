package dsb.grid

import base.network.EthAccessor

import dsb.App
import dsb.f.api.MessageApi

import app.live.bind

object UnreadBadge {
    /**
     * 刷新未读消息数并绑定到 [App.unreadCount]。
     */
    fun refreshUnread() {
        // Only the num field of the response is kept for binding.
        val unread = EthAccessor.create<MessageApi>().unread().map { it.num }
        unread.bind(App.unreadCount)
    }
}
