/*
 * Runs an HTTP request through OkHttp asynchronously and reports the outcome through callbacks.
 * Subclasses supply buildRequest(). The Call is created lazily from it, enqueued by start() and
 * cancelled by cancel(). ResponseCallback runs on OkHttp's dispatcher threads. It maps network
 * errors and cancellation to onFailure, and copies each response that is not cancelled into an
 * HttpResponse for deliver().
 */
package app.net.request

import app.live.RequestCall
import net.welrolor.HttpMethod
import net.welrolor.HttpRequest
import net.welrolor.HttpResponse
import net.welrolor.HttpResponseBody
import net.misarex.progress.ProgressResponseBody
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException

abstract class OkHttpRequest<T>(httpClient: OkHttpClient, request: HttpRequest) : RequestCall<T>(request) {
    protected val client: OkHttpClient = httpClient
    /**
     * Created on the first start() or cancel(). Cancelling before start still builds the request.
     * OkHttp lets a call be enqueued only once, so a second start() throws.
     */
    private val okHttpCall: Call by lazy { client.newCall(buildRequest()) }

    /**
     * Any exception from buildRequest() is thrown here, because this is where the lazy call is
     * first created.
     */
    override fun start() {
        okHttpCall.enqueue(ResponseCallback())
    }

    override fun cancel() {
        okHttpCall.cancel()
    }

    abstract fun buildRequest(): Request

    protected fun applyUrl(builder: Request.Builder, url: String?): Request.Builder {
        // A null URL leaves the builder without a URL, and OkHttp's build() then throws.
        url ?: return builder
        return builder.url(url)
    }

    protected fun applyHeaders(builder: Request.Builder, map: Map<String, Any>?): Request.Builder {
        map ?: return builder
        for ((key, value) in map) {
            builder.addHeader(key, value.toString())
        }
        return builder
    }

    private inner class ResponseCallback : Callback {
        override fun onFailure(call: Call, e: IOException) {
            // Timeouts, DNS, connection and other socket errors, and any failure of a cancelled
            // call, become a bare Throwable with no message; other IOExceptions pass through
            // unchanged.
            val throwable = when (e) {
                is SocketTimeoutException, is UnknownHostException, is ConnectException, is UnknownServiceException, is SocketException -> Throwable()
                else -> if (call.isCanceled()) Throwable() else e
            }
            onFailure?.invoke(throwable)
        }

        override fun onResponse(call: Call, response: Response) {
            // ignore cancelled calls
            when (call.isCanceled()) {
                // A call cancelled after its response arrived delivers nothing, neither deliver
                // nor onFailure; its response is closed.
                true -> return response.close()
                else -> {
                }
            }

            val result = HttpResponse(request)
            result.body = HttpResponseBody()
            val okBody = response.body()
            when {
                // Download bodies stay open as a progress-reporting stream for the consumer to
                // read and close; every other body is read fully into a string, which also closes
                // it.
                request.method == HttpMethod.DOWNLOAD -> result.body?.stream = okBody?.let { ProgressResponseBody(it, progressListener).byteStream() }
                else -> result.body?.string = okBody?.string()
            }
            result.body?.contentLength = okBody?.contentLength()
            // Non-2xx status codes are delivered here as ordinary results, not as failures.
            result.code = response.code()
            deliver(result)
        }
    }
}
