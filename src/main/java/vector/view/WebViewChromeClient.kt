/*
 * Relays the WebView's progress, title and file-picker events to the owning WebViewEx. Progress
 * shows the owner's progress bar with the current value and hides it at 100. The value then goes
 * to the optional onProgressChanged callback.
 */
package vector.view

import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.view.ext.setGone
import app.view.ext.setVisible

class WebViewChromeClient(private val webView: WebViewEx) : WebChromeClient() {
	override fun onProgressChanged(view: WebView, newProgress: Int) {
		super.onProgressChanged(view, newProgress)

		if (newProgress == 100) {
			setGone(webView.progressBar)
		} else {
			webView.progressBar.apply {
				setVisible(this)
				progress = newProgress
			}
		}

		webView.onProgressChanged?.invoke(newProgress)
	}

	override fun onReceivedTitle(view: WebView, title: String) {
		super.onReceivedTitle(view, title)

		webView.onTitleChanged?.invoke(title)
	}


	override fun onShowFileChooser(
			webView: WebView,
			filePathCallback: ValueCallback<Array<Uri>>,
			fileChooserParams: FileChooserParams
	): Boolean {
		// The webView parameter shadows the field, so this.webView is needed to reach the owner.
		this.webView.onShowFileChooser(filePathCallback)
		// True tells WebView that the request is taken, so filePathCallback must be answered
		// later.
		return true
	}

	/**
	 * All three openFileChooser forms drop acceptType and capture and hand only the callback over.
	 */
	@JavascriptInterface
	override fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String, capture: String) {
		webView.onOpenFileChooser(uploadMsg)
	}

	@JavascriptInterface
	fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String) {
		webView.onOpenFileChooser(uploadMsg)
	}

	@JavascriptInterface
	fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
		webView.onOpenFileChooser(uploadMsg)
	}

}
