/*
 * Sets the fixed title text on the city screen's middle nav item.
 */
package dsb.design.ui.activity.city

import vector.design.ui.nav.NavItem

internal object CityNavTitleSetter : (NavItem) -> Unit {
  override fun invoke(it: NavItem) {
    it.text("选择城市")
  }
}
