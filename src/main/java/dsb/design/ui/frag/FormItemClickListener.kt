/*
 * Opens the tapped form's URL, with web params added, in the web view screen.
 */
package dsb.design.ui.frag

import android.view.View

import dsb.design.ui.activity.WebViewActivityCreator
import app.ui.helpers.ensureSignedIn as checkSignIn
import app.ui.helpers.withWebParams

/**
 * 表格的点击事件。
 */
internal class FormItemClickListener(private val fragment: MeFragment) : (View?, Int) -> Unit {

    override fun invoke(view: View?, position: Int) {
        // Nothing opens while others has no value.
        fragment.viewModel.others.value?.get(position)?.let { form ->
            if (!form.needLogin || checkSignIn()) {
                WebViewActivityCreator.create()
                        .url(form.url?.withWebParams())
                        .start(fragment.context)
            }
        }
    }
}
