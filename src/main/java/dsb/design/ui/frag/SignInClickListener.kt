/*
 * Starts SignInActivity from the fragment whatever the login state, unlike
 * LoginRequiredClickListener.
 */
package dsb.design.ui.frag

import android.view.View

import dsb.design.ui.activity.SignInActivity

import app.bitmap.startActivity

/**
 * 打开登录页面。
 */
internal class SignInClickListener(private val fragment: MeFragment) : (View) -> Unit {

    override fun invoke(it: View) {
        fragment.startActivity(SignInActivity::class)
    }
}
