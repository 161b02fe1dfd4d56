/*
 * Gets the InputMethodManager from the view's context on every call.
 */
package vector.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** The soft keyboard, for a focused view. */
object KeyboardUtils {
    private fun manager(view: View) = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    /**
     * isActive(view) tells whether the view is the input method's current target, not whether the
     * keyboard is drawn.
     */
    fun isKeyboardShown(view: View): Boolean = manager(view).isActive(view)

    fun hideKeyboard(view: View) {
        manager(view).hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard(view: View) {
        // Focus comes first, because the input method serves the focused view.
        view.requestFocus()
        manager(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
