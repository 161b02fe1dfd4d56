/*
 * Gathers, through chained calls, what is needed to feed an RxJava Observable into a StatefulLive:
 * value, state, error and progress callbacks, an optional mapper and one lifecycle owner, which
 * bindDeferred hands to a posted LoadTask.
 */
package app.live

import android.os.Handler
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class LiveBinder<T : Any?>(internal val observable: Observable<T>, val live: StatefulLive<T>) {

    internal val valueObservers = ArrayList<(T) -> Unit>()
    internal val stateObservers = ArrayList<(StatefulLive.State) -> Unit>()
    internal val errorObservers = ArrayList<(ApiError) -> Unit>()
    private val progressObservers = ArrayList<(Progress) -> Unit>()
    internal var mapper: ((T?, T) -> T?)? = null
    internal var disposable: Disposable? = null
    internal var owner: LifecycleOwner? = null

    internal val observer: Observer<T> get() = CallbackAdapter(this)

    fun bindDeferred(): LiveBinder<T> {
        // Posting to the current thread's Handler lets chained observe calls on the returned
        // binder run before the posted task does.
        Handler().post(LoadTask(this))
        return this
    }

    fun map(block: (T?, T) -> T?): LiveBinder<T> {
        // Only one mapper is kept; a later call replaces the earlier one.
        this.mapper = block
        return this
    }

    fun observe(owner: LifecycleOwner? = null, observer: (T) -> Unit): LiveBinder<T> {
        // Only the first non-null owner passed to any observe method is kept.
        if (this.owner == null) {
            this.owner = owner
        }
        valueObservers.add(observer)
        return this
    }

    fun observeError(owner: LifecycleOwner? = null, observer: (ApiError) -> Unit): LiveBinder<T> {
        if (this.owner == null) {
            this.owner = owner
        }
        errorObservers.add(observer)
        return this
    }

    /**
     * A TaskObservable holds a single progress listener, so each call replaces the forwarder
     * registered by the previous call.
     */
    fun observeProgress(owner: LifecycleOwner? = null, observer: (Progress) -> Unit): LiveBinder<T> {
        if (this.owner == null) {
            this.owner = owner
        }
        (observable as? TaskObservable<T>)?.onProgress(ProgressForwarder(this, observer))
        progressObservers.add(observer)
        return this
    }

    fun observeState(owner: LifecycleOwner? = null, observer: (StatefulLive.State) -> Unit): LiveBinder<T> {
        if (this.owner == null) {
            this.owner = owner
        }
        stateObservers.add(observer)
        return this
    }

    fun dispose() {
        if (disposable != null && !disposable!!.isDisposed) {
            disposable?.dispose()
        }
    }

}
