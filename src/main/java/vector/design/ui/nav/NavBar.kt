/*
 * Adds the left, right and middle layouts to a RelativeLayout, each with the params its own
 * createBarParams gives. The side layouts add an alignment rule for their edge. Background and
 * title styling come from one shared NavBarConfig.
 */
package vector.design.ui.nav

import android.content.Context
import android.widget.RelativeLayout
import app.R
import app.config.NavBarConfig
import vector.util.BitmapDecoder

/** The title bar: icons and labels on the [left] and [right], the title in the [mid]dle. */
class NavBar(context: Context) : RelativeLayout(context) {
    val left: BaseLayout = EdgeLayout(context, RelativeLayout.ALIGN_PARENT_LEFT).apply { id = R.id.nav_bar_left }
    val right: BaseLayout = EdgeLayout(context, RelativeLayout.ALIGN_PARENT_RIGHT).apply { id = R.id.nav_bar_right }
    val mid: MidLayout = MidAlignLayout(context)

    init {
        // A colour resource of 0 keeps the default background.
        if (config.bgColorRes != 0) setBackgroundColor(BitmapDecoder.color(config.bgColorRes))
        addView(left, left.createBarParams())
        addView(right, right.createBarParams())
        addView(mid, mid.createBarParams())
    }

    /** Takes the bar out of the layout. */
    fun hide() {
        visibility = GONE
    }

    /**
     * Bars read it when they are built, so changes reach only bars built afterwards.
     */
    companion object {
        @JvmStatic
        val config = NavBarConfig()
    }
}

/** The bar's left or right side, held to that edge. */
private class EdgeLayout(context: Context, private val edge: Int) : BaseLayout(context) {
    /**
     * Adds the edge rule to the base params, so each call gives params held to that edge.
     */
    override fun createBarParams(): RelativeLayout.LayoutParams = super.createBarParams().apply { addRule(edge) }
}
