/*
 * Connects the category repository to the Info tab. Categories loaded through getCategoryLive
 * reach CategoryFragmentsLoader, which onCreate registers against the view model's owner.
 */
package dsb.design.viewModel

import androidx.fragment.app.Fragment
import app.live.ListLive
import dsb.city.groups.CategoryRepository as InfoRepo
import vector.design.viewModel.ViewModelEx

/** The Info tab: the article categories, and a page (EachInfoFrag) for each. */
class InfoViewModel : ViewModelEx() {
    private val repo = InfoRepo()

    /** One page a category, in the categories' order. */
    val fragments = ListLive<Fragment>()

    override fun onCreate() {
        // Each change of the categories goes to one CategoryFragmentsLoader, which is handed this
        // view model.
        repo.categories.observe(owner, CategoryFragmentsLoader(this))
    }

    fun getCategories() = repo.categories

    /** Loads the categories. */
    fun getCategoryLive() = repo.loadCategories()
}
