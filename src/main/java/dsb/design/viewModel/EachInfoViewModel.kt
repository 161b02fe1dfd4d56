/*
 * Loads paged infos for one category id through a repository and exposes the repository's info
 * data.
 */
package dsb.design.viewModel

import dsb.city.groups.CategoryRepository as InfoRepo
import lib.base.model.Page
import vector.design.ui.loadmore.LoadMore
import vector.design.viewModel.ViewModelEx

class EachInfoViewModel : ViewModelEx() {

  /**
   * The id starts at 0 and should be set before fetching.
   */
  var id: Int = 0
    private set

  fun setId(v: Int) {
    id = v
  }

  private val repo = InfoRepo()

  val data = repo.infos

  fun fetchInfos(state: LoadMore.State? = null) = repo.loadInfos(id, page.change(state))

  private var page = Page()

}
