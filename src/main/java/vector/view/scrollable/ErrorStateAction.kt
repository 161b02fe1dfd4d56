/*
 * A view callback that sets the list's load-more state to ERROR, whichever view is passed in.
 */
package vector.view.scrollable

import android.view.View
import vector.design.ui.loadmore.LoadMore

class ErrorStateAction(private val list: ListView) : (View) -> Unit {
    override fun invoke(view: View) {
        list.setLoadMoreState(LoadMore.State.ERROR)
    }
}
