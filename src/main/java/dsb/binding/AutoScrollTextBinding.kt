/*
 * Data binding adapter that sets the texts of an AutoVerticalScrollTextView and starts or stops
 * its auto-scroll from two XML attributes.
 */
package dsb.binding

import androidx.databinding.BindingAdapter
import dsb.view.AutoVerticalScrollTextView

object AutoScrollTextBinding {

    private const val TEXTS_ATTR = "android:autoScrollTextView_texts"
    private const val TOGGLE_ATTR = "android:autoScrollTextView_toggle"

    /**
     * Because requireAll is false, either attribute can be set alone, and the missing one arrives
     * as null.
     */
    @JvmStatic
    @BindingAdapter(value = [TEXTS_ATTR, TOGGLE_ATTR], requireAll = false)
    fun setAutoScrollTexts(
        view: AutoVerticalScrollTextView,
        texts: Array<String>?,
        toggle: Boolean?
    ) {
        view.setTexts(texts)
        // A null or false toggle stops scrolling, so scrolling runs only when toggle is true.
        if (toggle == true) {
            view.startAutoScroll()
        } else {
            view.stopAutoScroll()
        }
    }
}
