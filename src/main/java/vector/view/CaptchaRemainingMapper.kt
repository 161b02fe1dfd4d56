package vector.view

import io.reactivex.functions.Function

/**
 * Maps elapsed ticks to ticks left, e.g. countdown 60 and tick 15 give 45.
 */
internal class CaptchaRemainingMapper(private val captchaView: CaptchaView) : Function<Long, Long> {
    /**
     * Not clamped, so the result goes negative once elapsed exceeds countdown.
     */
    fun remaining(elapsed: Long): Long = captchaView.countdown - elapsed

    override fun apply(t: Long): Long = remaining(t)
}
