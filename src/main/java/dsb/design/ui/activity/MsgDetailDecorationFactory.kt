/*
 * Supplies the message-detail list's divider as a no-argument function, with the activity serving
 * as the Context for a vertical DividerItemDecoration.
 */
package dsb.design.ui.activity

import androidx.recyclerview.widget.DividerItemDecoration

internal class MsgDetailDecorationFactory(
    private val activity: MsgDetailActivity) : () -> DividerItemDecoration {
  /**
   * A new instance is built on every call; nothing is cached.
   */
  override fun invoke(): DividerItemDecoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
}
