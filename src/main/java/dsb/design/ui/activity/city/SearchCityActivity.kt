/*
 * Runs the city search screen. The nav bar gets a back icon and a search bar bound to this
 * activity, while the main layout holds the result list. Text changes go to
 * SearchQueryChangeListener, and item taps go to SearchResultClickListener through binders that
 * the layouts read as fields.
 */
package dsb.design.ui.activity.city

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.databinding.ViewDataBinding
import dsb.binding2.SearchCityBinding as ActivitySearchCityBinding
import dsb.databinding.LayoutCitySearchBarBinding
import dsb.ui.adapter.CitySearchAdapter as SearchCityAdapter
import app.ui.helpers.addBackIcon
import dsb.model.City
import inject.annotation.creator.Arg
import inject.annotation.creator.Creator
import app.live.ListLive as LiveList
import vector.databinding.onBind.Binders
import vector.design.ui.activity.SimpleActivityEx
import vector.util.LayoutParamsFactory.createViewGroupLayoutParams as layoutParams

@Creator
class SearchCityActivity : SimpleActivityEx() {
  @Arg var cities: ArrayList<City>? = null
  /**
   * Holds the City list shown as results, kept apart from the adapter field.
   */
  val data = LiveList<City>()
  val adapter = SearchCityAdapter()
  val onTextChanged = Binders.TextChanged.of(SearchQueryChangeListener(this))
  val onItemClick = Binders.ItemClick.of(SearchResultClickListener(this))
  override fun flowOfNavBar() {
    navBar.addBackIcon(this)
    LayoutCitySearchBarBinding.inflate(layoutInflater).also {
      // Setting a lifecycle owner lets LiveData used in the search bar's bindings update the bar
      // while this activity is active.
      it.lifecycleOwner = this
      it.activity = this
      // The search bar fills the left nav slot both ways.
      navBar.left.addView(it.root, layoutParams(MATCH_PARENT, MATCH_PARENT))
    }
  }

  override fun createBinding(): ViewDataBinding {
    val binding = ActivitySearchCityBinding.inflate(layoutInflater)
    // Only the activity is set on the main binding, and unlike the search bar, no lifecycle owner
    // is set here.
    binding.activity = this
    return binding
  }
}
