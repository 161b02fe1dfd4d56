/*
 * Builds a new horizontal-style progress bar on each call, laid out for a relative layout.
 */
package vector.view

import android.content.Context
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ProgressBar
import screen.scale.ScaleFitter
import vector.util.LayoutParamsFactory

internal class ProgressBarFactory(private val context: Context) : () -> ProgressBar {
	override fun invoke(): ProgressBar = with(ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)) {
		// Full width; the height is whatever ScaleFitter returns for 2 with this context.
		layoutParams = LayoutParamsFactory.createRelativeLayoutParams(MATCH_PARENT, ScaleFitter.fromContext(context).scale(2))
		this
	}
}
