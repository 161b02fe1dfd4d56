package app.databinding

import eth.annotation.method.type.Post
import eth.annotation.param.Query
import io.reactivex.Observable
import lib.base.model.User

/** Captcha codes and sign-in by mobile. */
interface SmsService {
    /** Sends a captcha to [mobile] by SMS or by call ([type]: LoginType's id). */
    @Post("v4/user/sendCaptcha")
    fun loginWithType(@Query("mobile") mobile: String?, @Query("type") type: Int): Observable<String>

    /** Signs in (a new mobile signs up) with the captcha sent to it. */
    @Post("v4/user/login")
    fun loginByPassword(@Query("mobile") mobile: String?, @Query("captcha") captcha: String?): Observable<User>

    /** Signs in with a WeChat identity (its auth data as JSON). */
    @Post("v4/user/wxLogin")
    fun loginByInfo(@Query("info") info: String): Observable<User>

    /** Binds [mobile] to the WeChat user [wxUid] with the captcha sent to it. */
    @Post("v4/user/bindPhone")
    fun loginWithCredentials(@Query("mobile") mobile: String?, @Query("captcha") captcha: String?, @Query("wxuid") wxUid: String?): Observable<User>

    /** Sends a code to the signed-in user's [phone] (for account cancellation). */
    @Post("v6/user/sendSms")
    fun sendSms(@Query("mobile") phone: String?, @Query("type") type: Int): Observable<String>
}
