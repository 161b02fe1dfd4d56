/*
 * A click on the setup screen opens the web view screen at AppUrls.serviceUrl through
 * WebViewActivityCreator.
 */
package dsb.design.ui.activity

import android.view.View
import dsb.config.AppUrls

internal class OpenServiceAgreement(private val activity: SetupActivity) : (View) -> Unit {
  override fun invoke(view: View) {
    WebViewActivityCreator.create()
        .url(AppUrls.serviceUrl)
        .start(activity)
  }
}
