/*
 * Extends a Live value holder with three separate Live channels for load state, errors and
 * progress, each set and observed independently of the value.
 */
package app.live

import androidx.lifecycle.LifecycleOwner
import live.Live

open class StatefulLive<T : Any?>(default: T? = null) : Live<T>(default) {

    private val stateSource: Live<State> = Live()
    private val errorSource: Live<ApiError> = Live()
    private val progressSource: Live<Progress> = Live()

    fun setState(state: State) {
        stateSource.setValue(state)
    }

    fun setError(error: ApiError) {
        errorSource.setValue(error)
    }

    fun observeState(owner: LifecycleOwner? = null, block: (State) -> Unit) =
            stateSource.observe(owner, block)

    /**
     * Uses postValue, unlike the setValue calls used for state and error.
     */
    fun setProgress(progress: Progress) {
        progressSource.postValue(progress)
    }

    fun observeError(owner: LifecycleOwner? = null, block: (ApiError) -> Unit) =
            errorSource.observe(owner, block)

    fun observeProgress(owner: LifecycleOwner? = null, block: (Progress) -> Unit) {
        progressSource.observe(owner, block)
    }

    /**
     * Load phases reported through setState and delivered to observeState callbacks.
     */
    enum class State {
        LOADING,
        ERROR,
        SUCCESS
    }

}
