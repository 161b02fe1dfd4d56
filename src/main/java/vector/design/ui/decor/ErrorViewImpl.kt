/*
 * Fills the frame with one centred text view and gives taps on the frame to an ErrorClickForwarder
 * built with this view.
 */
package vector.design.ui.decor

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.TextView
import vector.util.LayoutParamsFactory

/** The default error view: a line of text; tapping anywhere retries. */
class ErrorViewImpl(context: Context) : ErrorViewEx(context) {
    init {
        addView(TextView(context).apply {
            text = "加载失败，点击重试"
            gravity = Gravity.CENTER
        }, LayoutParamsFactory.createFrameLayoutParams(MATCH_PARENT, MATCH_PARENT))
        // The listener sits on the frame; the text view has none of its own.
        setOnClickListener(ErrorClickForwarder(this))
    }
}
