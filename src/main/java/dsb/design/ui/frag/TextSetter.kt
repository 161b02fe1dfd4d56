/*
 * Callable that writes each string it receives into the wrapped TextView.
 */
package dsb.design.ui.frag

import android.widget.TextView

internal class TextSetter(private val view: TextView) : (String) -> Unit {
    override fun invoke(text: String) {
        view.text = text
    }
}
