/* Stand-in for UMeng's SDK (see com.umeng.socialize.bean.SHARE_MEDIA). */
package com.umeng.socialize

import android.app.Activity
import android.content.Context
import com.umeng.socialize.bean.SHARE_MEDIA

class UMShareAPI private constructor() {

    /** Asks [platform] who the user is; the answer goes to [listener]. */
    fun getPlatformInfo(activity: Activity, platform: SHARE_MEDIA, listener: UMAuthListener) {
        // Unlike UMeng's SDK, which answers only after the WeChat app returns, this stub calls
        // onStart and then onComplete or onError before it returns.
        listener.onStart(platform)
        val info = identity
        if (info == null) listener.onError(platform, ACTION_INFO, IllegalStateException(NOT_INSTALLED))
        else listener.onComplete(platform, ACTION_INFO, info)
    }

    /** Shares through the first of [platforms]; the outcome goes to [listener]. */
    fun share(activity: Activity, platforms: List<SHARE_MEDIA>, listener: UMShareListener?) {
        val platform = platforms.firstOrNull() ?: return
        listener?.onStart(platform)
        if (shareSucceeds) listener?.onResult(platform) else listener?.onError(platform, IllegalStateException(NOT_INSTALLED))
        shares.add(platform)
    }

    companion object {
        const val ACTION_INFO = 2
        const val NOT_INSTALLED = "未安装微信客户端"
        private val instance = UMShareAPI()

        /** The WeChat identity the phone answers with; none: WeChat is not installed. */
        @JvmStatic
        var identity: Map<String, String>? = null

        /** Whether a share goes through (a sharing app is there). */
        @JvmStatic
        var shareSucceeds = false

        /** The platforms shared to, oldest first. */
        @JvmStatic
        val shares = mutableListOf<SHARE_MEDIA>()

        @JvmStatic
        fun get(context: Context): UMShareAPI = instance
    }
}
