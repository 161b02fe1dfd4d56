/*
 * Exposes BaseInputPhoneViewModel's phone form under the names a bind-phone screen uses. It sends
 * the phone, the code and the stored WeChat id to the repository's credential login.
 */
package dsb.design.viewModel

import app.album.repo.LoginType
import dsb.model.Input

/** Binds a phone to a WeChat user: a code to the phone, then the phone, code and WeChat id. */
class BindPhoneViewModel : BaseInputPhoneViewModel() {
    private var wxUid: String? = null

    fun setup(wxUid: String?) {
        this.wxUid = wxUid
    }

    fun input(): Input = input

    /** The user once the phone is bound. */
    fun bindResult() = data

    fun isMobileValid() = isPhoneValid

    fun isValid() = isLoginEnabled

    fun requestCaptcha(type: LoginType) = captcha(type)

    /**
     * The typed values are read at call time. wxUid stays null when setup was never called.
     */
    fun bindPhone() = repo.loginWithCredentials(input.phone.value, input.captcha.value, wxUid)
}
