/*
 * For any Router event, hands the current user's mobile to UdeskHelper as both arguments.
 */
package dsb.design.ui.activity

import rx.bus.Router
import lib.base.model.User
import support.udesk.UdeskHelper

internal object LoginMobileListener : (Router.Event) -> Unit {
    override fun invoke(event: Router.Event) {
        val mobile = User.get().mobile
        UdeskHelper.setUserInfo(mobile, mobile)
    }
}
