/*
 * Keeps the city picker's state from CityRepository: its cached groups, the letter index and the
 * group-loading request. Several getters name the same objects.
 */
package dsb.design.viewModel

import app.binding.model.CityGroupInfo
import app.live.IntegerLive
import app.live.StatefulLive
import dsb.city.groups.CityRepository
import vector.design.viewModel.ViewModelEx

/**
 * The city picker's groups (located city, hot cities, then A–Z), the side bar's letters and the
 * request that loads them.
 */
class CityViewModel : ViewModelEx() {
    private val repo = CityRepository()
    val data = repo.cache
    /**
     * cities and groupCities are both just data, and groupNames below is searchRange.
     */
    val cities get() = data
    val groupCities get() = data
    val searchRange = StatefulLive<Array<String>>()
    val groupNames get() = searchRange
    val sideBarInfo = CityGroupInfo()
    val count = IntegerLive()
    val request = repo.observeGroups()

    /** Shows [name] as the located city, the first group's only child. */
    fun selectCity(name: String?) {
        // With no groups loaded, nothing changes. If the first group or its children are empty,
        // the name is dropped, yet the list is still set again so observers get it.
        val groups = data.value ?: return
        groups.firstOrNull()?.children?.firstOrNull()?.setName(name)
        data.set(groups)
    }
}
