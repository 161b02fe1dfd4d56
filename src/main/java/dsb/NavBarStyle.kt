/*
 * Applies one fixed navigation bar style to a NavBarConfig: height, padding, title and subtitle
 * sizes, spacing, colours and focus drawables, with the divider hidden.
 */
package dsb

import app.config.NavBarConfig

internal object NavBarStyle {
    fun configure(bar: NavBarConfig) {
        bar.setHeight(45)
        bar.setTopPadding(8)
        bar.setTitleSize(18)
        bar.setTitleColorRes(R.color.nav_bar_text)
        bar.setSubtitleSize(13)
        bar.setSpacing(17)
        bar.setBgColorRes(R.color.nav_bar_bg)
        bar.setFocusDrawableRes(R.drawable.nav_bar_focus)
        bar.setFocusShapeRes(R.drawable.nav_bar_shape_focus)
        bar.setShowDivider(false)
    }
}
