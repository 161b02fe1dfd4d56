/*
 * Builds the Me screen model from a flat list of forms, sorting each form by its viewType into the
 * title, the item-view sets or the others list.
 */
package dsb.city.groups

import app.binding.item.SetItem
import app.model.Screen
import screen.scale.ScaleFitter
import dsb.R
import dsb.grid.FormViewFactory
import dsb.model.Me
import io.reactivex.functions.Function
import lib.base.model.Form

internal object MeMapper : Function<List<Form>, Me> {
    override fun apply(list: List<Form>): Me {
        val me = Me()
        list.forEach {
            // 3402 carries the title, 4201 the item sets, anything else is kept as is
            when (it.viewType) {
                // If several 3402 forms arrive, the title of the last one wins.
                3402 -> me.title = it.title
                // Item width is the screen width minus two horizontal margins, for example 1080 −
                // 2 × 30 = 1020. A null list leaves sets null.
                4201 -> me.sets = it.list?.map { form->
                    FormViewFactory.createView(
                        form,
                        R.layout.layout_item_4201,
                        SetItem.Size.create(
                            Screen.ScreenSize.width() - ScaleFitter.fromContext(null).scaledDimen(R.dimen.margin_horizontal) * 2
                        )
                    )
                }?.toMutableList()
                else -> me.others.add(it)
            }
        }
        return me
    }
}
