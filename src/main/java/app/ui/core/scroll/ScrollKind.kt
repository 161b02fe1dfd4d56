/*
 * Only a holder for Edge, which names a list's start or end.
 */
package app.ui.core.scroll

/** Where a scrolling list can stop. */
object ScrollKind {
    /** An edge of a list: END is reached when there is nothing more to load. */
    enum class Edge {
        START,
        END
    }
}
