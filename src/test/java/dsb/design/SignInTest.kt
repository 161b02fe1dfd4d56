/*
 * Robolectric tests of signing in: by phone and captcha, a refused code, an empty phone, and a
 * social identity that must first bind a phone. enter fills the first two EditTexts of the
 * screen's tree, phone then code, and taps the CaptchaView in between. The code defaults to the
 * one the server recorded for that number.
 */
package dsb.design

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.umeng.socialize.UMShareAPI
import dsb.R
import dsb.Screens
import dsb.StubServerRule
import dsb.design.ui.activity.BindPhoneActivity
import dsb.design.ui.activity.MainActivity
import dsb.design.ui.activity.SignInActivity
import lib.base.model.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import support.account.AccountStore
import vector.view.CaptchaView

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @get:Rule
    val stub = StubServerRule()

    /**
     * UMShareAPI.identity is static, and one test sets it; clearing it after every test keeps it
     * out of the next.
     */
    @After
    fun noWeChat() {
        UMShareAPI.identity = null
    }

    private fun open(cls: Class<out Activity>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)) =
        Screens.launch(intent)

    /** Types the phone, asks for the captcha and types what the stand-in sent (or [code]). */
    private fun enter(screen: Activity, mobile: String, code: String? = null) {
        // EditTexts are collected depth-first, so the phone box must come before the code box in
        // the layout.
        val boxes = mutableListOf<EditText>()
        fun collect(v: android.view.View) { if (v is EditText) boxes.add(v); if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i)) }
        collect(screen.window.decorView)
        boxes[0].setText(mobile)
        Screens.find(screen.window.decorView, CaptchaView::class.java)!!.performClick()
        Screens.settle(500)
        boxes[1].setText(code ?: stub.server.codeFor(mobile))
        Screens.settle(100)
    }

    @Test
    fun aNewUserSignsInWithTheCaptchaAndLandsOnMain() {
        val screen = open(SignInActivity::class.java)
        enter(screen, "13800000008")
        screen.findViewById<android.view.View>(R.id.sign_in_button)!!.performClick()
        Screens.settle(500)
        assertTrue(AccountStore.isLoggedIn())
        assertEquals("13800000008", User.get().mobile)
        // A successful sign-in must start MainActivity last and finish the sign-in screen.
        assertEquals(MainActivity::class.java.name, Screens.started(screen).last().component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aWrongCodeShowsTheStandInsMessageAndAnEmptyPhoneSendsNothing() {
        val screen = open(SignInActivity::class.java)
        enter(screen, "13800000009", "0000")
        screen.findViewById<android.view.View>(R.id.sign_in_button)!!.performClick()
        Screens.settle(500)
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(AccountStore.isLoggedIn())
        // The request count is taken before the empty-phone attempt. It must not change, and the
        // phone-format toast must appear instead.
        val sent = stub.server.requests.size
        enter(screen, "", "1234")
        assertEquals(sent, stub.server.requests.size)
        assertEquals("手机格式不正确!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun weChatWithAnUnboundIdentityBindsAPhone() {
        // An identity with no bound phone: the social button must start BindPhoneActivity, where a
        // phone and its code complete the sign-in.
        UMShareAPI.identity = mapOf("uid" to "wx-42", "name" to "微信用户")
        val screen = open(SignInActivity::class.java)
        Screens.tap(screen.findViewById(R.id.sign_in_wx)!!)
        Screens.settle(500)
        val bind = Screens.started(screen).single()
        assertEquals(BindPhoneActivity::class.java.name, bind.component!!.className)
        val bindScreen = Screens.launch(bind)
        enter(bindScreen, "13800000010")
        bindScreen.findViewById<android.view.View>(R.id.bind_phone_button)!!.performClick()
        Screens.settle(500)
        assertTrue(AccountStore.isLoggedIn())
        assertEquals("13800000010", User.get().mobile)
    }
}
