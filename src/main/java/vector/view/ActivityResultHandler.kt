/*
 * Forwards an activity result to the web view's file-chooser handling; invoke and
 * handleActivityResult do the same.
 */
package vector.view

import android.content.Intent

internal class ActivityResultHandler(private val webView: WebViewEx) : (Int, Int, Intent?) -> Unit {
	override fun invoke(requestCode: Int, resultCode: Int, data: Intent?) {
		handleActivityResult(requestCode, resultCode, data)
	}

	fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		webView.onFileChooserResult(requestCode, resultCode, data)

		// Cleared only after forwarding, so the web view receives the result first.
		FileUploadActivity.onResult = null
	}
}
