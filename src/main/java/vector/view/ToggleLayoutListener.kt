package vector.view

import android.graphics.Path
import android.graphics.RectF
import android.view.View
import android.view.ViewTreeObserver

/**
 * Sets up toggle geometry before drawing; persistent keeps it attached for every pre-draw pass.
 */
class ToggleLayoutListener(private val view: View, private val persistent: Boolean, private val observer: ViewTreeObserver, private val toggleButton: ToggleButton) : ViewTreeObserver.OnPreDrawListener {
	override fun onPreDraw(): Boolean {
		// Computes the toggle geometry from the measured size
		toggleButton.apply {

			// Half the height gives fully rounded ends, e.g. height 40 gives radius 20.
			radius = viewHeight / 2
			currentX = startX
			targetX = endX

			// Inset by borderWidth on each side so the bitmap sits inside the border stroke.
			bitmapRect = RectF(
					borderWidth,
					borderWidth,
					viewWidth - borderWidth,
					viewHeight - borderWidth)

			// Reset first, so a persistent listener keeps one rounded rect per path.
			innerPath.reset()
			innerPath.addRoundRect(
					innerRect,
					cornerRadius - borderWidth / 2,
					cornerRadius - borderWidth / 2,
					Path.Direction.CCW)

			bitmapShadowRect = RectF(0f, 0f, viewWidth, viewHeight)

			outerPath.reset()
			outerPath.addRoundRect(
					outerRect,
					cornerRadius,
					cornerRadius,
					Path.Direction.CCW)
		}

		// Non-persistent listeners detach after the first pass
		if (!persistent) {
			// A ViewTreeObserver that is no longer alive throws when used, so fall back to the
			// view's current one.
			if (observer.isAlive) {
				observer.removeOnPreDrawListener(this)
			} else {
				view.viewTreeObserver.removeOnPreDrawListener(this)
			}
		}

		// Returning true lets the current frame draw.
		return true
	}
}
