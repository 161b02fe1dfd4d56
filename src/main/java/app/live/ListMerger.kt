/*
 * Merges loaded items into the held list, either replacing it or appending in place: [1,2] plus
 * [3] gives [1,2,3].
 */
package app.live

internal class ListMerger<T>(private val replace: Boolean) {

    fun merge(list: MutableList<T>?, new: MutableList<T>): MutableList<T>? {
        var l = list
        if (replace) {
            l = new
        } else {
            if (l == null) {
                l = mutableListOf()
            }
            l.addAll(new)
        }
        return l
    }

}
