/*
 * Maps each emitted category list to pager titles keyed by the id as text, replacing
 * InfoFragment's adapter pages.
 */
package dsb.design.ui.frag

import dsb.model.Category
import app.pager.PagerTitle

internal class CategoryObserver(val fragment: InfoFragment) : (List<Category>) -> Unit {
  override fun invoke(categories: List<Category>) {
    fragment.adapter.setPageInfos(categories.map { c -> PagerTitle(c.id.toString(), c.name) })
  }
}
