package dsb.design.ui.activity

import androidx.recyclerview.widget.DividerItemDecoration as x

internal class MsgDetailLayoutManagerFactory(
    private val activity: MsgDetailActivity) : () -> x {
  /**
   * A new instance is built on every call; nothing is cached.
   */
  override fun invoke(): x = x(activity, 1)
}
