/*
 * Forwards any click to the error view's listener, passing the error view itself.
 */
package vector.design.ui.decor

import android.view.View

/**
 * 将点击事件封装成 Lambda
 * */
internal class ErrorClickForwarder(
    private val errorView: ErrorViewEx
) : (View) -> Unit {
    override fun invoke(v: View) {
        errorView.listener?.onClick(errorView)
    }

}
