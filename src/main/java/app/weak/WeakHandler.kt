/*
 * Handles messages by running the block, but only while the weakly referenced target is still
 * reachable.
 */
package app.weak

import android.os.Handler
import android.os.Message
import java.lang.ref.WeakReference

/**
 * 仅在目标对象未被回收时处理消息
 * */
class WeakHandler<T>(
    target: T,
    private val block: (Message) -> Unit
) : Handler() {

    private val ref = WeakReference(target)

    override fun handleMessage(msg: Message) {
        ref.get()?.let { block(msg) }
    }
}
