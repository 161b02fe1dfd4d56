package app.binding.model

import android.view.View

/** A group list's child-tap handler for layouts: (view, group, child, id) -> consumed. */
class CityState(val action: (View, Int, Int, Long) -> Boolean)
