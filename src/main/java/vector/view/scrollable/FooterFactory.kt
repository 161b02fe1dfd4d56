/*
 * Builds a footer view by reflectively instantiating the footer class supplied by AppContext with
 * the context, and otherwise returns a default Footer.
 */
package vector.view.scrollable

import android.content.Context
import app.ui.AppContext
import vector.util.ReflectiveFactory
import vector.view.swipe.footer.BaseFooter
import vector.view.swipe.footer.Footer

/**
 * Creates the configured footer class, falling back to the default footer.
 */
internal class FooterFactory(
        private val context: Context
) : () -> BaseFooter {

    override fun invoke(): BaseFooter {
        val footer = AppContext.get().footer()
        if (footer != null) {
            (ReflectiveFactory.newDeclaredInstance(footer, context) as BaseFooter?)?.let {
                return it
            }
        }
        // Reached when no footer class is configured or reflection yields null.
        return Footer(context)
    }
}
