/*
 * Declares a bag that collects RxJava disposables and disposes them together.
 */
package app.disposal

import io.reactivex.disposables.Disposable

interface DisposableBag {

    fun Disposable.disposeBy(bag: DisposableBag)

    fun dispose()
}
