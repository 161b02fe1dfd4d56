/*
 * Base for divider decorations. At construction it reads the divider color, spacing, start and end
 * margins and item count from the optional BorderStyle and the RecyclerView's adapter. Subclasses
 * draw with the shared fill paint and the lazily created bounds rectangle.
 */
package vector.view.decoration

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import app.pager.BindingMultiAdapter
import vector.view.decoration.config.BorderStyle

abstract class DividerDecoration(
    parent: RecyclerView, config: BorderStyle?,
) : RecyclerView.ItemDecoration() {

    protected val bounds: Rect by lazy(RectFactory)

    protected var paint: Paint = Paint()

    var color: Int = Color.GRAY
        /**
         * Going through this setter keeps paint's color in step. It works in init only because
         * paint is declared, and so initialized, earlier.
         */
        private set(value) {
            field = value
            paint.color = value
        }

    protected var itemCount = 0

    var spacing = 1
        private set

    var marginStart = 0
        private set

    var marginEnd = 0
        private set

    init {
        paint.flags = Paint.ANTI_ALIAS_FLAG
        paint.style = Paint.Style.FILL
        config?.let {
            color = it.color
            // The config's stroke width becomes the spacing, and its dash width and dash gap
            // become the start and end margins.
            spacing = it.strokeWidth
            marginStart = it.dashWidth
            marginEnd = it.dashGap
        }
        // Zero when no adapter is attached yet, and read only once, here.
        itemCount = parent.adapter?.itemCount ?: 0
        // header and footer counts of the adapter take precedence over the config
        (parent.adapter as? BindingMultiAdapter<*>)?.let {
            marginStart = it.getHeaderCount()
            marginEnd = it.getFooterCount()
        }
    }
}
