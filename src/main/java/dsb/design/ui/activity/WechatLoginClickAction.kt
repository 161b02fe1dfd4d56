/*
 * WeChat button handler: requests WeChat platform info through UMShareAPI, and WechatAuthListener
 * receives the outcome.
 */
package dsb.design.ui.activity

import android.view.View
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

internal class WechatLoginClickAction(val activity: SignInActivity) {
    fun onWechatClick(view: View) {
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, WechatAuthListener(this))
    }
}
