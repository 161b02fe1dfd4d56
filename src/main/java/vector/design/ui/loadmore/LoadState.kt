/*
 * Enum of three load states, distinct from the LoadMore.State enum.
 */
package vector.design.ui.loadmore

enum class LoadState {
    LOADING,
    ERROR,
    GONE
  }
