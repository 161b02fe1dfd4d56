/*
 * Adds each disposable passed through disposeBy to a lazily created list; dispose disposes every
 * entry in order, then empties the list so the bag can be filled again.
 */
package app.disposal

import io.reactivex.disposables.Disposable

class DisposableBagImpl : DisposableBag {

    private val disposables by lazy(DisposableListFactory.instance)

    override fun Disposable.disposeBy(bag: DisposableBag) {
        disposables += this
    }

    override fun dispose() {
        disposables.forEach { it.dispose() }
        disposables.clear()
    }

}
