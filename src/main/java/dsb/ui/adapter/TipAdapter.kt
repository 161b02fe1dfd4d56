/*
 * Pager of Int items in one tip layout; each page gets its number and this adapter, so the layout
 * can call showTip to navigate.
 */
package dsb.ui.adapter

import androidx.databinding.ViewDataBinding
import app.ui.base.adapter.BindingPagerAdapter
import dsb.R
import dsb.Bus

class TipAdapter : BindingPagerAdapter<Int>() {

    override fun getLayoutId(viewType: Int) = R.layout.layout_item_new_tip

    override fun bindItem(position: Int, item: Int, binding: ViewDataBinding) {
        binding.setVariable(2, item)
        binding.setVariable(1, this)
    }

    fun showTip() {
        Bus.instance.navigate(4)
    }


}
