/*
 * Loads the home message summary into msgHome and pages of home forms into banners. Each form page
 * runs through FormConverter before it is bound, and the converter calls back into widthConfig and
 * toBanner.
 */
package dsb.city.groups

import app.binding.item.SetItem
import app.model.Screen
import base.network.EthAccessor
import dsb.model.Banner
import dsb.model.MsgHome
import dsb.f.api.CommonApi
import dsb.f.api.MessageApi
import lib.base.model.Form
import lib.base.model.Page
import app.live.ListLive
import app.live.StatefulLive
import app.live.bind
import app.live.bindList

class HomeRepository {
    val banners = ListLive<Form>()
    val msgHome = StatefulLive<MsgHome>()
    fun loadMsgHome() = EthAccessor.create<MessageApi>().home().bind(msgHome)
    /**
     * Item size taken from the full screen width with no margin subtracted, used for the 19 and 35
     * item views.
     */
    internal fun widthConfig() =
        SetItem.Size.create(
            Screen.ScreenSize.width()
        )

    fun loadBanners(city: String?, page: Page) = EthAccessor.create<CommonApi>().home(city, page.num).map(FormConverter(this)).map { it.toMutableList() }.bindList(banners, page.refresh())
    /**
     * Copies the display fields one to one; the form's viewType is stored as the banner's type.
     */
    internal fun toBanner(form: Form) = Banner().apply {
        icon = form.icon
        title = form.title
        subTitle = form.subTitle
        content = form.content
        date = form.date
        type = form.viewType
        url = form.url
        needLogin = form.needLogin
    }
}
