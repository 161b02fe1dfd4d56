/*
 * Wraps BaseInputPhoneViewModel's phone form for the sign-in screen: validity checks, sending a
 * code by SMS or call, and two sign-in routes. login reads the phone and code when it is called
 * and copies each value its request yields into signInResult. signInWithWechat returns the
 * repository's result to the caller instead.
 */
package dsb.design.viewModel

import app.album.repo.LoginType

/**
 * Sign-in by phone: a code by SMS or by call, then the phone and code; or a WeChat identity.
 * [signInResult] hears the user signed in by phone.
 */
class SignInViewModel : BaseInputPhoneViewModel() {

    /** The user once signed in by phone (a WeChat sign-in goes its own way). */
    val signInResult = app.live.StatefulLive<lib.base.model.User>()

    /** The form's own state (the code button's countdown). */
    val viewState get() = input

    /** The phone is fit to get a code. */
    fun checkInput() = isPhoneValid

    /**
     * The same check as checkInput: a valid phone.
     */
    fun canCall() = isPhoneValid

    /** The phone and code are fit to sign in. */
    fun canLogin() = isLoginEnabled

    /** Sends a code to the phone, by SMS or by a call. */
    fun sendCode(type: LoginType) = captcha(type)

    fun signIn(type: LoginType) = captcha(type)

    /** Signs in with the phone and its code. */
    fun login() = repo.loginByPassword(input.phone.value, input.captcha.value).observe { signInResult.value = it }

    /** Signs in with a WeChat identity (its auth data as JSON). */
    fun signInWithWechat(json: String) = repo.loginByInfo(json)
}
