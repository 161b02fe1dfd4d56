/*
 * Writes each group's name, in list order, into the view model's groupNames array, and then sets
 * the activity's expand flag to true.
 */
package dsb.design.ui.activity.city

import dsb.model.GroupCity

internal class GroupCitiesHandler(
    private val activity: CityActivity) : (List<GroupCity>) -> Unit {
  override fun invoke(it: List<GroupCity>) {
    activity.viewModel.groupNames.run {
      set(it.map(GroupCity::getName).toTypedArray())
      activity.expand.setValue(true)
    }
  }
}
