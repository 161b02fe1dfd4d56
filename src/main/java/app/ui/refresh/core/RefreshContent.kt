package app.ui.refresh.core

import app.ui.core.scroll.ScrollKind

/** A list that refreshes on a pull and loads more at its end. */
interface RefreshContent {
    /** Nothing more lies beyond [edge]: stop asking for more there. */
    fun reachEdge(edge: ScrollKind.Edge)

    /** More may come again. */
    fun resetEdge()

    /** The refresh or the load in progress has ended. */
    fun stopRefreshing()
}
