package vector.view.pager.indicator

/** Shows which page of a pager is current. */
interface PageIndicator {
    /** The pager's pages changed: show them anew. */
    fun refresh()
}
