/*
 * Groups the refresh State values with a single-method listener, so a lambda can receive a state.
 */
package app.ui.refresh.core

/** The states a refreshing list goes through. */
object Refresh {
    enum class State {
        IDLE,
        REFRESHING,
        LOADING_MORE
    }

    fun interface StateListener {
        fun onStateChanged(lastState: State)
    }
}
