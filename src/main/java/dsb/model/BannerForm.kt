/*
 * Adds a Gson-filled banner list to Form. Form38 and Form40 add no members of their own.
 */
package dsb.model

import dsb.ui.adapter.BannerAdapter
import lib.base.model.Form
import vector.view.pager.indicator.IconPageIndicator

/** A home form shown as a pager of banners, with dots under it. */
open class BannerForm : Form() {
    var data: List<Banner>? = null

    /**
     * Gson skips transient fields, so the adapter is never read from or written to JSON.
     */
    @Transient
    private var bannerAdapter: BannerAdapter? = null

    /**
     * Built on the first call and kept, so every later call for this form returns the same
     * adapter.
     */
    fun getAdapter(): BannerAdapter = bannerAdapter ?: BannerAdapter().also { bannerAdapter = it }

    /**
     * A new default Config on every call.
     */
    fun getConfig(): IconPageIndicator.Config = IconPageIndicator.Config()
}

/** The home page's top banner (layout_form_38). */
class Form38 : BannerForm()

/** A banner card of a city (layout_form_40). */
class Form40 : BannerForm()
