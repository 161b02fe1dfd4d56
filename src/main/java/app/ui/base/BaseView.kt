/*
 * Only getContentView must be implemented. setBackground puts a drawable on that view, and every
 * other hook, including the title and icon setters, does nothing unless an implementer overrides
 * it.
 */
package app.ui.base

import android.graphics.drawable.Drawable
import android.view.View

/** A page that shows content: the hooks a fragment gets as it is built and shown. */
interface BaseView {
    fun getContentView(): View

    fun setBackground(background: Drawable) {
        getContentView().background = background
    }

    /** Shows the loading state while the page's data comes. */
    fun showLoading() {}

    /** The views exist: bind them. */
    fun onBindViews() {}

    /** The first time the page shows. */
    fun onFirstShow() {}

    /** Each later time the page shows. */
    fun onResumeShow() {}

    fun setTitle(titleRes: Int) {}

    fun setIcon(iconRes: Int) {}
}
