package app.view.ext

import android.view.View

// Target for ObjectAnimator, which sets the "width" property by reflection.
class LayoutWidthAccessor(private val targetView: View) {

	var width: Int
		get() {
			return targetView.layoutParams.width
		}
		set(value) {
			targetView.layoutParams.width = value
			// Changing the params field alone does not re-measure the view.
			targetView.requestLayout()
		}
}
