/*
 * Creates the inner WebView for a WebViewEx from the stored context, attributes and style. It is
 * focusable in touch mode and fills a relative layout.
 */
package vector.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.WebView
import vector.util.LayoutParamsFactory

internal class WebViewFactory(
	private val webView: WebViewEx,
	private val context: Context,
	private val attrs: AttributeSet?,
	private val defStyle: Int
) : () -> WebView {

	override fun invoke(): WebView {
		// The owner's prepareWebView runs before the WebView is constructed.
		webView.prepareWebView()
		return with(WebView(context, attrs, defStyle)) {
			isFocusableInTouchMode = true
			layoutParams = LayoutParamsFactory.createRelativeLayoutParams(MATCH_PARENT, MATCH_PARENT)
			this
		}
	}

}
