/*
 * Lets a broadcast receiver register on an Activity or Fragment context and unregister itself when
 * that owner's lifecycle reaches ON_DESTROY. register stores the lifecycle, which isDestroyed
 * later reads so subclasses can drop broadcasts after destruction.
 */
package vector.receiver

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.IntentFilter
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver

/**
 * 具有生命周期管理功能的广播接收器
 * 实现对广播接收器的自动注销
 */
abstract class LifecycleReceiver : BroadcastReceiver() {

	/**
	 * Null until register is called, so isDestroyed returns false before then; it is set even when
	 * register returns early.
	 */
	private var lifecycle: Lifecycle? = null

	/**
	 * 返回广播需要监听的 [IntentFilter]
	 */
	abstract fun getIntentFilter(): IntentFilter

	/**
	 * Owners that are neither an Activity nor a Fragment are skipped here, as in register, and a
	 * Fragment without a context is skipped too.
	 */
	private fun unregister(owner: LifecycleOwner) {
		when (owner) {
			is Activity -> {
				owner.unregisterReceiver(this)
			}
			is Fragment -> {
				owner.context?.unregisterReceiver(this)
			}
		}
	}

	fun register(owner: LifecycleOwner) {
		lifecycle = owner.lifecycle
		// An already destroyed owner would never emit ON_DESTROY again, so a receiver registered
		// now would never be unregistered.
		if (lifecycle?.currentState == Lifecycle.State.DESTROYED){
			return
		}

		when (owner) {
			is Activity -> {
				owner.registerReceiver(this, getIntentFilter())
			}
			is Fragment -> {
				owner.context?.registerReceiver(this, getIntentFilter())
			}
		}

		// 生命周期销毁时自动注销
		lifecycle?.addObserver(object : LifecycleEventObserver{
			override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
				if (event == Lifecycle.Event.ON_DESTROY){
					this@LifecycleReceiver.unregister(owner)
				}
			}
		})
	}

	protected fun isDestroyed(): Boolean {
		return lifecycle?.currentState == Lifecycle.State.DESTROYED
	}

}
