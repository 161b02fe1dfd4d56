/*
 * Builds the NavBar lazily for a StateLayout. It creates the bar with a themed context. When the
 * bar is not floating, it anchors the existing content, loading and error views below it. It then
 * adds the bar at full width and wrapped height.
 */
package vector.design.ui.decor

import android.content.Context
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import app.R
import app.bitmap.FeatureSupport
import vector.design.ui.nav.NavBar
import vector.util.LayoutParamsFactory

/**
 * 创建 NavBar，非浮动时让已有视图位于其下方
 * */
internal class NavBarFactory (
    private val layout: StateLayout,
    private val context: Context
) : () -> NavBar{
    override fun invoke(): NavBar {
        val wrapper = FeatureSupport.themedContext(context).also {
            FeatureSupport.applyTheme(it)
        }
        return NavBar(wrapper).apply {
            // The id is set first because the BELOW rules that follow anchor to it.
            id = R.id.nav_bar
            // Loading and error views created later get this rule from addBelowNavBar instead.
            // applyBelowRule skips views that do not exist yet.
            if (!layout.isNavBarFloating()) {
                layout.applyBelowRule(layout.contentView,id)
                layout.applyBelowRule(layout.loadingView,id)
                layout.applyBelowRule(layout.errorView,id)
            }
        }.also {
            layout.addView(it, LayoutParamsFactory.createRelativeLayoutParams(MATCH_PARENT, WRAP_CONTENT))
        }
    }
}
