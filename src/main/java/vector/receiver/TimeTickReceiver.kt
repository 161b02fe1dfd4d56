/*
 * Calls back with the current time every interval minutes or hours by counting ACTION_TIME_TICK
 * broadcasts, and at once when the clock is changed. registerTimeListener registers, fires the
 * callback once immediately, then stores it; tickCount carries over between broadcasts and resets
 * after each callback.
 */
package vector.receiver

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.LifecycleOwner

class TimeTickReceiver(private val unit: IntervalUnit, private val interval: Long) : LifecycleReceiver() {

	private var tickCount = 0
	private var listener: ((Long) -> Unit)? = null

	override fun getIntentFilter(): IntentFilter {
		return IntentFilter(Intent.ACTION_TIME_TICK).apply {
			addAction(Intent.ACTION_TIME_CHANGED)
		}
	}

	/**
	 * [Intent.ACTION_TIME_TICK] 每分钟触发一次，按 [unit] 与 [interval] 计数后回调
	 * [Intent.ACTION_TIME_CHANGED] 时间被重置时立即回调并重新计数
	 */
	override fun onReceive(context: Context?, intent: Intent?) {
		if (isDestroyed()) return

		val nowTime = System.currentTimeMillis()
		if (intent?.action == Intent.ACTION_TIME_CHANGED) {
			listener?.invoke(nowTime)
			// Resetting makes the next interval count from the changed time.
			tickCount = 0
			return
		}

		tickCount++

		when(unit) {
			IntervalUnit.MINUTE -> {
				// E.g. interval 3 fires on every third tick; an interval of 0 or less fires on
				// every tick.
				if (tickCount >= interval){
					listener?.invoke(nowTime)
					tickCount = 0
				}
			}
			IntervalUnit.HOURS -> {
				// HOURS is counted in minute ticks: interval 2 needs 120 ticks before the callback
				// and reset.
				if (tickCount >= interval * 60){
					listener?.invoke(nowTime)
					tickCount = 0
				}
			}
		}
	}

	fun registerTimeListener(owner: LifecycleOwner, block: (Long) -> Unit){
		register(owner)
		block.invoke(System.currentTimeMillis())
		listener = block
	}
}
