/*
 * Handles every call made on the service proxy. It builds an HttpRequest from the base URL, the
 * method and its arguments, runs any interceptors, gets a call from CallFactory, copies the
 * converters and gson onto it, and wraps it in a TaskObservable.
 */
package app.live

import invocation.RealChain
import invocation.RequestFactory
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

internal class RequestHandler(private val client: ApiClient) : InvocationHandler {

    override fun invoke(proxy: Any?, method: Method, args: Array<out Any>?): TaskObservable<Any> {
        var request = RequestFactory.buildRequest(client.baseUrl, method, args)
        val interceptors = client.interceptors
        if (interceptors != null) {
            // The chain starts at index 0; if its result has no request, the one built before it
            // is kept.
            request = RealChain(interceptors, 0, request).proceed(request).request ?: request
        }

        val call = client.provider.newCall<Any>(request)
        call.converters = client.converters
        call.gson = client.gson
        return TaskObservable.create(call)
    }
}
