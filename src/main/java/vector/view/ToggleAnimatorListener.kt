/*
 * When the animator ends, completes the toggle and then reports the target view and toggle state
 * to the listener, if notification is on.
 */
package vector.view

import android.animation.Animator

class ToggleAnimatorListener(private val toggleButton: ToggleButton) : Animator.AnimatorListener {
	override fun onAnimationEnd(animation: Animator) {
		toggleButton.finishToggle()

		if (toggleButton.shouldNotify) {
			val listener = toggleButton.listener
			if (listener != null) {
				listener(toggleButton.targetView, toggleButton.isToggled())
			}
		}
	}

	/**
	 * Only the end of the animation is handled; start, repeat and cancel do nothing.
	 */
	override fun onAnimationRepeat(animation: Animator) {}

	override fun onAnimationCancel(animation: Animator) {}

	override fun onAnimationStart(animation: Animator) {}
}
