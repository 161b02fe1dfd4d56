/*
 * Wraps screen lambdas in the handler types that layouts bind to. The nested objects cover a child
 * click, which gets a view, two positions and an id and returns whether it was handled, an
 * after-text-changed callback and list item taps.
 */
package vector.databinding.onBind

import android.text.Editable
import android.view.View
import app.binding.model.CityState
import app.ui.dialog.listener.AfterTextChangedListener
import vector.databinding.onBind.factory.Bindings
import vector.databinding.onBind.factory.ItemBindings

/** Handlers for layouts, as the screens hand them to their bindings. */
object Binders {
    fun click(action: (View) -> Unit) = Bindings.create(action)

    object ChildClick {
        fun of(action: (View, Int, Int, Long) -> Boolean) = CityState(action)
    }

    object TextChanged {
        fun of(action: (Editable) -> Unit) = AfterTextChangedListener(action)
    }

    object ItemClick {
        fun of(action: (View?, Int) -> Unit) = ItemBindings.itemClick(action)
    }
}
