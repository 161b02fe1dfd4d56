/*
 * Builds preconfigured animators with a 500 ms default duration. The create methods return
 * animators that are not yet started. playTogetherAndStart groups the given animators into one
 * AnimatorSet, starts them together and returns the set so callers can cancel it or add listeners.
 */
package vector.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

object AnimatorUtil {
	fun playTogetherAndStart(vararg animators: Animator): AnimatorSet {
		val ret = AnimatorSet()
		ret.playTogether(*animators)
		ret.start()
		return ret
	}

	fun createIntAnimator(from: Int, to: Int, duration: Long = 500): ValueAnimator {
		val ret = ValueAnimator.ofInt(from, to)
		ret.setDuration(duration)
		return ret
	}

	fun createFloatAnimator(from: Float, to: Float, duration: Long = 500): ValueAnimator {
		val ret = ValueAnimator.ofFloat(from, to)
		ret.setDuration(duration)
		return ret
	}

	fun createTranslationXAnimator(view: View, from: Float, to: Float, duration: Long = 500): ObjectAnimator {
		val ret = ObjectAnimator.ofFloat(view, "translationX", from, to)
		ret.setDuration(duration)
		return ret
	}
}
