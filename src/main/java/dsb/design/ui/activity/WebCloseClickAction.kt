/*
 * Close icon handler: finishes the web view activity held by its config.
 */
package dsb.design.ui.activity

import android.view.View

internal class WebCloseClickAction(val owner: WebNavBarCloseConfig) {
    fun onCloseClick(view: View) {
        owner.activity.finish()
    }
}
