/*
 * Supplies the test row layout and hands each Test item to it through the binding's item variable.
 */
package app.album.adapter

import androidx.databinding.ViewDataBinding
import app.BR
import app.R
import lib.base.model.Test
import app.pager.LayoutBindingAdapter

class TestItem : LayoutBindingAdapter<Test>() {

    override fun getLayoutId(): Int {
        return R.layout.layout_item_test
    }

    override fun bindItem(item: Test, binding: ViewDataBinding) {
        binding.setVariable(BR.item,item)
    }
}
