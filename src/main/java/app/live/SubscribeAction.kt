/*
 * doOnSubscribe hook that stores the new Disposable on the LoadTask owner's disposable field.
 */
package app.live

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class SubscribeAction<T>(private val owner: LoadTask<T>) : Consumer<Disposable> {
    override fun accept(d: Disposable) {
        owner.owner.disposable = d
    }
}
