/*
 * Loads the current user's Me model for the current city through MeMapper and uploads avatars;
 * each avatar value that arrives is written to the stored user.
 */
package dsb.city.groups

import base.network.EthAccessor
import dsb.App
import dsb.model.Me
import dsb.f.api.CommonApi
import dsb.f.api.UserApi as MeApi
import lib.base.model.User
import app.live.StatefulLive
import app.live.StringLive
import app.live.bind

class MeRepository {
    val me = StatefulLive<Me>()
    val avatar = StringLive()

    fun uploadAvatar(path: String) = EthAccessor.create<CommonApi>().uploadImage("avatar", path).bind(avatar)
    init {
        // stores each uploaded avatar on the current user
        avatar.observe {
            User.get().avatar = it
            User.archive()
        }
    }

    /**
     * Passes null as the city id when App.city() is null.
     */
    fun loadMe() = EthAccessor.create<MeApi>().getMyList(App.city()?.id).map(MeMapper).bind(me)
}
