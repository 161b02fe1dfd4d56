/*
 * Home screen state: loads paged banners for a city and the home message feed through one
 * repository, and holds the location name text.
 */
package dsb.design.viewModel

import dsb.city.groups.HomeRepository as HomeRepo
import lib.base.model.Page
import app.live.StringLive as LiveString
import vector.design.ui.loadmore.LoadMore
import vector.design.viewModel.ViewModelEx

class HomeViewModel : ViewModelEx() {

  private val repo = HomeRepo()

  fun fetchForms(cityId: String?, state: LoadMore.State? = null) = repo.loadBanners(cityId, page.change(state))

  val data = repo.banners

  val gpsName = LiveString()

  val msg = repo.msgHome

  fun loadMessages() = repo.loadMsgHome()

  private var page = Page()

}
