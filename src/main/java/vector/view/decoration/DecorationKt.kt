/*
 * Builds a RecyclerView item decoration from a BorderStyle set up in a receiver lambda; the two
 * helpers set that style's shape to a new corner or side border.
 */
package vector.view.decoration

import androidx.recyclerview.widget.RecyclerView
import vector.view.decoration.config.BorderStyle
import vector.view.decoration.config.CornerBorder
import vector.view.decoration.config.SideBorder

/**
 * config linear
 */
fun BorderStyle.applyLinear(block: (CornerBorder).() -> Unit) {
    // Each call replaces any shape set before with a fresh CornerBorder.
    shape = CornerBorder().apply(block)
}

/**
 * config grid
 */
fun BorderStyle.applyGrid(block: ((SideBorder).() -> Unit)) {
    shape = SideBorder().apply(block)
}

fun createDecoration(block: ((BorderStyle).() -> Unit)): RecyclerView.ItemDecoration {
    val config = BorderStyle().apply(block)
    return DelegatingDecoration().apply { this.config = config }
}
