/*
 * Supplies pages for an auto-scrolling banner pager. Each Banner's type picks its layout, and the
 * layout gets the banner plus this adapter, so it can call openBanner, which checks sign-in when
 * needed and then navigates with the banner's URL plus web parameters.
 */
package dsb.ui.adapter

import androidx.databinding.ViewDataBinding
import app.ui.base.adapter.BindingPagerAdapter
import dsb.R
import dsb.Bus
import dsb.model.Banner
import app.ui.helpers.ensureSignedIn
import app.ui.helpers.withWebParams

class BannerAdapter : BindingPagerAdapter<Banner>() {

    /**
     * Types 30 and 31 have their own layouts; any other type, including the default 40, uses item
     * 40.
     */
    override fun getLayoutId(viewType: Int) = when (viewType) {
        30 -> R.layout.layout_form_30
        31 -> R.layout.layout_item_31
        else -> R.layout.layout_item_40
    }


    override fun bindItem(position: Int, item: Banner, binding: ViewDataBinding) {
        binding.setVariable(2, item)
        binding.setVariable(1, this)
    }

    // Banners without a type use view type 40
    override fun getViewType(position: Int) = getItems()?.get(position)?.type ?: 40


    /**
     * If ensureSignedIn returns false, nothing is navigated; a banner with no URL still navigates,
     * passing null.
     */
    fun openBanner(item: Banner) {
        if (item.needLogin) {
            if (!ensureSignedIn()) return
        }

        Bus.instance.navigate(
            2,
            item.url?.let { withWebParams(it) }
        )
    }

    override fun isAutoScroll(): Boolean {
        return true
    }
}
