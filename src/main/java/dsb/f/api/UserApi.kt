package dsb.f.api

import io.reactivex.Observable

import eth.annotation.method.type.Post
import eth.annotation.param.Query

import lib.base.model.Form

interface UserApi {
    /**
     * The signature allows a null code, which is still sent as the code query.
     */
    @Post("v6/user/cancelUser")
    fun cancelUser(@Query("code") code: String?): Observable<String>

    /**
     * 获取“我的”页的表单列表。
     * @param cityId 城市 id，可为空
     */
    @Post("v6/user/getMyList")
    fun getMyList(@Query("city_id") cityId: String?): Observable<List<Form>>
}
