/*
 * Inflates the progress layout and sizes it as a square of the loading icon dimension. It centers
 * the view within the owning LoadingView and returns it.
 */
package vector.design.ui.decor

import android.content.Context
import android.widget.RelativeLayout
import app.R
import app.bitmap.FeatureSupport
import vector.util.BitmapDecoder
import vector.util.LayoutParamsFactory
import vector.view.ProgressView

internal class ProgressViewFactory(
    private val owner: LoadingView,
    private val context: Context
) : () -> ProgressView{
    override fun invoke(): ProgressView {
        val progressView = FeatureSupport.inflate(context, R.layout.layout_progress) as ProgressView
        // toInt truncates the dimension, and width and height share it so the indicator stays
        // square.
        val diameter = BitmapDecoder.dimension(context, R.dimen.loading_icon_size).toInt()
        val params = LayoutParamsFactory.createRelativeLayoutParams(diameter, diameter)
        owner.addView(progressView, params.apply {
            addRule(RelativeLayout.CENTER_IN_PARENT)
        })
        return progressView
    }
}
