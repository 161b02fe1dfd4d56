/*
 * Supplies a fresh empty disposable list on each call, for lazy initialization.
 */
package app.disposal

import io.reactivex.disposables.Disposable

internal object DisposableListFactory {

    val instance: () -> MutableList<Disposable> = { mutableListOf() }
}
