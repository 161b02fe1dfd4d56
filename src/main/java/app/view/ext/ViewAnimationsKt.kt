/*
 * Extension functions that animate a view's alpha, scale, position, rotation and layout width,
 * mostly through its ViewPropertyAnimator with a 500 ms default duration.
 */
package app.view.ext

import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewPropertyAnimator

const val DEFAULT_DURATION = 500L

@Suppress("NOTHING_TO_INLINE")
inline fun View.setListener(l: AnimatorListenerAdapter) { animate().setListener(l) }

inline fun View.fadeIn(duration: Long = DEFAULT_DURATION) {
	setAlpha(1, duration)
}

inline fun View.fadeOut(duration: Long = DEFAULT_DURATION) {
	setAlpha(0, duration)
}

inline fun View.scaleX(scale: Float, duration: Long) {
	animate().setDuration(duration).scaleX(scale)
}

inline fun View.translationY(targetY: Float, duration: Long = DEFAULT_DURATION) {
	animate().apply {
		setDuration(duration)
		y(targetY)
	}.start()
}

inline fun View.translationYBy(deltaY: Float, duration: Long = DEFAULT_DURATION) {
	animate().apply {
		setDuration(duration)
		yBy(deltaY)
	}.start()
}

inline fun View.rotate(degrees: Int, duration: Long = DEFAULT_DURATION) {
	animate().setDuration(duration).rotation(degrees.toFloat())
}

/**
 * A zero duration makes the move effectively immediate, and scale 1 leaves both compensations at
 * zero.
 */
inline fun View.setXY(x: Float, y: Float) {
	getTranslate(x, y, 1f, 0L)
}

fun View.getTranslate(targetX: Float,
                      targetY: Float,
                      scale: Float = 1f,
                      duration: Long = DEFAULT_DURATION): ViewPropertyAnimator = animate().apply {
	setDuration(duration)

	scaleX(scale)
	scaleY(scale)

	// Scaling happens around the default centre pivot, so the visible edge sits width*(1-scale)/2
	// inside x. For example, width 200 and scale 0.5 give 50, so x becomes targetX-50 and the
	// shrunken view's visible edge lands on targetX.
	val scaledSizeDiff = 1f - scale
	val xCompensation = (width * scaledSizeDiff) / 2f
	val yCompensation = (height * scaledSizeDiff) / 2f

	x(targetX - xCompensation)
	y(targetY - yCompensation)
}

inline fun View.width(width: Int, duration: Long) {
	// Each frame, the animator sets LayoutWidthAccessor.width, which writes the layout width and
	// requests a layout.
	ObjectAnimator.ofInt(LayoutWidthAccessor(this), "width", width)
		.setDuration(duration).start()
}

inline fun View.setAlpha(alpha: Long, duration: Long = DEFAULT_DURATION) {
	animate().setDuration(duration).alpha(alpha.toFloat())
}
