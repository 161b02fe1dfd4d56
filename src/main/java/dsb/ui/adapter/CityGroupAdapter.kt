/*
 * Shows cities in an expandable list grouped by GroupCity. All groups share one layout. Each
 * child's type is a CityType ordinal: HOT picks the hot layout and anything else the plain one,
 * and a missing child or type counts as NORMAL.
 */
package dsb.ui.adapter

import androidx.databinding.ViewDataBinding
import app.pager.BindingExpandableAdapter
import dsb.R
import dsb.model.City
import dsb.model.GroupCity

class CityGroupAdapter : BindingExpandableAdapter<GroupCity, City>() {

    override fun bindChild(position: Int, item: City, binding: ViewDataBinding) {
        binding.setVariable(2, item)
    }

    override fun bindGroup(groupPosition: Int, item: GroupCity, binding: ViewDataBinding) {
        binding.setVariable(2, item)
    }

    override fun getGroupLayoutId(groupType: Int) = R.layout.layout_city_item_group

    override fun getChildLayoutId(viewType: Int) = when (viewType) {
        CityType.HOT.ordinal -> R.layout.layout_city_item_child_hot
        else -> R.layout.layout_city_item_child
    }
    
    override fun getChildType(groupPosition: Int, childPosition: Int): Int {
        return getChild(groupPosition, childPosition)?.type ?: CityType.NORMAL.ordinal
    }

    /**
     * There is one view type per CityType value, so every ordinal getChildType can return stays in
     * range.
     */
    override fun getChildTypeCount(): Int {
        return CityType.values().size
    }

}
