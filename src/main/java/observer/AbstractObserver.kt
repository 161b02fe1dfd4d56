/*
 * RxJava Observer base that forwards each item to onSuccess and turns any error into an ApiError
 * with a string code. The code is the ApiException's own code, "-9003" for ConnectException, and
 * "-9001" otherwise.
 */
package observer

import app.live.ApiError
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import net.welrolor.ApiException
import java.net.ConnectException

abstract class AbstractObserver<T> : Observer<T> {

    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: T & Any) {
        onSuccess(t)
    }

    override fun onError(e: Throwable) {
        val errorCode: String
        if (e is ApiException) {
            errorCode = e.code()
        } else if (e is ConnectException) {
            errorCode = "-9003"
        } else {
            errorCode = "-9001"
        }
        // The message and cause are taken from the original throwable.
        onApiError(ApiError(errorCode, e.message, e.cause))
    }

    abstract fun onApiError(error: ApiError)

    abstract fun onSuccess(t: T)

}
