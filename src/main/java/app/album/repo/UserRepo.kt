/*
 * Wraps the SMS service's login calls. Three of them bind their User result into users.
 * loginWithType returns a standalone live source of a string and leaves users untouched. Because
 * the observer is set up at construction, users bound by any login method reach User.update.
 */
package app.album.repo

import app.databinding.SmsService
import base.network.EthAccessor
import app.live.LiveBinder
import app.live.LiveSource
import app.live.StatefulLive
import app.live.bind
import app.live.toLive
import lib.base.model.User

class UserRepo {

    val users = StatefulLive<User>()

    // 保存用户信息
    init {
        users.observe {
            User.update(it)//user self update
        }
    }


    // 登录
    fun loginWithType(mobile:String?,type:LoginType):LiveSource<String>{
        // The result is not bound into users, so this call never triggers the update observer.
        return EthAccessor.create<SmsService>().loginWithType(mobile,type.id).toLive()
    }

    fun loginByPassword(mobile: String?, password: String?): LiveBinder<User> {
        return EthAccessor.create<SmsService>().loginByPassword(mobile, password).bind(users)
    }

    fun loginByInfo(info: String): LiveBinder<User> {
        return EthAccessor.create<SmsService>().loginByInfo(info).bind(users)
    }

    fun loginWithCredentials(mobile: String?, password: String?,type:String?): LiveBinder<User> {
        return EthAccessor.create<SmsService>().loginWithCredentials(mobile, password,type).bind(users)
    }


}
