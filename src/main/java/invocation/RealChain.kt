/*
 * One link of an interceptor chain. proceed hands the request to the interceptor at index,
 * together with a new chain at index + 1. Each interceptor therefore moves the walk forward by
 * calling proceed on the chain it received.
 */
package invocation

import interceptor.Interceptor
import net.welrolor.HttpRequest
import net.welrolor.Response

class RealChain(
        private val interceptors: List<Interceptor>,
        private val index: Int,//当前正在执行拦截器
        private val request: HttpRequest //请求参数
) : Interceptor.Chain {

    // chain.proceed(request) 拦截器获得请求后调用该方法，继续回调到下一个拦截器。
    // 没有下一个拦截器时，直接返回包装该请求的 Response
    override fun proceed(request: HttpRequest): Response {
        // index（增加）位后，重新生成一个新的 RealChain 传递到所有拦截器中
        val next = RealChain(interceptors, index + 1, request)
        // 每次执行 intercept 都会把 index（增加）下标位后实例然后传递该方法，
        // 直到拦截器全部执行完成为止。
        return if (index<interceptors.size && index >= 0) {
            // Example: with two interceptors, the chain at index 2 falls to the else branch and
            // wraps the request in a Response.
            val interceptor = interceptors[index]
            interceptor.intercept(next)
        } else
            Response(request)
    }

    override fun request(): HttpRequest = request
}
