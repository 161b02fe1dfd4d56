/*
 * A paged response wrapper, plus an Rx map that strips it down to its items and turns a null list
 * into a new empty one.
 */
package dsb.model

import io.reactivex.Observable

/** One page of a paged list, and how many items there are in all. */
class PackList<T> {
    var list: MutableList<T>? = null
    var total: Int = 0
}

/** The page's items (an empty list when the page has none). */
fun <T> Observable<PackList<T>>.unpackList(): Observable<MutableList<T>> = map { it.list ?: mutableListOf() }
