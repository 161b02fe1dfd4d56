/*
 * Shows category tabs. On first show it starts the category load and observes the category list,
 * and CategoryObserver turns each update into adapter pages. Each resume repeats the load but not
 * the observer registration. The binding wires a tab listener that bolds the selected tab.
 */
package dsb.design.ui.frag

import androidx.databinding.ViewDataBinding
import dsb.binding2.InfoFragBinding as FragInfoBinding
import dsb.design.viewModel.InfoViewModel
import app.ui.helpers.withToast
import app.ui.helpers.withViewState
import app.ui.fragment.ViewModelFragment

class InfoFragment : ViewModelFragment<InfoViewModel>() {

  /**
   * Built on first access.
   */
  val adapter by lazy(ChildFragmentManagerFactory(this))

  private fun loadCategories() {
    val binder = viewModel.getCategoryLive()
    binder.withViewState(this)
    binder.withToast()
  }

  override fun onFirstShow() {
    loadCategories()
    viewModel.getCategories().observe(this, CategoryObserver(this))
  }

  override fun onBindViews() {
    navBar.hide()
  }

  override fun createBinding(): ViewDataBinding {
    val bind = FragInfoBinding.inflate(layoutInflater).apply {
      fragment = this@InfoFragment
      viewModel = this@InfoFragment.viewModel
      tabLayout.addOnTabSelectedListener(TabSelectionListener(this))
    }
    return bind
  }

  override fun onResumeShow() {
    loadCategories()
  }

}
