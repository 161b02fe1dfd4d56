/*
 * Builds its ProgressView once through ProgressViewFactory, starts it on attach and stops it on
 * detach, so it animates only while the view is in a window.
 */
package vector.design.ui.decor

import android.content.Context
import android.widget.RelativeLayout

/** The default loading view: a turning ProgressView in the middle, turning while shown. */
class LoadingView(context: Context) : RelativeLayout(context) {
    private val progressView = ProgressViewFactory(this, context)()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        progressView.start()
    }

    override fun onDetachedFromWindow() {
        progressView.stop()
        super.onDetachedFromWindow()
    }
}
