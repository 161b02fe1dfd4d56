/*
 * Turns a service interface into a dynamic proxy whose calls all go to RequestHandler, which reads
 * the base URL, interceptors, converters and gson from this client. Clients come only from
 * Builder.build, because the constructor is private. The builder keeps its settings in lazily
 * created lists and copies a list over only when it holds something, so the client's fields stay
 * null otherwise. gson is lateinit and is always set in build.
 */
package app.live

import app.gson.DecorGson
import interceptor.Interceptor
import app.result.ResultConverter
import com.google.gson.TypeAdapterFactory
import java.lang.reflect.Proxy
import kotlin.reflect.KClass

/**
 * 描述:Restful化的请求客户端，通过将接口实例化使用
 */
class ApiClient private constructor(internal val provider: CallFactory) {
    internal var baseUrl: String? = null
    internal var converters: List<ResultConverter>? = null
    internal var interceptors: List<Interceptor>? = null
    internal lateinit var gson: DecorGson
    fun <T : Any> create(service: KClass<T>): T = create(service.java)

    fun <T : Any> create(service: Class<T>): T {
        // Proxy accepts only interfaces, so passing a class throws IllegalArgumentException; the
        // cast back to T is unchecked.
        return Proxy.newProxyInstance(service.classLoader, arrayOf<Class<T>>(service), RequestHandler(this)) as T
    }

    class Builder {
        private var baseUrl: String? = null
        private val interceptors by lazy(InterceptorListFactory)
        private val converters by lazy(ConverterListFactory)
        /**
         * The delegate is kept so build can test isInitialized without creating the list.
         */
        private val typeFactoriesDelegate = lazy(TypeAdapterFactoryListFactory)
        private val typeFactories by typeFactoriesDelegate

        fun setBaseUrl(baseUrl: String?): Builder {
            this.baseUrl = baseUrl
            return this
        }

        fun addInterceptor(interceptor: Interceptor): Builder {
            // plusAssign adds to the lazy list in place, and the first add is what creates it.
            interceptors += interceptor
            return this
        }

        fun addConverter(converter: ResultConverter): Builder {
            converters += converter
            return this
        }

        fun addTypeAdapterFactory(factory: TypeAdapterFactory): Builder {
            typeFactories += factory
            return this
        }

        fun build(provider: CallFactory): ApiClient {
            val client = ApiClient(provider)
            client.baseUrl = baseUrl
            // isNotEmpty creates the lazy list if it did not exist yet. The client then shares the
            // builder's own list object.
            if (converters.isNotEmpty()) client.converters = converters
            if (interceptors.isNotEmpty()) client.interceptors = interceptors
            // The delegate is initialized only after addTypeAdapterFactory has run at least once.
            client.gson = if (typeFactoriesDelegate.isInitialized()) {
                DecorGson.create(typeFactories)
            } else
                DecorGson.create()
            return client
        }
    }

    companion object {
        /**
         * Each call creates a new DecorGson.
         */
        fun getDefaultGson(): DecorGson {
            return DecorGson.create()
        }
    }

}
