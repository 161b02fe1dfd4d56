/*
 * Runnable that sets the owner to LOADING and notifies state observers. It then subscribes the
 * owner's observable with the owner's observer and records the Disposable through SubscribeAction.
 */
package app.live

import android.annotation.SuppressLint
import app.util.applyScheduler
import app.util.withLifecycleOwner

internal class LoadTask<T>(val owner: LiveBinder<T>) : Runnable {
    @SuppressLint("CheckResult")
    override fun run() {
        owner.live.setState(StatefulLive.State.LOADING)
        owner.stateObservers.forEach { it(StatefulLive.State.LOADING) }
        val observable = owner.observable.doOnSubscribe(SubscribeAction<T>(this)).applyScheduler()
        // When a lifecycle owner is present, the subscription goes through withLifecycleOwner;
        // otherwise it subscribes directly.
        owner.owner?.let {
            observable.withLifecycleOwner(it).subscribe(owner.observer)
        } ?: observable.subscribe(owner.observer)
    }
}
