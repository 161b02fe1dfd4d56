/*
 * Click callback that passes the clicked view to the footer's onRetryClick, if set.
 */
package vector.view.swipe.footer

import android.view.View

internal class RetryClickHandler(private val footer: Footer) : (View) -> Unit {
  override fun invoke(child: View) {
    footer.onRetryClick?.invoke(child)
  }
}
