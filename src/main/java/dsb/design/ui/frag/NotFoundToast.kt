package dsb.design.ui.frag

import android.view.View

/**
 * 没找到。
 */
internal object NotFoundToast : (View) -> Unit {

    override fun invoke(v: View) {
        // Shows a fixed not-found message; the tapped view is unused.
        vector.util.Toast.newInstance().text("没找到").show()
    }
}
