/*
 * Bus handler that reloads the home fragment on every event, ignoring the payload.
 */
package dsb.design.ui.frag

import rx.bus.Router

internal class CityRefreshHandler(private val owner: HomeFragment) : (Router.Event) -> Unit {
    override fun invoke(event: Router.Event) {
        owner.reload()
    }
}
