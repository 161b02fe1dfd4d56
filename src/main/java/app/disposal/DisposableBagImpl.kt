package app.disposal

import e.a.c.c_2

class DisposableBagImpl : DisposableBag {

    /**
     * The list is created on first use, not when the bag is constructed.
     */
    private val disposables by lazy(DisposableListFactory.instance)

    override fun c_2.disposeBy(bag: DisposableBag) {
        disposables += this
    }

    override fun dispose() {
        disposables.forEach { it.dispose() }
        // Clearing after disposal lets the bag be reused without disposing anything twice.
        disposables.clear()
    }

}
