/*
 * Passes the path to the view model's upload, then sends its result to UploadSuccessToast and its
 * error to UploadFailureToast.
 */
package dsb.design.ui.frag


/**
 * 上传并提示结果。
 */
internal class UploadImageAction(private val fragment: MeFragment) : (String) -> Unit {

    override fun invoke(path: String) {
        fragment.viewModel.upload(path)
                .observe { UploadSuccessToast(it) }
                .observeError { UploadFailureToast(it) }
    }
}
