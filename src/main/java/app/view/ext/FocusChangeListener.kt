/*
 * Adapts a view's focus change to a lambda that takes only hasFocus, dropping which view changed.
 * It is visible only within its module.
 */
package app.view.ext

import android.view.View

/** Hands a view's focus changes to a (hasFocus) block. */
internal class FocusChangeListener(private val block: (hasFocus: Boolean) -> Unit) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) = block(hasFocus)
}
