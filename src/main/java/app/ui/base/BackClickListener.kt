/*
 * Click listener that forwards every click to the activity's onBackClick.
 */
package app.ui.base

import android.view.View

internal class BackClickListener(
    private val activity: ContentActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.onBackClick()
    }

}
