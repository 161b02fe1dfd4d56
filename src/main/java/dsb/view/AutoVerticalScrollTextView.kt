/*
 * A TextSwitcher that cycles through a text array. setTexts loads the texts, and startAutoScroll
 * schedules a runnable that advances and reposts itself on the view. stopAutoScroll or detaching
 * ends it.
 */
package dsb.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import android.widget.TextSwitcher
import android.widget.TextView

/** Home notices (form 33): one line at a time, the next one sliding up every few seconds. */
class AutoVerticalScrollTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TextSwitcher(context, attrs) {

    private var texts: Array<String> = emptyArray()
    private var index = 0
    /**
     * Stops and does not repost when there are fewer than two texts. The index wraps: with 3
     * texts, index 2 goes to 0.
     */
    private val next = object : Runnable {
        override fun run() {
            if (texts.size < 2) return
            index = (index + 1) % texts.size
            setText(texts[index])
            postDelayed(this, INTERVAL)
        }
    }

    init {
        // Each switched view is a single-line TextView.
        setFactory { TextView(context).apply { maxLines = 1 } }
        inAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
        outAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
    }

    /**
     * Resets to the first text without animation (setCurrentText), or to an empty text when there
     * are none. It does not start or stop scrolling.
     */
    fun setTexts(texts: Array<String>?) {
        this.texts = texts ?: emptyArray()
        index = 0
        setCurrentText(this.texts.firstOrNull() ?: "")
    }

    fun startAutoScroll() {
        // Removing first keeps repeated calls from stacking several runnables.
        removeCallbacks(next)
        postDelayed(next, INTERVAL)
    }

    fun stopAutoScroll() = removeCallbacks(next)

    override fun onDetachedFromWindow() {
        // Stopping on detach keeps the runnable from reposting on a detached view.
        stopAutoScroll()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val INTERVAL = 3000L
    }
}
