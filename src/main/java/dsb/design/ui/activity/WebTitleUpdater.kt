/*
 * Writes a page title into the activity's title view, if present, using Texts.ellipsize with a
 * limit of twelve times the view's text size.
 */
package dsb.design.ui.activity

import vector.util.Texts

internal class WebTitleUpdater(val activity: WebViewActivity) {
    fun updateTitle(title: String) {
        WebViewActivity.titleView(activity)?.run {
            val maxTextSize = textSize
            WebViewActivity.titleView(activity)?.text = Texts.ellipsize(title, maxTextSize, maxTextSize * 12, "...")
        }
    }
}
