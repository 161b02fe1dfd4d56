/*
 * Click handler that posts the activity's delayed finish, whatever view was clicked.
 */
package app.ui.base

import android.view.View

internal class ViewClickAction(
    private val activity: DelayedFinishActivity
) : (View) -> Unit {

    override fun invoke(view: View) {
        onViewClicked(view)
    }

    fun onViewClicked(it: View) {
        activity.postFinish()
    }
}
