/*
 * Inflates a new footer view from the app-wide footer layout on each call, and throws
 * IllegalArgumentException when no footer layout is configured.
 */
package vector.view.scrollable

import android.content.Context
import android.view.View
import app.ui.AppContext
import vector.bitmap.inflate

class FooterViewFactory(private val context: Context) : () -> View {
    override fun invoke(): View {
        val layoutId = AppContext.current().footerLayout ?: throw IllegalArgumentException("Required value was null.")
        return context.inflate(layoutId)
    }
}
