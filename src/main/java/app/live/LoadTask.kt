package app.live

import android.annotation.SuppressLint
import app.live.util.applyScheduler
import app.live.util.bindToLifecycle

internal class LoadTask(val owner: LiveBinder) : Runnable {
    @SuppressLint("CheckResult")
    override fun run() {
        // LOADING is set and broadcast before subscribing.
        owner.live.setState(StatefulLive.State.LOADING)
        owner.stateObservers.forEach { it(StatefulLive.State.LOADING) }
        val observable = owner.observable.doOnSubscribe(SubscribeAction<Any>(this)).applyScheduler()
        // Without an owner, the subscription is not tied to any lifecycle.
        owner.owner?.let {
            observable.bindToLifecycle(it).subscribe(owner.observer)
        } ?: observable.subscribe(owner.observer)
    }
}
