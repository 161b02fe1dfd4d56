/*
 * Runs the home screen. On first show it observes the home message feed, loads messages and forms,
 * and subscribes to bus events; each later resume reloads only the forms. Every form load passes
 * the current city's id to the view model and attaches view-state and toast reporting to the
 * returned binder. The nav bar gets a fixed title and a location item whose text follows the view
 * model's gpsName.
 */
package dsb.design.ui.frag

import androidx.databinding.ViewDataBinding
import dsb.App
import dsb.binding2.HomeFragBinding as FragHomeBinding
import dsb.design.viewModel.HomeViewModel
import dsb.Bus
import app.ui.helpers.withToast
import app.ui.helpers.withViewState
import app.ui.fragment.ViewModelFragment
import vector.design.ui.nav.configure
import vector.view.plugin.factory.PluginFactory

class HomeFragment : ViewModelFragment<HomeViewModel>() {

  val adapter by lazy(FormAdapterFactory.instance)

  private fun loadForms() {
    // When App.city is null, the id passed is null too.
    val binder = viewModel.fetchForms(App.city?.id)
    binder.withViewState(this)
    binder.withToast()
  }

  private fun bindEvents() {
    // Each subscription is bound to this fragment and listens for one numeric event type with its
    // own handler.
    Bus.instance.bind(this).types(intArrayOf(0)).subscribe(CitySelectionHandler(this))
    Bus.instance.bind(this).types(intArrayOf(2)).subscribe(WebLinkHandler(this))
    Bus.instance.bind(this).types(intArrayOf(3)).subscribe(CityChangeHandler(this))
    Bus.instance.bind(this).types(intArrayOf(1)).subscribe(CityRefreshHandler(this))
  }

  /**
   * The bus subscriptions happen only here, so a resume does not register duplicate handlers.
   */
  override fun onFirstShow() {
    viewModel.msg.observe(this, MsgHomeIconHandler(this))
    viewModel.loadMessages()
    loadForms()
    bindEvents()
  }

  override fun onBindViews() {
    navBar.mid.setText("大社保")
    val locationView = navBar.left.configure(LocationNavConfig(this))
    viewModel.gpsName.observe(this, TextSetter(locationView))
  }

  override fun createBinding(): ViewDataBinding = FragHomeBinding.inflate(layoutInflater).apply {
    fragment = this@HomeFragment
    viewModel = this@HomeFragment.viewModel
  }

  override fun onResumeShow() {
    loadForms()
  }

  /** Loads the forms of App.city again (the city changed). */
  fun reload() = loadForms()

  /**
   * Both plugins are created once with the fragment, wrapping listeners that hold this instance.
   */
  val onLoadMore = PluginFactory.create(HomeLoadListener(this))

  val onRefresh = PluginFactory.create(HomeRefreshAction(this))

}
