/*
 * Creates a new Paint on each call, with the toggle's border color and border width as its stroke.
 */
package vector.view

import android.graphics.Paint

internal class TogglePaintFactory(private val toggleButton: ToggleButton) : () -> Paint {
	override fun invoke(): Paint = with(Paint()) {
		color = toggleButton.borderColor
		strokeWidth = toggleButton.borderWidth
		this
	}
}
