/*
 * Builds one fragment per category, in the input order, and hands the whole list to the view
 * model.
 */
package dsb.design.viewModel

import androidx.fragment.app.Fragment
import dsb.design.ui.frag.EachInfoFragCreator
import dsb.model.Category

class CategoryFragmentsLoader(private val model: InfoViewModel) : (List<Category>) -> Unit {
    override fun invoke(categories: List<Category>) {
        val list = mutableListOf<Fragment>()
        categories.forEach {
            val frag = EachInfoFragCreator.create(it.id).get()
            list.add(frag)
        }

        // This is set once, after the loop, so an empty input publishes an empty list.
        model.fragments.set(list)
    }
}
