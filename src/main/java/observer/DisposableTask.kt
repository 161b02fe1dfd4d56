/*
 * Links Rx disposal to a RequestCall: dispose sets a volatile flag, visible across threads, then
 * cancels the call.
 */
package observer

import app.live.RequestCall
import io.reactivex.disposables.Disposable

class DisposableTask(private val task: RequestCall<*>) : Disposable {

    @Volatile
    private
    var disposed = false

    override fun isDisposed() = disposed

    override fun dispose() {
        disposed = true
        task.cancel()
    }
}
