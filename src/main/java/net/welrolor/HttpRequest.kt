/*
 * Describes one HTTP call built through its Builder. The fields come from the builder at build
 * time, and empty maps become null. newBuilder starts a Builder from an existing request, so that
 * request can be changed and built again.
 */
package net.welrolor

import app.model.BodyType
import java.lang.reflect.Type
import java.nio.charset.Charset

/**
 * One request as the client builds it from an API method: url, method, headers, params (sent as
 * query or form fields), files (multipart parts) and customizes (read only by interceptors).
 */
class HttpRequest private constructor(builder: Builder) {
    val baseUrl: String? = builder.baseUrl
    val url: String? = builder.url
    val method: HttpMethod = builder.method
    /**
     * Empty header, param and file maps become null, so readers test for null rather than for
     * emptiness.
     */
    val headers: Map<String, Any>? = builder.headers.takeIf { it.isNotEmpty() }
    val params: Map<String, Any>? = builder.params.takeIf { it.isNotEmpty() }
    val files: Map<String, Any>? = builder.files.takeIf { it.isNotEmpty() }
    /**
     * An explicit body type wins. Otherwise UPLOAD gives FORM and any other method DEFAULT; for
     * example, POST with none set is DEFAULT.
     */
    val bodyType: BodyType = builder.bodyType ?: if (method == HttpMethod.UPLOAD) BodyType.FORM else BodyType.DEFAULT
    val contentInfo: ContentInfo? = builder.contentInfo
    val responseType: Type? = builder.returnType
    val retry: RetryPolicy = builder.retry
    private val customizes: Map<String, Any?>? = builder.customizes.takeIf { it.isNotEmpty() }

    fun customizes(): Map<String, Any?>? = customizes

    fun newBuilder(): Builder = Builder(this)

    /** The charset a body is written in. */
    class ContentInfo(val charsetName: String = Charset.defaultCharset().name())

    class Builder() {
        internal var baseUrl: String? = null
        internal var url: String? = null
        internal var method: HttpMethod = HttpMethod.GET
        internal val headers = LinkedHashMap<String, Any>()
        internal val params = LinkedHashMap<String, Any>()
        internal val files = LinkedHashMap<String, Any>()
        internal val customizes = LinkedHashMap<String, Any?>()
        internal var bodyType: BodyType? = null
        internal var contentInfo: ContentInfo? = null
        internal var returnType: Type? = null
        internal var retry = RetryPolicy(0, 0)

        // Used by newBuilder. It copies the maps into this builder's own and carries the request's
        // resolved bodyType, so changing only the method later leaves the body type as it was.
        internal constructor(request: HttpRequest) : this() {
            baseUrl = request.baseUrl
            url = request.url
            method = request.method
            request.headers?.let { headers.putAll(it) }
            request.params?.let { params.putAll(it) }
            request.files?.let { files.putAll(it) }
            request.customizes?.let { customizes.putAll(it) }
            bodyType = request.bodyType
            contentInfo = request.contentInfo
            returnType = request.responseType
            // retryCount and retryDelay write into the policy in place, so this builder takes
            // request.retry.copy() rather than the request's own object.
            retry = request.retry.copy()
        }

        fun baseUrl(baseUrl: String?) = apply { this.baseUrl = baseUrl }

        fun url(url: String) = apply { this.url = url }

        fun method(method: HttpMethod) = apply { this.method = method }

        fun addHeader(name: String, value: Any) = apply { headers[name] = value }

        // params is a map, so a second addQuery with the same name replaces the first, just as
        // setParam does.
        fun addQuery(name: String, value: Any) = apply { params[name] = value }

        /** Sets a param, replacing one of the same name (interceptors use it). */
        fun setParam(name: String, value: Any) = apply { params[name] = value }

        fun addFile(name: String, value: Any) = apply { files[name] = value }

        fun addCustomize(name: String, value: Any?) = apply { customizes[name] = value }

        // Replaces every occurrence: url user/{id}/x with {id} and 7 becomes user/7/x. A null url
        // stays null.
        fun replacePath(placeholder: String, value: String) = apply { url = url?.replace(placeholder, value) }

        fun retryCount(count: Int) = apply { retry.retryCount = count }

        fun retryDelay(delay: Long) = apply { retry.delayMillis = delay }

        fun returnType(type: Type) = apply { returnType = type }

        fun build(): HttpRequest {
            // RetryInterceptor reads the retry policy from these two headers and strips them.
            if (retry.retryCount > 0 && retry.delayMillis > 0) {
                // Only a count and a delay both above 0 add these headers; count 3 with delay 0
                // adds none. They are written into the builder's own header map.
                headers["RETRY_COUNT"] = retry.retryCount
                headers["RETRY_DELAY"] = retry.delayMillis
            }
            return HttpRequest(this)
        }
    }
}
