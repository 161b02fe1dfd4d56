/*
 * Bolds the selected tab's text and returns unselected tabs to the default typeface, reapplying
 * the tab layout's text colors both times.
 */
package dsb.design.ui.frag

import android.graphics.Typeface
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import dsb.R
import dsb.binding2.InfoFragBinding as FragInfoBinding

class TabSelectionListener(val binding: FragInfoBinding) : TabLayout.OnTabSelectedListener {

  override fun onTabSelected(tab: TabLayout.Tab) {
    // A tab with no custom view gets the item layout on its first callback, so later callbacks
    // reuse that view; the text lookup expects a TextView with the standard text1 id.
    val tabView = tab.customView ?: tab.setCustomView(R.layout.layout_tab_layout_item).customView
    tabView?.findViewById<TextView>(android.R.id.text1)?.apply {
      setTextColor(binding.tabLayout.tabTextColors)
      setTypeface(Typeface.DEFAULT_BOLD)
    }
  }

  override fun onTabUnselected(tab: TabLayout.Tab) {
    val tabView = tab.customView ?: tab.setCustomView(R.layout.layout_tab_layout_item).customView

    tabView?.findViewById<TextView>(android.R.id.text1)?.apply {
      setTextColor(binding.tabLayout.tabTextColors)
      setTypeface(Typeface.DEFAULT)
    }
  }

  /**
   * Reselection leaves the tab's style unchanged.
   */
  override fun onTabReselected(tab: TabLayout.Tab) {
  }

}
