/*
 * Receives the result of the WeChat platform-info request. On completion it copies the returned
 * map into a JSON object, signs in with that JSON through the sign-in view model, and passes the
 * resulting user to WechatLoginResultHandler while showing loading and toast feedback. Errors show
 * the exception message, and cancel and start do nothing.
 */
package dsb.design.ui.activity

import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA
import app.ui.helpers.withLoading
import app.ui.helpers.withToast
import log.Logger
import org.json.JSONException
import org.json.JSONObject
import app.bitmap.ToastHelper as Toasts

class WechatAuthListener internal constructor(internal val activity: WechatLoginClickAction) : UMAuthListener {
    override fun onComplete(share_media: SHARE_MEDIA, action: Int, map: Map<String, String>) {
        val json = JSONObject()
        map.forEach {
            try {
                json.put(it.key, it.value)
            } catch (e: JSONException) {
                Logger.error(e)
            }
        }
        val viewModel = activity.activity.viewModel
        val binder = viewModel.signInWithWechat(json.toString()).observe(activity.activity, WechatLoginResultHandler(this)::onWechatLoginResult)
        binder.withLoading(activity.activity)
        binder.withToast()
    }

    override fun onCancel(share_media: SHARE_MEDIA, action: Int) {
    }

    override fun onError(share_media: SHARE_MEDIA, action: Int, throwable: Throwable) {
        Toasts.show(throwable.message)
    }

    override fun onStart(share_media: SHARE_MEDIA) {
    }


}
