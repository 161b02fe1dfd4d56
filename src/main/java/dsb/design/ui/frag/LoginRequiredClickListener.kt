/*
 * Checks AccountStore on every click rather than once, so a login made elsewhere counts from the
 * next tap without rebuilding the listener.
 */
package dsb.design.ui.frag

import android.view.View

import support.account.AccountStore

import dsb.design.ui.activity.SignInActivity

import app.bitmap.startActivity

/**
 * 如果已经登录，则交给页面处理；如果没登录，则打开登陆页面。
 */
internal class LoginRequiredClickListener(private val fragment: MeFragment) : (View) -> Unit {

    override fun invoke(v: View) {
        if (AccountStore.isLoggedIn()) fragment.onSignedInClick()
        else fragment.startActivity(SignInActivity::class)
    }
}
