/*
 * Receives share outcomes: errors go to the crash reporter and success shows a text.
 */
package dsb.design.ui.frag

import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

import crash.report

import app.bitmap.showText

/**
 * 分享的结果的监听器。
 */
class ShareResultListener internal constructor() : UMShareListener {

    override fun onError(shareMedia: SHARE_MEDIA, throwable: Throwable) {
        throwable.report()
    }

    override fun onResult(shareMedia: SHARE_MEDIA) {
        showText("分享成功")
    }

    /**
     * A cancelled share shows no message, and starting a share does nothing either.
     */
    override fun onCancel(shareMedia: SHARE_MEDIA) {
    }

    override fun onStart(shareMedia: SHARE_MEDIA) {
    }
}
