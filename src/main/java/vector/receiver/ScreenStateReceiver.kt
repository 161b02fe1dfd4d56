/*
 * Reports screen on and off broadcasts to one callback: registerScreenListener registers through
 * LifecycleReceiver and stores the callback, and onReceive drops broadcasts once the owner is
 * destroyed.
 */
package vector.receiver

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.LifecycleOwner

/**
 * 监听屏幕点亮 [Intent.ACTION_SCREEN_ON] 与关闭 [Intent.ACTION_SCREEN_OFF] 的广播接收器
 */
class ScreenStateReceiver : LifecycleReceiver() {

	private var listener: ((Boolean) -> Unit)? = null

	override fun getIntentFilter(): IntentFilter {
		return IntentFilter(Intent.ACTION_SCREEN_ON).apply {
			addAction(Intent.ACTION_SCREEN_OFF)
		}
	}

	override fun onReceive(context: Context?, intent: Intent?) {
		if (intent == null || isDestroyed()) return

		if (intent.action == Intent.ACTION_SCREEN_ON){
			listener?.invoke(true)
		} else {
			listener?.invoke(false)
		}
	}

	/**
	 * @param owner Activity、Fragment 等具有 [LifecycleOwner] 的类
	 * @param onScreenOnOff true 表示屏幕点亮，false 表示屏幕关闭
	 */
	fun registerScreenListener(owner: LifecycleOwner, onScreenOnOff: (Boolean) -> Unit){
		register(owner)
		listener = onScreenOnOff
	}
}
