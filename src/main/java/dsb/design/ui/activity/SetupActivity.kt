/*
 * Settings screen whose layout binding receives the activity itself, so its public fields serve as
 * the click bindings, version label and sign-out visibility flag. Bus event 6 drives toOutState,
 * which hides sign-out, zeroes the counter and clears the stored user.
 */
package dsb.design.ui.activity

import androidx.databinding.ViewDataBinding
import dsb.App
import dsb.Bus
import dsb.binding2.SetupBinding as ActivitySetupBinding
import app.ui.helpers.addBackIcon
import lib.base.model.User
import app.live.BooleanLive as LiveBool
import support.account.AccountStore
import vector.databinding.onBind.factory.Bindings as ClickBindings
import vector.design.ui.activity.SimpleActivityEx
import vector.util.AppPackageHelper

class SetupActivity : SimpleActivityEx() {
    /**
     * Set from the login state once, at creation; within this class only toOutState changes it
     * later.
     */
    val signOutVisibility = LiveBool(AccountStore.isLoggedIn())
    /**
     * The label and version are joined with "app v", so label Demo and version 2.3 give "Demoapp
     * v2.3".
     */
    val version = "${AppPackageHelper.appLabel}app v${AppPackageHelper.versionName}"
    val onClick = ClickBindings.of(OpenServiceAgreement(this))
    val onLogoutClick = ClickBindings.of(OpenLogout(this))
    val onSignOutClick = ClickBindings.of(SetupExitClick(this))

    override fun flowOfSetup() {
        // event 6: the user has signed out
        Bus.instance.bind(this).on(6).subscribe {
            toOutState()
        }
    }

    internal fun toOutState() {
        signOutVisibility.set(false)
        App.counter.set(0)
        User.clear()
    }

    override fun flowOfNavBar() {
        navBar.addBackIcon(this)
        navBar.mid.setText("设置")
    }

    /**
     * Setting the activity variable is what lets the layout reach the click bindings, version and
     * visibility flag.
     */
    override fun createBinding(): ViewDataBinding = ActivitySetupBinding.inflate(layoutInflater).also {
        it.activity = this
    }
}
