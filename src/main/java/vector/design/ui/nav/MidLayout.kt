/*
 * Keeps one title TextView, made on the first setText and reused after that, styled from
 * NavBar.config.
 */
package vector.design.ui.nav

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import vector.util.BitmapDecoder

/** The middle of the bar: the title. */
open class MidLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseLayout(context, attrs, defStyleAttr) {

    private var title: TextView? = null

    /** Shows [text] as the title. */
    fun setText(text: CharSequence?) {
        // The view is built once. A config value of 0 keeps the default size or colour, and later
        // config changes don't restyle an existing title.
        val view = title ?: addText {
            if (NavBar.config.titleSize != 0) textSize = NavBar.config.titleSize.toFloat()
            if (NavBar.config.titleColorRes != 0) textColor = BitmapDecoder.color(NavBar.config.titleColorRes)
        }.also { title = it }
        view.text = text
    }

    /** The title's view, once a title was set. */
    fun titleView(): TextView? = title

    /** Builds the middle with a NavItem block of its own. */
    fun setup(block: (NavItem) -> Unit): TextView = addText { block(this) }
}
