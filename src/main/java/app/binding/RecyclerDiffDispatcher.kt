/*
 * Compares old and new list contents and sends RecyclerView adapter notifications for the
 * difference. The case is chosen by comparing the new size with the oldSize given at construction.
 * Rows in the visible range whose items fail isSameItem are notified at index plus headerCount. A
 * shrinking list then removes its tail, a growing list inserts it, and growth from empty triggers
 * a full refresh.
 */
package app.binding

import app.bitmap.firstVisiblePosition
import app.bitmap.lastVisiblePosition
import app.pager.BindingMultiAdapter
import vector.view.scrollable.ListView

internal class RecyclerDiffDispatcher(
    private val listView: ListView,
    private val adapter: BindingMultiAdapter<Any>,
    private val oldSize: Int,
) :
    (List<*>, List<Any>) -> Unit {

    override operator fun invoke(olds: List<*>, news: List<Any>) {
        dispatchUpdates(olds = olds, news = news)
    }

    fun dispatchUpdates(olds: List<*>, news: List<Any>) {

        val newSize = news.size
        // Without a layout manager, no notification is sent.
        val layoutManager = listView.getScrollable().getLayoutManager() ?: return

        var firstCompletePos = layoutManager.firstVisiblePosition

        // A value of -1 means no item is visible, so the scan starts at 0. Subtracting the headers
        // then turns the position into a data index, clamped at 0. Example: first visible 3 with 2
        // headers gives index 1.
        if (firstCompletePos == -1) {
            firstCompletePos = 0
        }

        val headerCount = adapter.headerCount

        firstCompletePos -= headerCount

        if (firstCompletePos < 0) {
            firstCompletePos = 0
        }

        val lastCompletePos = layoutManager.lastVisiblePosition

        when {

            newSize < this.oldSize -> {

                var start = BindingAdapters.clampStart(firstCompletePos)
                val end = BindingAdapters.clampEnd(lastCompletePos, oldSize, newSize)

                if (start > newSize) {
                    start = 0
                }

                // The loop ends at end when end is between 1 and newSize, otherwise at newSize.
                // Because getOrNull returns null at index newSize, that last index is skipped.
                for (index in start..(end.takeIf { it in 1..newSize } ?: newSize)) {

                    val a = olds[index]
                    val b = news.getOrNull(index)

                    if (b != null && !adapter.isSameItem(a, b)) {
                        adapter.notifyItemChanged(index + headerCount)
                    }
                }

                when {

                    // When the first and last visible positions are equal, a full refresh is sent
                    // instead of the range removal.
                    firstCompletePos == lastCompletePos -> {
                        adapter.notifyDataSetChanged()
                    }
                    else -> {

                        // Every row past the new size is removed, after the headers. Example: 1
                        // header, old 10, new 4 gives offset 6 and removes 6 items starting at 5.
                        val offset = oldSize - newSize

                        if (offset != 0) {
                            adapter.notifyItemRangeRemoved(headerCount + newSize, offset)
                        }
                    }
                }

                /* RecyclerView刷新完成后上滑到顶部 */
                if (listView.getToTopAfterRefresh()) {
                    // An empty new list has no row 0, so the scroll is skipped.
                    if (newSize != 0) {
                        listView.scrollToPosition(0, false)
                    }
                }
            }
            newSize == oldSize -> {

                // Two empty lists need no notification.
                if (newSize == 0 && oldSize == 0) {
                    return
                }

                var start = BindingAdapters.clampStart(firstCompletePos)
                val end = BindingAdapters.clampEnd(lastCompletePos, oldSize, newSize)

                for (index in start..end) {

                    val a = olds[index]
                    val b = news[index]

                    //取消相同的局部刷新
                    if (!this.adapter.isSameItem(a, b)) {
                        this.adapter.notifyItemChanged(index + headerCount)
                    }
                }

                /* RecyclerView刷新完成后上滑到顶部 */
                if (listView.getToTopAfterRefresh()) {
                    if (newSize != 0) {
                        listView.scrollToPosition(0, false)
                    }
                }
            }
            // This branch is reached only when the list grew, so growth from empty redraws
            // everything.
            oldSize == 0 -> {
                this.adapter.notifyDataSetChanged()
            }
            else -> {

                // A negative last position means nothing is visible, so only the insertion below
                // is sent.
                if (lastCompletePos >= 0) {

                    var start = BindingAdapters.clampStart(firstCompletePos)
                    var end = BindingAdapters.clampEnd(lastCompletePos, oldSize, newSize)

                    // The end is capped at the last old index, since later rows are covered by the
                    // insertion. Example: old 5, new 8 caps end at 4.
                    val maxEnd = oldSize - 1

                    if (end > maxEnd) {
                        end = maxEnd
                    }

                    for (index in start..end) {

                        val a = olds.getOrNull(index)
                        if (a != null) {
                            val b = news[index]

                            if (!this.adapter.isSameItem(a, b)) {
                                this.adapter.notifyItemChanged(index + headerCount)
                            }
                        }
                    }
                }

                // Example: 2 headers, old 5, new 8 inserts 3 rows at position 7.
                this.adapter.notifyItemRangeInserted(
                    headerCount + oldSize,
                    newSize - oldSize
                )
            }
        }
    }
}
