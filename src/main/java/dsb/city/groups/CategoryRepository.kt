/*
 * Keeps two live lists filled from network calls: loadCategories binds the unpacked category list
 * into categories, and loadInfos binds one page of a category's infos into infos, passing
 * page.refresh() along.
 */
package dsb.city.groups

import base.network.EthAccessor
import dsb.model.Category
import dsb.model.Info
import dsb.model.unpackList
import dsb.f.api.InfoApi
import lib.base.model.Page
import app.live.ListLive
import app.live.bindList

class CategoryRepository {
    val infos = ListLive<Info>()
    val categories = ListLive<Category>()
    fun loadCategories() = EthAccessor.create<InfoApi>().category().unpackList().bindList(categories)
    fun loadInfos(category: Int, page: Page) =
        EthAccessor.create<InfoApi>().list(category, page.num).unpackList().bindList(infos, page.refresh())
}
