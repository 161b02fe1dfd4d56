package vector.view.scrollable

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Lambda
import vector.util.LayoutParamsFactory

/**
 * Attaches the list's RecyclerView to it, filling the parent in both directions.
 */
internal class RecyclerViewFactory(
        private val listView: ListView
) : Lambda<RecyclerView>(0), Function0<RecyclerView> {

    override fun invoke(): RecyclerView {
        val factoryRecyclerView = listView.recyclerView
        // -1 is MATCH_PARENT for width and height. Android throws if the view already has a
        // parent, so this must not run twice for it.
        listView.addView(factoryRecyclerView, LayoutParamsFactory.createLinearLayoutParams(-1, -1))
        return factoryRecyclerView
    }
}
