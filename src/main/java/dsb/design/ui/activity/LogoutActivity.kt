/*
 * Account logout screen: shows a back icon and a fixed title, exposes the user's mobile and a
 * logout click binding to the layout, and sets RESULT_OK during setup.
 */
package dsb.design.ui.activity

import android.app.Activity
import androidx.databinding.ViewDataBinding
import dsb.binding2.LogoutActivityBinding as ActivityLogoutBinding
import app.ui.helpers.addBackIcon
import lib.base.model.User
import app.binding.model.LogoutState as OnClickBinding
import vector.databinding.onBind.factory.Bindings as OnClickBindingFactory
import vector.design.ui.activity.SimpleActivityEx

class LogoutActivity : SimpleActivityEx() {
    /**
     * Read once when the activity object is constructed, so a later change to the user is not
     * reflected here.
     */
    val mobile: String? = User.get().mobile

    val onLogoutClick: OnClickBinding = OnClickBindingFactory.create(LogoutClickListener(this))

    override fun flowOfNavBar() {
        navBar.addBackIcon(this)
        navBar.mid.setText("账号注销")
    }

    override fun flowOfSetup() {
        setResultCode(Activity.RESULT_OK)
    }

    override fun createBinding(): ViewDataBinding = ActivityLogoutBinding.inflate(layoutInflater).apply {
        activity = this@LogoutActivity
    }
}
