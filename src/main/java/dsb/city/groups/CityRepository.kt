/*
 * Fetches city groups from CityApi, maps them through GroupCityMapper into a mutable list and
 * binds the result into the cache.
 */
package dsb.city.groups

import base.network.EthAccessor
import dsb.model.GroupCity
import dsb.f.api.CityApi
import app.live.ListLive
import app.live.LiveBinder
import app.live.bind

class CityRepository(
) {

    /**
     * Holds the latest group list that observeGroups binds into it.
     */
    val cache = ListLive<GroupCity>()

    fun observeGroups(): LiveBinder<MutableList<GroupCity>> =
            EthAccessor.create<CityApi>().list()
                .map(GroupCityMapper)
                .map { it.toMutableList() }
                .bind(cache)
}
