/*
 * Interceptor that forwards the chain's current request unmodified to the next link.
 */
package interceptor

import net.welrolor.Response

class PassThroughInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // 继续请求，交给下一个拦截器处理
        return chain.proceed(chain.request())
    }

}
