/*
 * Item-click handler that looks up the Info at the clicked index in the root parent's data and
 * opens its url and title in a web view.
 */
package dsb.design.ui.frag

import android.view.View
import dsb.design.ui.activity.WebViewActivityCreator
import dsb.model.Info

internal class EachInfoClickListener(
    private val owner: EachInfoFrag
) : (View?, Int) -> Unit {
    override fun invoke(view: View?, index: Int) {
        (owner.findRootParent().data.value?.get(index) as Info?)?.let {
            WebViewActivityCreator
                .create()
                .url(it.url)
                .title(it.title)
                .start(owner.context)
        }
    }
}
