/*
 * Shows a fixed upload-success text; the returned JSON is never read.
 */
package dsb.design.ui.frag

import app.bitmap.showText

/**
 * 上传成功的提示。
 */
internal object UploadSuccessToast : (String?) -> Unit {

    override fun invoke(json: String?) {
        showText("上传成功")
    }
}
