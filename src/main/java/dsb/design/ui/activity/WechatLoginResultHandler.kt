/*
 * Routes after WeChat sign-in: a user with a wxUid opens phone binding and closes sign-in;
 * otherwise SignInActivity.toMainOf is called.
 */
package dsb.design.ui.activity

import lib.base.model.User

internal class WechatLoginResultHandler(val authListener: WechatAuthListener) {
    fun onWechatLoginResult(user: User?) {
        val wxUid = user?.wxUid
        // A null user also takes the toMainOf branch.
        if (wxUid != null) {
            BindPhoneActivityCreator.create(wxUid).start(authListener.activity.activity)
            authListener.activity.activity.finish()
        } else SignInActivity.toMainOf(authListener.activity.activity)

    }
}
