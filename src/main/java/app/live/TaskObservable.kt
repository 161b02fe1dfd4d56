/*
 * Adapts a RequestCall into a single-value RxJava Observable. Each subscription wraps the task in
 * a DisposableTask, hands that to the observer, registers callbacks and starts the task; success
 * emits one item and then completes, while failure reaches onError.
 */
package app.live

import observer.DisposableTask
import io.reactivex.Observable
import io.reactivex.Observer

class TaskObservable<T : Any?> private constructor(private val task: RequestCall<T>) : Observable<T>() {

    /**
     * Read when each progress event fires, so a listener set after subscribing still receives
     * later events; progress is not gated on disposal.
     */
    private var progressListener: ((progress: Float, totalLength: Long) -> Unit)? = null

    override fun subscribeActual(observer: Observer<in T>?) {
        val disposable = DisposableTask(task)
        observer?.onSubscribe(disposable)
        // Results are dropped once the subscriber has disposed
        task
                .onProgress { progress, totalLength ->
                    progressListener?.invoke(progress, totalLength)
                }
                .onSuccess {
                    if (!disposable.isDisposed()) {
                        observer?.onNext(it!!)
                        observer?.onComplete()
                    }
                }
                .onFailure {
                    if (!disposable.isDisposed()) {
                        observer?.onError(it)
                    }
                }
                .start()
    }

    fun onProgress(progress: (progress: Float, totalLength: Long) -> Unit): Observable<T> {
        progressListener = progress
        return this
    }

    companion object {

        fun <T : Any?> create(provider: RequestCall<T>): TaskObservable<T> {
            return TaskObservable(provider)
        }

    }

}
