/*
 * Live fields shared by a phone form's layout and its view model. startCountdown starts false.
 */
package dsb.model

import android.view.View
import app.live.BooleanLive
import app.live.StringLive
import live.Live

/** What a phone sign-in form holds: the phone and code typed, taps on "get code", its countdown. */
class Input {
    val phone = StringLive()
    val captcha = StringLive()
    val onCaptchaClick = Live<View>()
    val startCountdown = BooleanLive(false)
}
