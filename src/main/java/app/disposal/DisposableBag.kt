package app.disposal

import e.a.c.c_2

interface DisposableBag {

    /**
     * Adds the receiver to the bag this is called on, for later disposal.
     */
    fun c_2.disposeBy(bag: DisposableBag)

    fun dispose()
}
