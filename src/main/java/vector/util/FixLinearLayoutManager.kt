/*
 * Catches IndexOutOfBoundsException from the layout pass and logs it instead of crashing; other
 * exceptions still propagate.
 */
package vector.util

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A LinearLayoutManager that survives a list whose data changed under it without a notify (the
 * RecyclerView "inconsistency detected" IndexOutOfBoundsException): it lays out again next pass.
 */
class FixLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // Nothing is rethrown, so the app keeps running after the error is logged.
            log.Logger.error(e)
        }
    }
}
