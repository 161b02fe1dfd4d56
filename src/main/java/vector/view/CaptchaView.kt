/*
 * A text button that, once start is called, shows a countdown driven by an RxJava interval, one
 * tick a second, and then returns to its label and becomes enabled again. It holds at most one
 * subscription, in ticking, and disposes of it when the countdown restarts and when the view
 * leaves its window.
 */
package vector.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/** The "get code" button: after a code was sent it counts [countdown] seconds down, disabled. */
class CaptchaView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** Seconds until another code can be asked for. */
    var countdown: Long = 60

    private var ticking: Disposable? = null

    init {
        gravity = Gravity.CENTER
        text = LABEL
    }

    /** Starts the countdown; the button comes back when it ends. */
    fun start() {
        ticking?.dispose()
        // Emits 0 through countdown, the first at once and then one a second, so 60 gives 61 ticks
        // over 60 seconds; when the interval completes, the button is enabled and its label
        // restored.
        ticking = Flowable.intervalRange(0, countdown + 1, 0, 1, TimeUnit.SECONDS)
            .map(CaptchaRemainingMapper(this))
            .doOnSubscribe(CaptchaDisabler<Long>(this))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ text = "${it}s" }, {}, {
                isEnabled = true
                text = LABEL
            })
    }

    override fun onDetachedFromWindow() {
        ticking?.dispose()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val LABEL = "获取验证码"
    }
}
