/*
 * Posts Bus event 6, which a bound SetupActivity handles with toOutState, then finishes the logout
 * screen.
 */
package dsb.design.ui.activity

import dsb.Bus

internal class LogoutExitListener(private val parent: LogoutClickListener) : () -> Unit {
    override fun invoke() {
        Bus.instance.post(6)
        parent.activity.finish()
    }
}
