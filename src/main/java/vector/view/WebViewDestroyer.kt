/*
 * Destroys the owner's inner WebView; invoke and destroyWebView do the same.
 */
package vector.view

internal class WebViewDestroyer(private val webView: WebViewEx) : () -> Unit {
	override fun invoke() {
		destroyWebView()
	}

	fun destroyWebView() = webView.innerWebView.destroy()
}
