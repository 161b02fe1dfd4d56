/*
 * Loads the message info map, reduces it to a typed list through MessageListMapper and binds that
 * list into messages.
 */
package dsb.city.groups

import base.network.EthAccessor
import dsb.model.Msg
import dsb.f.api.MessageApi
import app.live.ListLive
import app.live.bindList

class MessageRepository {
    val messages = ListLive<Msg>()
    fun loadMessages() = EthAccessor.create<MessageApi>().info().map(MessageListMapper).map { it.toMutableList() }.bindList(messages)
}
