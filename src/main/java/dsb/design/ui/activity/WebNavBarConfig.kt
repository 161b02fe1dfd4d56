/*
 * Configures a nav bar image item as a back icon whose click calls WebViewActivity.goBack.
 */
package dsb.design.ui.activity

import dsb.R
import vector.design.ui.nav.ImageAttrs as NavBarBuilder

internal class WebNavBarConfig(val activity: WebViewActivity) {
    fun configureNavBar(builder: NavBarBuilder) {
        builder.icon(R.drawable.nav_bar_ic_back)
        builder.onClick(WebBackClickAction(this)::onBackClick)
    }
}
