/*
 * Each observe call adds a callback to a private StatefulLive and returns a fresh binder of the
 * observable to it.
 */
package app.live

import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable

class LiveSource<T : Any?>(private val observable: Observable<T>) {

    private val live = StatefulLive<T>()

    fun observe(owner: LifecycleOwner? = null, observer: ((T) -> Unit)? = null): LiveBinder<T> {
        live.observe(owner) {
            observer?.invoke(it)
        }
        return observable.bind(live)
    }

}
