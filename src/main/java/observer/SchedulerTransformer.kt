/*
 * Reusable compose step that subscribes to upstream and disposes it on RxJava's io scheduler,
 * while delivering emissions on the Android main thread.
 */
package observer

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * desc : 线程切换操作符
 */
class SchedulerTransformer<T> private constructor() : ObservableTransformer<T, T> {
    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        val subscribeOn = upstream.subscribeOn(Schedulers.io())
        val scheduling = subscribeOn.unsubscribeOn(Schedulers.io())
        return scheduling.observeOn(AndroidSchedulers.mainThread())
    }

    companion object {
        @JvmStatic
        fun <T> create(): SchedulerTransformer<T> {
            return SchedulerTransformer()
        }
    }

}
