/*
 * Shows a fixed not-found text whatever view was clicked.
 */
package dsb.design.ui.frag

import android.view.View
import app.bitmap.showText

/**
 * 没找到。
 */
internal object NotFoundToast : (View) -> Unit {

    override fun invoke(v: View) {
        showText("没找到")
    }
}
