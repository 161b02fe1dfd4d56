/*
 * Turns a four-argument child click into a Bus post. Only the group and child positions are used,
 * the view and id are ignored, and the group is read from the view model's current data.
 */
package dsb.design.ui.activity.city

import android.view.View

import dsb.Bus

/**
 * 发送所选的子城市。
 */
internal class ChildClickListener(private val activity: CityActivity) : (View, Int, Int, Long) -> Boolean {

    /**
     * Posts the child at these positions with event code 3, or null while group data is not
     * loaded; returning true consumes the click.
     */
    override fun invoke(view: View, groupPosition: Int, childPosition: Int, id: Long): Boolean {
        Bus.instance.post(3, activity
                .viewModel.data.value?.get(groupPosition)?.getChildAt(childPosition))
        return true
    }
}
