/*
 * Bus handler that opens a String payload as a url in a web view from the home fragment's context;
 * other payloads are ignored.
 */
package dsb.design.ui.frag

import dsb.design.ui.activity.WebViewActivityCreator
import rx.bus.Router

internal class WebLinkHandler(private val owner: HomeFragment) : (Router.Event) -> Unit {
    override fun invoke(event: Router.Event) {
        val link = event.data
        if (link is String) {
            WebViewActivityCreator
                .create()
                .url(link)
                .start(owner.context)
        }
    }
}
