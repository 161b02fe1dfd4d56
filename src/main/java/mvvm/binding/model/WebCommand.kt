/*
 * Keeps a module-internal reference to a WebViewEx. goBack also returns false while no view is
 * set.
 */
package mvvm.binding.model

import vector.view.WebViewEx

/** Lets a screen steer its bound web view: back through the page's history. */
class WebCommand {
    internal var target: WebViewEx? = null

    /** Goes back a page; false when there is none to go back to. */
    fun goBack(): Boolean {
        val view = target ?: return false
        if (!view.canGoBack()) return false
        view.goBack()
        return true
    }
}
