/*
 * Back icon handler: delegates to WebViewActivity.goBack with the owning config's activity.
 */
package dsb.design.ui.activity

import android.view.View

internal class WebBackClickAction(val owner: WebNavBarConfig) {
    fun onBackClick(view: View) {
        WebViewActivity.goBack(owner.activity)
    }
}
