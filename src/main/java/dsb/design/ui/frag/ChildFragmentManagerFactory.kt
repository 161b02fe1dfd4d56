/*
 * Lazy initializer building InfoFragment's pager adapter over its child fragment manager.
 */
package dsb.design.ui.frag

import app.pager.TabFragmentPagerAdapter as FragPagerAdapter

internal class ChildFragmentManagerFactory(val fragment: InfoFragment) : () -> FragPagerAdapter {
  override fun invoke() = FragPagerAdapter(fragment.childFragmentManager)
}
