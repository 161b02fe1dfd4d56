/*
 * Sign-in screen whose click bindings wrap action objects for voice captcha, login and WeChat
 * login, each built with this activity. Captcha clicks from the view model input go to
 * SignInClick; any sign-in result, whatever its value, calls toMain.
 */
package dsb.design.ui.activity

import androidx.databinding.ViewDataBinding
import dsb.binding2.SignInBinding as ActivitySignInBinding
import dsb.design.viewModel.SignInViewModel
import app.ui.helpers.addBackIcon
import vector.databinding.onBind.factory.Bindings as ClickBindings
import vector.design.ui.activity.ActivityEx
import app.bitmap.startActivity as startActivityClass
import app.bitmap.showText as toast

class SignInActivity : ActivityEx<SignInViewModel>() {
    /**
     * Each binding holds a method bound to its own freshly built action object, which keeps a
     * reference to this activity.
     */
    val onVoiceCaptchaClick = ClickBindings.of(CallClickAction(this)::onCallClick)

    val onLoginClick = ClickBindings.of(LoginClickAction(this)::onLoginClick)

    override fun flowOfSetup() {
        with(viewModel) {
            // Inside with(viewModel), this is the view model, so SignInClick receives the view
            // model and then the activity.
            input.onCaptchaClick.observe(this@SignInActivity, SignInClick(this, this@SignInActivity))

            signInResult.observe(this@SignInActivity) { toMain() }
        }
    }

    override fun flowOfNavBar() {
        navBar.addBackIcon(this)
        navBar.mid.setText("登录")
    }

    val onWxLogin = ClickBindings.of(WechatLoginClickAction(this)::onWechatClick)

    internal fun toMain() {
        // Bus 1: signed in (the screens that show the user reload; the chat gets the mobile).
        dsb.Bus.instance.post(1)
        // MainActivity is started before this screen finishes; the toast still uses this activity
        // afterwards.
        startActivityClass(MainActivity::class)
        finish()
        toast("登录成功")
    }

    companion object {
        /** Into the app, signed in. */
        @JvmStatic
        fun toMainOf(activity: SignInActivity) = activity.toMain()
    }

    /**
     * The view model's input is bound as its own variable as well as through the view model.
     */
    override fun createBinding(): ViewDataBinding = ActivitySignInBinding.inflate(layoutInflater).also {
        it.activity = this
        it.viewModel = viewModel
        it.input = viewModel.input
    }
}
