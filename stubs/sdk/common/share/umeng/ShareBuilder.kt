/* Stand-in for the share helper over UMeng's SDK (see com.umeng.socialize.bean.SHARE_MEDIA). */
package common.share.umeng

import android.app.Activity
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

/** What to share (title, text, icon, link) and where to; [share] hands it to UMeng. */
class ShareBuilder private constructor() {
    private var activity: Activity? = null
    private var platforms: List<SHARE_MEDIA> = emptyList()
    private var listener: UMShareListener? = null
    var title: String? = null
        private set
    var description: String? = null
        private set
    var url: String? = null
        private set
    var icon: Int = 0
        private set

    fun with(activity: Activity?) = apply { this.activity = activity }
    fun title(title: String) = apply { this.title = title }
    fun description(description: String) = apply { this.description = description }
    fun icon(icon: Int) = apply { this.icon = icon }
    fun url(url: String) = apply { this.url = url }
    fun platforms(vararg platforms: SHARE_MEDIA) = apply { this.platforms = platforms.toList() }
    fun listener(listener: UMShareListener) = apply { this.listener = listener }

    fun share() {
        val host = activity ?: return
        UMShareAPI.get(host).share(host, platforms, listener)
    }

    companion object {
        @JvmStatic
        fun create() = ShareBuilder()
    }
}
