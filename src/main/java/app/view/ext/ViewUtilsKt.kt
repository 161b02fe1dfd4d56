/*
 * Helpers for views: visibility, size and margins, click, focus and keyboard handling, layout and
 * pre-draw callbacks, child searches, bitmap capture and foreground binding. Both click helpers
 * route their blocks through withRipple, so a ripple can play first. The layout callbacks use
 * one-shot listeners that remove themselves after firing.
 */
package app.view.ext

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import app.bitmap.applyCanvas
import app.bitmap.runDelayed
import vector.util.DeviceUtils
import vector.util.KeyboardUtils
import java.util.ArrayDeque
import java.util.concurrent.TimeUnit

fun View.disableHardwareAcc(isRecyclerView: Boolean) {
	// RecyclerViews switch to a software layer only on API levels 11 through 17, as reported by
	// DeviceUtils; other views always do.
	if (isRecyclerView) {
		val sdkInt = DeviceUtils.sdkVersion()
		if (sdkInt in Build.VERSION_CODES.HONEYCOMB..Build.VERSION_CODES.JELLY_BEAN_MR1) {
			setLayerType(View.LAYER_TYPE_SOFTWARE, null)
		}
	} else {
		setLayerType(View.LAYER_TYPE_SOFTWARE, null)
	}
}

fun View.setWidth(width: Int) {
	// With no layout params nothing happens; otherwise reassigning the params makes the view
	// request a new layout.
	layoutParams?.apply {
		this.width = width
	}?.also {
		layoutParams = it
	}
}

val View.isVisible: Boolean get() = visibility == View.VISIBLE

val View.isNotVisible: Boolean get() = visibility != View.VISIBLE

fun View.removeOnLongClick() { setOnLongClickListener(null) }

fun View.removeOnClick() {
	setOnClickListener(null); isClickable = false
}

/**
 * The null and current-state checks skip redundant visibility writes.
 */
fun setGone(view: View?) {
	if (view != null && view.visibility != View.GONE) view.visibility = View.GONE
}

fun setInvisible(view: View?) {
	if (view != null && view.visibility != View.INVISIBLE) view.visibility = View.INVISIBLE
}

fun setVisible(view: View?) {
	if (view != null && view.visibility != View.VISIBLE) view.visibility = View.VISIBLE
}

fun <T : View> setOnClick(view: T?, block: (v: View) -> Unit) {
	if (view != null) view.setOnClickListener(ClickAdapter(block))
}

fun <T : View> setOnLongClick(view: T?, block: (v: View) -> Boolean) {
	if (view != null) view.setOnLongClickListener(LongClickListener(block))
}

fun <T : View> setOnRippleClick(view: T?, block: (v: View) -> Unit) {
	if (view != null) view.setOnClickListener(RippleClickListener(block))
}

fun <T : View> T.withRipple(block: (v: View) -> Unit) {
	// With a RippleDrawable background on Lollipop or later, the block runs 150 ms later so the
	// ripple shows; otherwise it runs at once.
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
		if (background is RippleDrawable) {
			runDelayed(150L, TimeUnit.MILLISECONDS) { block(this) }
		} else block(this)
	} else block(this)
}

fun View.hideKeyboard() {
	if (KeyboardUtils.isKeyboardShown(this)) KeyboardUtils.hideKeyboard(this)
}

fun View.showKeyboard() {
	KeyboardUtils.showKeyboard(this)
}

fun View.onFocusChanged(block: (hasFocus: Boolean) -> Unit) {
	setOnFocusChangeListener(FocusChangeListener(block))
}

fun View.doOnPreDraw(keepListening: Boolean = false, action: (view: View) -> Unit) {
	val observer = viewTreeObserver
	// A dead observer cannot take listeners, so the call is dropped and the action never runs.
	if (!observer.isAlive) return

	observer.addOnPreDrawListener(DoOnPreDrawListener(this, action, keepListening, observer))
}

fun View.doOnNextLayout(action: (view: View) -> Unit) {
	addOnLayoutChangeListener(DoOnNextLayoutListener(action))
}

fun View.requestFocus(value: Boolean) {
	when {
		value -> {
			isFocusable = true
			isFocusableInTouchMode = true
			requestFocus()
		}
		!value -> clearFocus()
	}
}

inline fun <reified T : View> View.findFirst(): T? {
	// Only the first child is checked, not deeper descendants; a view that is not a group returns
	// itself when it matches T.
	if (this !is ViewGroup) return if (this is T) this else null
	if (childCount > 0) {
		val child = getChildAt(0)
		if (child is T) return child
	}
	return null
}

inline fun <reified T : View> View.findAll(): List<T> {
	val elements = mutableListOf<T>()
	val queue = ArrayDeque<View>().apply { addLast(this@findAll) }
	// This is a breadth-first walk: children are queued before the head is removed, so results
	// come in level order, with the root first if it matches.
	while (queue.isNotEmpty()) queue.first.apply {
		if (this is ViewGroup) forEachChild { queue.addLast(it) }
		if (this is T) elements += this
		queue.removeFirst()
	}
	return elements
}

/**
 * If the view is already laid out with no layout pending, the action runs now; otherwise it waits
 * for the next layout change.
 */
fun View.doOnLayout(action: (View) -> Unit) =
	if (ViewCompat.isLaidOut(this) && !isLayoutRequested) action(this)
	else addOnLayoutChangeListener(DoOnNextLayoutListener(action))

fun View.setHeight(height: Int) {
	layoutParams?.apply {
		this.height = height
	}?.also {
		layoutParams = it
	}
}

/**
 * Only MarginLayoutParams are changed; a null argument keeps that margin, and reassigning the
 * params applies the change.
 */
fun View.margin(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
	val params = layoutParams
	if (params is ViewGroup.MarginLayoutParams) {
		params.apply {
			if (left != null) leftMargin = left
			if (top != null) topMargin = top
			if (right != null) rightMargin = right
			if (bottom != null) bottomMargin = bottom
		}.also { layoutParams = it }
	}
}

fun View.toBitmap(config: Bitmap.Config = Bitmap.Config.ARGB_8888): Bitmap {
	// Bitmap.createBitmap rejects a zero width or height, so a laid-out view of zero size still
	// throws.
	if (!ViewCompat.isLaidOut(this)) {
		throw IllegalStateException("View needs to be laid out before calling toBitmap()")
	}
	return Bitmap.createBitmap(width, height, config).applyCanvas(this::draw)
}

/**
 * Binds [foreground] drawable to the view, takes care of drawing and layout.
 *
 * @return True if the foreground drawable changed.
 */
fun View.bindForeground(oldForeground: Drawable?, foreground: Drawable?): Boolean {
	// The old drawable's callback is cleared and its scheduled runnables are cancelled, so it no
	// longer drives this view.
	if (oldForeground != foreground) {
		oldForeground?.run {
			callback = null
			unscheduleDrawable(this)
		}

		if (foreground != null) {
			// Drawing stays enabled only while a foreground exists. The view becomes the
			// drawable's callback so invalidations reach it, and a stateful drawable gets the
			// view's current state.
			setWillNotDraw(false)
			foreground.run {
				callback = this@bindForeground
				if (isStateful) setState(drawableState)
			}
		} else setWillNotDraw(true)

		requestLayout()
		invalidate()

		return true
	} else return false
}
