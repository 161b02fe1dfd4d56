/*
 * Shows a fixed upload-failed text, ignoring the error's details.
 */
package dsb.design.ui.frag

import app.live.ApiError as NetError

import app.bitmap.showText

/**
 * 上传失败的提示。
 */
internal object UploadFailureToast : (NetError) -> Unit {

    override fun invoke(throwable: NetError) {
        showText("上传失败")
    }
}
