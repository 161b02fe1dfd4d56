/*
 * Turns HttpRequest values into typed request calls that all share one OkHttpClient. The nested
 * Builder starts from OkHttpClientFactory's builder, so RetryInterceptor always runs ahead of any
 * interceptor added here. It then collects timeouts and interceptors, and build() wraps the
 * finished client in a provider. newCall picks a request class by method, sending uploads as
 * multipart and downloads as a plain GET.
 */
package net.misarex

import app.live.CallFactory
import app.live.RequestCall
import app.net.request.DeleteRequest
import app.net.request.GetRequest
import app.net.request.MultipartRequest
import app.net.request.PostRequest
import app.net.request.PutRequest
import app.net.request.SimpleGetRequest
import net.welrolor.HttpMethod
import net.welrolor.HttpRequest
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class OkHttpProvider private constructor(
        private val client: OkHttpClient
) : CallFactory {

    override fun <T> newCall(request: HttpRequest): RequestCall<T> {
        return when (request.method) {
            HttpMethod.GET -> GetRequest<T>(client, request)
            HttpMethod.POST -> PostRequest<T>(client, request)
            HttpMethod.UPLOAD -> MultipartRequest<T>(client, request)
            HttpMethod.DOWNLOAD -> SimpleGetRequest<T>(client, request)
            HttpMethod.PUT -> PutRequest<T>(client, request)
            HttpMethod.DELETE -> DeleteRequest<T>(client, request)
        }
    }

    class Builder {
        /**
         * Made on first use, so calling build() alone still yields a client with RetryInterceptor.
         */
        private val builder: OkHttpClient.Builder by lazy(OkHttpClientFactory)

        fun connectTimeout(timeout: Long, unit: TimeUnit) = apply {
            builder.connectTimeout(timeout, unit)
        }

        fun readTimeout(timeout: Long, unit: TimeUnit) = apply {
            builder.readTimeout(timeout, unit)
        }

        fun writeTimeout(timeout: Long, unit: TimeUnit) = apply {
            builder.writeTimeout(timeout, unit)
        }

        fun addInterceptor(interceptor: Interceptor) = apply {
            builder.addInterceptor(interceptor)
        }

        /**
         * The builder stays mutable, so setter calls made after this affect only clients from
         * later builds.
         */
        fun build(): OkHttpProvider {
            val client = builder.build()
            return OkHttpProvider(client)
        }
    }
}
