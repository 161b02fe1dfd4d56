/*
 * Base for one HTTP call. Callers chain handler setters and RequestHandler sets converters and
 * gson; subclasses implement start and cancel and pass each response to deliver. gson must be set
 * before deliver runs a converter.
 */
package app.live

import app.gson.DecorGson
import net.welrolor.HttpRequest
import net.welrolor.HttpResponse
import app.result.ResultConverter

abstract class RequestCall<T>(protected val request: HttpRequest) {

    /**
     * Handlers stay null until set, and are invoked with ?., so an unset handler just drops its
     * result.
     */
    protected var onSuccess: ((T) -> Unit)? = null

    protected var onFailure: ((Throwable) -> Unit)? = null

    protected var progressListener: ProgressListener? = null

    var converters: List<ResultConverter>? = null

    lateinit var gson: DecorGson

    fun onSuccess(onSuccess: (T) -> Unit): RequestCall<T> {
        this.onSuccess = onSuccess
        return this
    }

    fun onFailure(onFailure: (Throwable) -> Unit): RequestCall<T> {
        this.onFailure = onFailure
        return this
    }

    fun onProgress(onProgress: ProgressListener): RequestCall<T> {
        this.progressListener = onProgress
        return this
    }

    /**
     * Tries each converter in turn; the first non-null result goes to onSuccess,
     * failure of the last converter goes to onFailure.
     */
    protected fun deliver(result: HttpResponse) {
        val resultConverters = converters
        // With no converters, failure carries the response error's message, which may be null.
        if (resultConverters == null){
            onFailure?.invoke(Throwable(result.error?.message))
            return
        }
        // An empty list skips the loop, so neither handler runs.
        val listSize = resultConverters.size
        for (i in 0 until listSize) {
            val resultConverter = resultConverters.get(i)
            try {
                val convert = resultConverter.parse<T>(result, gson)
                // For example, with two converters a null from the first moves on to the second. A
                // null from the second ends in onFailure with the response error's message.
                if (convert == null) {
                    if (i == resultConverters.size - 1){
                        onFailure?.invoke(Throwable(result.error?.message))
                        break
                    }else{
                        continue
                    }
                }
                // Unchecked cast of the parsed value to T.
                onSuccess?.invoke(convert as T)
                break
            } catch (e: Throwable) {
                // Exceptions from earlier converters are swallowed; only the last converter's
                // exception reaches onFailure.
                if (i == resultConverters.size - 1){
                    onFailure?.invoke(e)
                    break
                }
            }
        }
    }

    abstract fun start()

    abstract fun cancel()
}
