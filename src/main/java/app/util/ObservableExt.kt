/*
 * These Kotlin extensions on RxJava Observable end a stream at a lifecycle event, attach a
 * progress callback and apply SchedulerTransformer. withLifecycleOwner relies on
 * LifecycleEventSource, whose first emission makes takeUntil complete the stream. Its default
 * event is ON_DESTROY.
 */
package app.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.live.TaskObservable
import io.reactivex.Observable
import observer.SchedulerTransformer

/** 绑定生命周期 */
fun <T> Observable<T>.withLifecycleOwner(owner: LifecycleOwner, event: Lifecycle.Event? = null): Observable<T> =
        takeUntil(LifecycleEventSource(owner, event ?: Lifecycle.Event.ON_DESTROY))

/**
 * 获取进度回调
 *
 * - 只有可观察者是 [TaskObservable] 时 才会执行回调
 *
 * @param progress 进度回调
 */
infix fun <T> Observable<T>.onProgress(progress: (Float, Long) -> Unit): Observable<T> {
    // Any other Observable is returned unchanged, and the callback is never registered.
    when (this) {
        is TaskObservable -> onProgress(progress)
    }
    return this
}

fun <T> Observable<T>.applyScheduler(): Observable<T> = compose(SchedulerTransformer.create())

/** Emits once when [owner] reaches [event]: what withLifecycleOwner ends a stream on. */
private class LifecycleEventSource(private val owner: LifecycleOwner, private val event: Lifecycle.Event) : Observable<Unit>() {
    override fun subscribeActual(observer: io.reactivex.Observer<in Unit>) {
        val listener = androidx.lifecycle.LifecycleEventObserver { _, e -> if (e == event) observer.onNext(Unit) }
        // Disposal, which takeUntil triggers after the first matching event, unregisters the
        // listener from the lifecycle.
        observer.onSubscribe(io.reactivex.disposables.Disposables.fromAction { owner.lifecycle.removeObserver(listener) })
        owner.lifecycle.addObserver(listener)
    }
}
