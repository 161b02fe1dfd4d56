package dsb.f.api

import dsb.model.AppUpdate
import dsb.config.PageParams

import eth.annotation.method.type.Post
import eth.annotation.method.type.Upload
import eth.annotation.param.File
import eth.annotation.param.Query

import io.reactivex.Observable

import lib.base.model.Form

/**
 * 首页 + 图片上传 + 版本更新等通用接口
 */
interface CommonApi {
    /**
     * City id may be null; page size defaults to 20 when callers omit it.
     */
    @Post("v2/home/show")
    fun home(
        @Query("city_id") cityId: String?,
        @Query(PageParams.pageNumKey) page: Int,
        @Query(PageParams.pageLimitKey) limit: Int = 20
    ): Observable<List<Form>>

    /**
     * The image is passed as a String under the file parameter; the result may be null.
     */
    @Upload("v4/upload/uploadImg")
    fun uploadImage(@Query("type") type: String, @File("image") image: String): Observable<String>

    @Post("v4/device/VersionUpdate")
    fun checkVersion(): Observable<AppUpdate>

    /** A new id for this device (CommonService DEVICE_ID). */
    @Post("v4/device/deviceId")
    fun deviceId(): Observable<String>

    /** Ties the push registration id to this device (CommonService UPLOAD_JPUSH_ID). */
    @Post("v4/device/bindJPush")
    fun bindJPush(@Query("jpush_id") jpushId: String?): Observable<String>
}
