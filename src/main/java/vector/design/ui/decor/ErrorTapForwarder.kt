/*
 * Same forwarding: the clicked view is ignored and errorView is passed.
 */
package vector.design.ui.decor

import android.view.View

internal class ErrorTapForwarder(
    private val errorView: ErrorViewEx
) : (View) -> Unit{
    override fun invoke(v: View) {
        errorView.listener?.onClick(errorView)
    }
}
