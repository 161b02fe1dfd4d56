/*
 * Waits until RecyclerView first asks for item offsets or drawing before choosing a concrete
 * decoration, then forwards both calls to it. A grid or linear delegate is picked from the layout
 * manager and built with the shared BorderStyle. The config must be assigned before that first
 * call, or the lateinit access throws.
 */
package vector.view.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vector.view.decoration.config.BorderStyle

class DelegatingDecoration : RecyclerView.ItemDecoration() {
    lateinit var config: BorderStyle
    private var delegate: RecyclerView.ItemDecoration? = null

    override fun getItemOffsets(
       outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State,
    ) {
        if (delegate == null) {
            initDelegate(parent)
        }
        delegate?.getItemOffsets(outRect, view, parent, state)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (delegate == null) {
            initDelegate(parent)
        }
        delegate?.onDraw(canvas, parent, state)
    }

    private fun initDelegate(view: RecyclerView) {
        // If there is no layout manager or it is of another type, delegate stays null. Both calls
        // then do nothing, and the choice is tried again on the next call.
        val layoutManager = view.layoutManager
        if (layoutManager is LinearLayoutManager) {
            // GridLayoutManager subclasses LinearLayoutManager, so it must be tested inside this
            // branch, or grids would get the linear delegate.
            delegate = if (layoutManager is GridLayoutManager) {
                GridDecoration(view, config)
            } else LinearDecoration(view, config)
        }
    }
}
