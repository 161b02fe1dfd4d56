/*
 * Disables the captcha view when it is handed a subscription; the subscription itself is ignored.
 */
package vector.view

import io.reactivex.functions.Consumer
import org.reactivestreams.Subscription

internal class CaptchaDisabler<T>(private val captchaView: CaptchaView) : Consumer<Subscription> {
    override fun accept(t: Subscription) {
        captchaView.isEnabled = false
    }
}
