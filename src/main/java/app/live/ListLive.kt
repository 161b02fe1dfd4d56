/*
 * Live holder for a mutable list, edited in place; edits are skipped when no list is held or the
 * passed list is null.
 */
package app.live

class ListLive<T : Any?>(list: MutableList<T>? = null) : StatefulLive<MutableList<T>>(list) {

    /**
     * Null when the index is out of range.
     */
    fun getItem(i: Int) = value?.getOrNull(i)

    fun removeItems(list: List<T>?) = removeAll(list)

    fun addItems(list: List<T>?) = addAll(list)

    fun removeAll(list: List<T>?) {
        if (list == null) return
        value?.removeAll(list)
    }

    fun clear() {
        value?.clear()
    }

    // Size of the list, or 0 when there is no list
    fun getSize() = value?.size ?: 0

    fun addAll(list: List<T>?) {
        if (list == null) return
        value?.addAll(list)
    }

}
