package vector.view

import android.content.Intent

internal class ActivityResultHandler(private val webView: WebViewEx) : (Int, Int, Intent?) -> Unit {
	override fun invoke(p1: Int, p2: Int, p3: Intent?) {
		handleActivityResult(p1, p2, p3)
	}

	fun handleActivityResult(p1: Int, p2: Int, p3: Intent?) {
		webView.onFileChooserResult(p1, p2, p3)

		// Reset after the result is forwarded, so onResult is left holding nothing.
		FileUploadActivity.onResult = null
	}
}
