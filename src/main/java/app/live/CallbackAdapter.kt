/*
 * Pushes subscription results into the owner's live holder and observers.
 */
package app.live

import observer.AbstractObserver

class CallbackAdapter<T>(private val owner: LiveBinder<T>) : AbstractObserver<T>() {

    override fun onSuccess(any: T) {
        // When a mapper exists, it merges the current live value with the new item, and only the
        // merged result is stored.
        val value = if (owner.mapper != null) owner.mapper?.invoke(owner.live.value, any) else any
        owner.live.value = value
        // Value observers receive the raw item, not the mapped one.
        owner.valueObservers.forEach { it(any) }
        owner.live.setState(StatefulLive.State.SUCCESS)
        owner.stateObservers.forEach {
            it(StatefulLive.State.SUCCESS)
        }
    }

    override fun onApiError(error: ApiError) {
        // Observers are told about the error before the live holder records it.
        owner.stateObservers.forEach { it(StatefulLive.State.ERROR) }
        owner.errorObservers.forEach { it(error) }
        owner.live.setState(StatefulLive.State.ERROR)
        owner.live.setError(error)
    }
}
