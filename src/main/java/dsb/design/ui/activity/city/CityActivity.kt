/*
 * Runs the city picker screen. Grouped cities from the view model are written into groupNames and
 * switch expand on, the view model's request drives the loading indicator, and bus events 3 and 0
 * either close the screen or select a city. The layout gets this activity and the view model, so
 * it can reach the adapter, expand and the two click binders.
 */
package dsb.design.ui.activity.city

import androidx.databinding.ViewDataBinding
import dsb.Bus.Companion.instance
import dsb.binding2.ActivityCityBinding
import dsb.ui.adapter.CityGroupAdapter as CityAdapter
import dsb.design.viewModel.CityViewModel
import app.ui.helpers.addBackIcon
import app.ui.helpers.withLoading as bindLoading
import app.live.BooleanLive as LiveBool
import vector.databinding.onBind.Binders
import vector.design.ui.activity.ActivityEx

class CityActivity : ActivityEx<CityViewModel>() {
  val adapter = CityAdapter()
  val expand = LiveBool()
  override fun flowOfSetup() {
    super.flowOfSetup()
    viewModel.groupCities.observe(this, GroupCitiesHandler(this))
    viewModel.request.bindLoading(this)
    // The bus subscriptions are bound to this activity through instance.bind(this).
    instance.bind(this).on(3).subscribe(FinishOnEventHandler(this))
    instance.bind(this).on(0).subscribe(CitySelectedHandler(this))
  }

  override fun flowOfNavBar() {
    navBar.addBackIcon(this)
    navBar.mid.setup(CityNavTitleSetter)
  }

  override fun createBinding(): ViewDataBinding {
    val binding = ActivityCityBinding.inflate(layoutInflater)
    binding.city = this
    binding.viewModel = viewModel
    return binding
  }

  /**
   * These binders are fields so the layout can reach them through binding.city.
   */
  val onChildClick = Binders.ChildClick.of(ChildClickListener(this))
  val onSearchClick = Binders.click(SearchAllCitiesClickListener(this))
}
