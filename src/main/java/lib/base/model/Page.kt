/*
 * A mutable cursor for paged loads. change updates this same instance and returns it, so calls can
 * chain.
 */
package lib.base.model

import vector.design.ui.loadmore.LoadMore

/**
 * Which page of a paged list to ask for: the first (0) again after a refresh, the next one when
 * the list asks for more.
 */
class Page {
    var num: Int = FIRST
        private set

    private var refresh = true

    /** Whether this page replaces the list (the first page) rather than adding to it. */
    fun refresh(): Boolean = refresh

    /**
     * Moves to the page to load now: with no state (a first load or a refresh) the first page,
     * with CONTINUE the next one; with another state (a retry) the same one again.
     */
    fun change(state: LoadMore.State? = null): Page {
        // Example: it starts at 0 with refresh true. CONTINUE moves to 1 with refresh false, then
        // to 2. A retry at 2 keeps 2 with refresh false, and change() goes back to 0 with refresh
        // true.
        when (state) {
            null -> {
                num = FIRST
                refresh = true
            }
            LoadMore.State.CONTINUE -> {
                num++
                refresh = false
            }
            else -> refresh = num == FIRST
        }
        return this
    }

    private companion object {
        const val FIRST = 0
    }
}
