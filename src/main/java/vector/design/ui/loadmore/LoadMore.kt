/*
 * Declares load-more states and a listener notified with a state.
 */
package vector.design.ui.loadmore

interface LoadMore {
  enum class State {
    CONTINUE,
    ERROR,
    END
  }

  interface Listener {

    fun onLoadMore(state: State)


  }
}
