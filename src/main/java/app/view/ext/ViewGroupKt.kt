package app.view.ext

import android.view.View
import android.view.ViewGroup

/** Runs [block] on each direct child, first to last. */
inline fun ViewGroup.forEachChild(block: (View) -> Unit) {
    for (i in 0 until childCount) block(getChildAt(i))
}
