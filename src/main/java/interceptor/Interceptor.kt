/*
 * Contract for chain links: each intercept reads chain.request() and returns chain.proceed's
 * Response.
 */
package interceptor

import net.welrolor.HttpRequest
import net.welrolor.Response

interface Interceptor {

    fun intercept(chain: Chain): Response

    interface Chain {
        fun request(): HttpRequest
        fun proceed(request: HttpRequest): Response
    }
}
