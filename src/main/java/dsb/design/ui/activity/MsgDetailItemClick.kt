/*
 * Handles a tap on a message detail row by opening that row's url in the web view screen.
 */
package dsb.design.ui.activity

import android.view.View
import app.bitmap.hasText

internal class MsgDetailItemClick(
    private val activity: MsgDetailActivity) : (View?, Int) -> Unit {
  override fun invoke(view: View?, position: Int) {
    // Nothing happens if the details list is not loaded yet or the row's url has no text.
    activity.repo.details.value?.get(position)?.let {
      if (it.url.hasText()) WebViewActivityCreator.create().url(it.url).start(activity)
    }
  }
}
