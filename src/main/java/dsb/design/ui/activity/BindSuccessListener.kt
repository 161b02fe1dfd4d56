/*
 * On a successful bind, posts Bus event 1 and closes the bind screen.
 */
package dsb.design.ui.activity

import dsb.Bus
import lib.base.model.User

internal class BindSuccessListener(private val activity: BindPhoneActivity) : (User) -> Unit {
    override fun invoke(it: User) {
        Bus.instance.post(1)
        activity.finish()
    }
}
