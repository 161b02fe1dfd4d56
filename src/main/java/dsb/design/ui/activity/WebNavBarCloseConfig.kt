/*
 * Configures a nav bar image item as a close icon whose click finishes the web view activity.
 */
package dsb.design.ui.activity

import dsb.R
import vector.design.ui.nav.ImageAttrs as NavBarBuilder

internal class WebNavBarCloseConfig(val activity: WebViewActivity) {
    fun configureCloseNavBar(builder: NavBarBuilder) {
        builder.icon(R.drawable.nav_bar_ic_close)
        builder.onClick(WebCloseClickAction(this)::onCloseClick)
    }
}
