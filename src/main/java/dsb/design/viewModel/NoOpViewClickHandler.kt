/*
 * A shared click handler that does nothing, for bindings that need one.
 */
package dsb.design.viewModel

import android.view.View

object NoOpViewClickHandler : (View) -> Unit {
    override fun invoke(v: View) {
        // 点击时不做任何处理
    }
}
