/* Stand-in for UMeng's SDK (see com.umeng.socialize.bean.SHARE_MEDIA). */
package com.umeng.socialize

import com.umeng.socialize.bean.SHARE_MEDIA

interface UMAuthListener {
    fun onStart(share_media: SHARE_MEDIA)
    fun onComplete(share_media: SHARE_MEDIA, action: Int, map: Map<String, String>)
    fun onError(share_media: SHARE_MEDIA, action: Int, throwable: Throwable)
    fun onCancel(share_media: SHARE_MEDIA, action: Int)
}

interface UMShareListener {
    fun onStart(shareMedia: SHARE_MEDIA)
    fun onResult(shareMedia: SHARE_MEDIA)
    fun onError(shareMedia: SHARE_MEDIA, throwable: Throwable)
    fun onCancel(shareMedia: SHARE_MEDIA)
}
