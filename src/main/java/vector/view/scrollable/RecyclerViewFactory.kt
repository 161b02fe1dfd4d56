package vector.view.scrollable

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.recyclerview.widget.RecyclerView
import vector.util.LayoutParamsFactory

/**
 * Attaches the list's RecyclerView to it, filling the parent in both directions.
 */
internal class RecyclerViewFactory(
        private val listView: ListView
) : () -> RecyclerView {

    override fun invoke(): RecyclerView {
        val recyclerView = listView.recyclerView
        // Android throws if the view already has a parent, so this must not run twice for it.
        listView.addView(recyclerView, LayoutParamsFactory.createLinearLayoutParams(MATCH_PARENT, MATCH_PARENT))
        return recyclerView
    }
}
