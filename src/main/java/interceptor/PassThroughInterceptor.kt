package interceptor

import i.c_2
import net.welrolor.Response

class PassThroughInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // 继续请求，交给下一个拦截器处理
        return chain.proceed(chain.request())
    }

    // 工具方法 处理参数显示
    private fun appendEntries(builder: c_2.a_2, entries: Map<String, Any?>?): c_2.a_2 {
        // A null map adds nothing; each entry is passed to the builder as one "key = value"
        // string.
        entries?.forEach {
            builder.a(it.key + " = " + it.value)
        }
        return builder
    }

}
