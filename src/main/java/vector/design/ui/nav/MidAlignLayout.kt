/*
 * Extends the inherited bar params so the bar sits right of nav_bar_left and left of
 * nav_bar_right, between those siblings in a RelativeLayout.
 */
package vector.design.ui.nav

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import app.R

class MidAlignLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MidLayout(context, attrs, defStyleAttr){

    override fun createBarParams(): RelativeLayout.LayoutParams {
        return super.createBarParams().apply {
            addRule(RelativeLayout.RIGHT_OF, R.id.nav_bar_left)
            addRule(RelativeLayout.LEFT_OF, R.id.nav_bar_right)
        }
    }
}
