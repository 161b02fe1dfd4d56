/*
 * Shows Form items in a multi-layout list. Each form's viewType chooses its layout, and the layout
 * gets the form plus this adapter, so it can call openForm, which checks sign-in when needed and
 * then navigates to the form's URL with web parameters.
 */
package dsb.ui.adapter

import androidx.databinding.ViewDataBinding
import app.pager.BindingMultiAdapter
import dsb.R
import dsb.Bus
import app.ui.helpers.ensureSignedIn
import app.ui.helpers.withWebParams
import lib.base.model.Form
import vector.util.BitmapDecoder

class FormAdapter : BindingMultiAdapter<Form>() {

    override fun getLayoutId(position: Int): Int {
        // For 5 this looks up the layout named layout_form_5 at runtime; an id of 0 means no
        // layout matched.
        val name = "layout_form_$position"
        val id = BitmapDecoder.getResourceId(name, BitmapDecoder.ResourceType.LAYOUT)

        // Falls back to the default form layout when no layout matches the view type
        return if (id == 0) R.layout.layout_form_0 else id
    }

    override fun bindItem(position: Int, item: Form, binding: ViewDataBinding) {
        binding.setVariable(2, item)
        binding.setVariable(1, this)
    }

    override fun getViewType(position: Int): Int {
        return data?.get(position)?.viewType ?: 0
    }

    fun openForm(item: Form) {
        if (item.needLogin) {
            if (!ensureSignedIn()) return
        }
        Bus.instance.navigate(
            2,
            item.url?.let { withWebParams(it) }
        )
    }

    /**
     * No two forms count as the same item, even identical ones.
     */
    override fun areItemsTheSame(old: Form, new: Form) = false
}
