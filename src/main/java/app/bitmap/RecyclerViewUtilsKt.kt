/*
 * Reads the first or last visible adapter position from a linear or staggered layout manager,
 * returning -1 for other managers.
 */
package app.bitmap

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

fun RecyclerView.LayoutManager.findFirstVisibleItemPosition(): Int {
    return when (this) {
        is LinearLayoutManager -> findFirstVisibleItemPosition()
        // todo 错误位置
        is StaggeredGridLayoutManager -> findFirstVisibleItemPositions(null).takeIf { it.isNotEmpty() }?.get(0) ?: -1
        else -> -1
    }
}

fun RecyclerView.LayoutManager.findLastVisibleItemPosition(): Int {
    return when (this) {
        is LinearLayoutManager -> findLastVisibleItemPosition()
        // todo 错误位置
        is StaggeredGridLayoutManager -> findLastVisibleItemPositions(null).takeIf { it.isNotEmpty() }?.get(0) ?: -1
        else -> -1
    }
}
