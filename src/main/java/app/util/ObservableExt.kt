package app.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.live.TaskObservable
import com.rxjava.rxlife.f_2
import com.rxjava.rxlife.n
import e.a.C
import observer.SchedulerTransformer

/** 绑定生命周期 */
fun <T> C<T>.withLifecycleOwner(owner: LifecycleOwner, event: Lifecycle.Event? = null): n<T> =
        if (event != null) f_2.a(this, owner, event) else f_2.a(this, owner)

/**
 * 获取进度回调
 *
 * - 只有可观察者是 [TaskObservable] 时 才会执行回调
 *
 * @param progress 进度回调
 */
infix fun <T> C<T>.onProgress(progress: (Float, Long) -> Unit): C<T> {
    // Other observable types ignore the callback; the receiver is always returned for chaining.
    when (this) {
        is TaskObservable -> onProgress(progress)
    }
    return this
}

fun <T> C<T>.applyScheduler(): C<T> = a(SchedulerTransformer.apply())
