/*
 * Entry points that wrap an Observable for live use; bindList merges each emitted list into a
 * ListLive, replacing it by default.
 */
package app.live

import io.reactivex.Observable

fun <T : Any?> Observable<T>.toLive() = LiveSource(this)

fun <T : Any?> Observable<T>.bind(live: StatefulLive<T>) = LiveBinder(this, live).bindDeferred()

fun <T : Any?> Observable<MutableList<T>>.bindList(live: ListLive<T>, replace: Boolean = true) = LiveBinder(this, live)
        .map(ListMerger<T>(replace)::merge)
        .bindDeferred()
