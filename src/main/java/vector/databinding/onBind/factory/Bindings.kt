/*
 * Wraps a view click lambda in a LogoutState; create and of make the same call.
 */
package vector.databinding.onBind.factory

import android.view.View
import app.binding.model.LogoutState

/** Click bindings for layouts: a (View) -> Unit as the type the bindings read. */
object Bindings {
    fun create(action: (View) -> Unit) = LogoutState(action)

    fun of(action: (View) -> Unit) = create(action)
}
