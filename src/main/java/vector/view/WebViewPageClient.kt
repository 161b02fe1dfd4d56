/*
 * Passes page-finish events and URL-loading decisions to optional callbacks on the owning
 * WebViewEx. Page-start and error events only call the defaults.
 */
package vector.view

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class WebViewPageClient(private val webView: WebViewEx) : WebViewClient() {

	override fun onPageFinished(view: WebView?, url: String?) {
		super.onPageFinished(view, url)

		webView.onPageLoadFinish?.invoke()
	}

	override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
		super.onPageStarted(view, url, favicon)
	}

	override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
		super.onReceivedError(view, request, error)
	}

	/**
	 * If onLoading is null, the WebViewClient default decides, and WebView then loads the URL
	 * itself.
	 */
	override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
			webView.onLoading?.invoke(view, url) ?: super.shouldOverrideUrlLoading(view, url)
}
