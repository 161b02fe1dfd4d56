/*
 * Copies each frame's animated Float into the toggle's animationProgress, then calls M.ra with the
 * button.
 */
package vector.view

import a.h.o.M
import android.animation.ValueAnimator

internal class ToggleAnimationUpdater(private val toggleButton: ToggleButton) : ValueAnimator.AnimatorUpdateListener {
	override fun onAnimationUpdate(animation: ValueAnimator?) {
		toggleButton.animationProgress = animation?.animatedValue as Float
		M.ra(toggleButton)
	}
}
