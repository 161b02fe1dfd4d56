/*
 * Loads one page of message details, unpacks the list and binds it into details, passing
 * page.refresh() to bindList.
 */
package dsb.city.groups

import base.network.EthAccessor
import dsb.model.MsgDetail
import dsb.model.unpackList
import dsb.f.api.MessageApi
import lib.base.model.Page
import app.live.ListLive
import app.live.bindList

class MsgDetailRepository {
    val details=ListLive<MsgDetail>()
    fun loadDetails(page: Page) = EthAccessor.create<MessageApi>().detail(page.num).unpackList().bindList(details, page.refresh())
}
