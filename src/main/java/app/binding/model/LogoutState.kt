/*
 * A tap runs the optional action; with none given, onClick does nothing.
 */
package app.binding.model

import android.view.View

/** What a bound view does when tapped (a layout binds it with ImageResourceBindingAdapter). */
open class LogoutState(private val action: ((View) -> Unit)? = null) {
    fun onClick(view: View) {
        action?.invoke(view)
    }
}
