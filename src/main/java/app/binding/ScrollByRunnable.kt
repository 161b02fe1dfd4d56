/*
 * Scrolls the ListView's scrollable view vertically by dy when run.
 */
package app.binding

import vector.view.scrollable.ListView

internal class ScrollByRunnable(
    private val listView: ListView,
    private val dy: Int
) : Runnable {

    override fun run() {
        listView.getScrollable().scrollBy(0, dy)
    }
}
