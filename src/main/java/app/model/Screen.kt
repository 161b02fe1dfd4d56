/*
 * Reads the display size in pixels from the application context's display metrics on every access,
 * caching nothing, so AppContext.init must have run first; ScreenSize's members all read that same
 * property.
 */
package app.model

import app.ui.AppContext

/** The display's size in pixels. */
object Screen {
    val size: IntSize
        get() = AppContext.context.resources.displayMetrics.let { IntSize(it.widthPixels, it.heightPixels) }

    object ScreenSize {
        val width: Int get() = size.width
        val height: Int get() = size.height

        fun current(): IntSize = size

        fun width(): Int = size.width
    }
}
