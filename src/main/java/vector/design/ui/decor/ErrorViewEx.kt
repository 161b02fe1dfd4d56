/*
 * Holds a nullable click listener that subclasses pass taps to; it stays null until a caller sets
 * it.
 */
package vector.design.ui.decor

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/** What a StateLayout shows in its ERROR state; a tap hands the view to [listener] (a retry). */
abstract class ErrorViewEx(context: Context) : FrameLayout(context) {
    var listener: View.OnClickListener? = null
}
