/*
 * Builds a share with a fixed title, description, launcher icon and link, offered on WeChat,
 * WeChat Moments, QQ and Qzone. The outcome is reported through ShareResultListener.
 */
package dsb.design.ui.frag

import android.view.View

import com.umeng.socialize.bean.SHARE_MEDIA

import common.share.umeng.ShareBuilder

import dsb.R

/**
 * 分享的点击事件监听器。
 */
internal class ShareClickListener(private val fragment: MeFragment) : (View) -> Unit {

    override fun invoke(it: View) {
        ShareBuilder.create().with(fragment.activity)
                .title("安心app")
                .description("安心-个人公积金代缴平台")
                .icon(R.mipmap.ic_launcher)
                .url("http://share.example/soft/index.html")
                .platforms(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .listener(ShareResultListener())
                .share()
    }
}
