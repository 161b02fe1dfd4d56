/*
 * Robolectric tests of the settings screen: the version and account entries, signing out, and
 * cancelling the account with a code ApiServer sent. setup() launches SetupActivity directly and
 * settles briefly. findText returns the first TextView in a tree whose text matches exactly.
 */
package dsb.design

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import dsb.R
import dsb.Screens
import dsb.StubServerRule
import dsb.design.ui.activity.LogoutActivity
import dsb.design.ui.activity.SetupActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import support.account.AccountStore

@RunWith(RobolectricTestRunner::class)
class SetupTest {
    @get:Rule
    val stub = StubServerRule()

    private fun setup() = Screens.launch(Intent(RuntimeEnvironment.getApplication(), SetupActivity::class.java)).also { Screens.settle(100) }

    @Test
    fun signedInSetupShowsTheVersionAndBothEntriesAndSignOutSignsOut() {
        stub.signIn("13800000012")
        val setup = setup()
        // The first TextView under the content view must contain v2.3.0.
        assertTrue((Screens.find(setup.findViewById(android.R.id.content), TextView::class.java)!!).text.contains("v2.3.0"))
        assertEquals(View.VISIBLE, setup.findViewById<View>(R.id.setup_cancel_account)!!.visibility)
        // Signing out must sign AccountStore out and hide both the cancel-account and the sign-out
        // entries on the same screen.
        setup.findViewById<View>(R.id.setup_sign_out)!!.performClick()
        Screens.settle(100)
        assertFalse(AccountStore.isLoggedIn())
        assertEquals(View.GONE, setup.findViewById<View>(R.id.setup_cancel_account)!!.visibility)
        assertEquals(View.GONE, setup.findViewById<View>(R.id.setup_sign_out)!!.visibility)
    }

    @Test
    fun cancellationWithTheSentCodeRemovesTheUserAndAWrongCodeIsRefused() {
        stub.signIn("13800000013")
        val setup = setup()
        // Cancel-account starts LogoutActivity, which the test launches by hand. Its button opens
        // a dialog that holds the code box and the buttons found by text below.
        setup.findViewById<View>(R.id.setup_cancel_account)!!.performClick()
        val logout = Screens.launch(Screens.started(setup).single()) as LogoutActivity
        logout.findViewById<View>(R.id.logout_button)!!.performClick()
        Screens.settle(100)
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        fun button(text: String): View = Screens.find(dialog, TextView::class.java).let { findText(dialog, text)!! }
        button("发送验证码").performClick()
        Screens.settle(500)
        val code = Screens.find(dialog, EditText::class.java)!!
        // Once a code has been requested, the box must be visible and the confirm button disabled
        // until a code is typed.
        assertEquals(View.VISIBLE, code.visibility)
        assertFalse(button("确认注销").isEnabled)
        // 0000 must be refused with the server's error toast, and the user must stay signed in.
        code.setText("0000")
        Screens.settle(100)
        button("确认注销").performClick()
        Screens.settle(500)
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertTrue(AccountStore.isLoggedIn())
        // The code the server recorded for this number must cancel the account. That shows the
        // success toast, finishes LogoutActivity, signs out and hides the sign-out entry on the
        // setup screen.
        code.setText(stub.server.codeFor("13800000013"))
        Screens.settle(100)
        button("确认注销").performClick()
        Screens.settle(500)
        assertEquals("用户已经注销!", ShadowToast.getTextOfLatestToast())
        assertTrue(logout.isFinishing)
        assertFalse(AccountStore.isLoggedIn())
        assertEquals(View.GONE, setup.findViewById<View>(R.id.setup_sign_out)!!.visibility)
    }

    private fun findText(v: View, text: String): View? {
        if (v is TextView && v.text.toString() == text) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) findText(v.getChildAt(i), text)?.let { return it }
        return null
    }
}
