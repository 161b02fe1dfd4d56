/*
 * Builds an HttpRequest from a reflected method and its call arguments. buildRequest applies the
 * method annotations first: HTTP method, URL, fixed headers, customizes, retry and host. It then
 * applies the parameter annotations: query, file, url, header, path and customize. Both write into
 * one shared HttpRequest.Builder, and finally baseUrl and the method's generic return type are
 * set. Because parameters run second, a Url argument calls builder.url after the method annotation
 * has already set it. A Host annotation is recorded under HostInterceptor.hostKey, so
 * HostInterceptor can later rebuild the request with that base URL.
 */
package invocation

import eth.annotation.method.Customizes
import eth.annotation.method.Headers
import eth.annotation.method.Host
import eth.annotation.method.Retry
import eth.annotation.method.type.Delete
import eth.annotation.method.type.Download
import eth.annotation.method.type.Get
import eth.annotation.method.type.Post
import eth.annotation.method.type.Put
import eth.annotation.method.type.Upload
import eth.annotation.param.Customize
import eth.annotation.param.File
import eth.annotation.param.Header
import eth.annotation.param.Path
import eth.annotation.param.Query
import eth.annotation.param.Url
import interceptor.HostInterceptor
import net.welrolor.HttpMethod
import net.welrolor.HttpRequest
import java.lang.reflect.Method

object RequestFactory {

    /**
     * A null args skips all parameter annotations. The baseUrl passed in is set on the builder
     * last, even when a Host annotation changed the URL prefix.
     */
    fun buildRequest(baseUrl: String?, method: Method, args: Array<out Any?>?): HttpRequest {
        val builder = HttpRequest.Builder()
        // 解析方法注解
        val annotations = method.annotations
        // Runs first, so the method annotation's URL is already in the builder before any
        // parameter annotation touches it.
        applyMethodAnnotations(builder, annotations, baseUrl)

        // 解析方法参数注解
        applyParameters(builder, method.parameterAnnotations, args)

        // 构建请求
        return builder.baseUrl(baseUrl).returnType(method.genericReturnType).build()
    }

    /**
     * Walks args by index, pairing each one with its parameter's annotations. Returns the same
     * builder it received.
     */
    private fun applyParameters(builder: HttpRequest.Builder, parameterAnnotations: Array<Array<Annotation>?>?,
                                args: Array<out Any?>?): HttpRequest.Builder {
        if (parameterAnnotations == null || args == null) {
            return builder
        }

        val annotationLength = parameterAnnotations.size
        val argLength = args.size

        // Fewer arguments than annotated parameters is rejected; for example, 1 argument for 2
        // parameters throws.
        if (argLength < annotationLength) {
            throw IllegalArgumentException("Argument count (" + argLength
                    + ") doesn't match expected Annotation count (" + annotationLength)
        }

        for (i in 0 until argLength) {
            // 遍历 args 每一条参数值。
            val arg = args[i]
            // A null argument gets no annotations, so an optional Query or Header whose value is
            // null simply drops out of the request.
            val annotations = if (arg != null) parameterAnnotations[i] else null
            if (arg != null && annotations != null) {
                for (annotation in annotations) {
                    if (annotation is Query) {
                        // 解析 Query 注解，用于query拼接
                        val parameterName = annotation.value
                        // Query, File, Header and Path all need a non-empty name; an empty value
                        // throws instead of adding a nameless entry.
                        if (parameterName.isEmpty()) {
                            throw IllegalArgumentException(Query::class.java.simpleName + " Annotation must set value")
                        }
                        // The raw argument object is passed, not its string form.
                        builder.addQuery(parameterName, arg)
                    } else if (annotation is File) {
                        // 解析 File 注解，用于文件上传
                        val parameterName = annotation.value
                        if (parameterName.isEmpty()) {
                            throw IllegalArgumentException(File::class.java.simpleName + " Annotation must set value")
                        }
                        builder.addFile(parameterName, arg)
                    } else if (annotation is Url) {
                        // 解析 Url 注解，用于动态 url
                        builder.url(arg.toString())
                    } else if (annotation is Header) {
                        // 解析 Header 注解，用于header拼接
                        val headerName = annotation.value
                        if (headerName.isEmpty()) {
                            throw IllegalArgumentException(Header::class.java.simpleName + " Annotation must set value")
                        }
                        builder.addHeader(headerName, arg)
                    } else if (annotation is Path) {
                        // 解析 Path 注解，用于 url占位符 替换，比如：/list/{page}
                        val placeholder = annotation.value
                        if (placeholder.isEmpty()) {
                            throw IllegalArgumentException(Path::class.java.simpleName + " Annotation must set value")
                        }
                        // The placeholder is wrapped in braces: for example, @Path("page") with
                        // argument 3 replaces "{page}" with "3".
                        builder.replacePath("{$placeholder}", arg.toString())
                    } else if(annotation is Customize){
                        // 解析 Customize 注解，用于自定义属性
                        val name = annotation.value
                        // Unlike the other named parameter annotations, Customize has no
                        // empty-name check.
                        builder.addCustomize(name,arg)
                    }
                }
            }
        }
        return builder
    }

    /**
     * Sets the HTTP method and URL from the request-type annotation, and adds fixed headers,
     * customizes, retry settings and a host override. Annotations are read in the order
     * method.annotations returns them.
     */
    private fun applyMethodAnnotations(builder: HttpRequest.Builder, annotations: Array<Annotation>?, url: String?): HttpRequest.Builder {
        if (annotations == null) {
            throw IllegalArgumentException("Method must set Annotation")
        }

        // relativeUrl starts as the caller's baseUrl and is replaced by a Host value. A Host
        // annotation therefore only changes the URL built by request-type annotations read after
        // it.
        var relativeUrl = url

        for (annotation in annotations) {
            // The URL is the prefix plus the annotation value: for example, prefix "api/" and
            // @Get("list") give "api/list".
            if (annotation is Get) {
                // 获取 Get 的请求方式
                builder.method(HttpMethod.GET)
                // 获取 Get 注解中的 url 属性
                // 设置到请求参数中
                builder.url(relativeUrl + annotation.value)

            } else if (annotation is Post) {
                // 获取 Post 的请求方式
                builder.method(HttpMethod.POST)
                // 获取 Post 注解中的 url 属性
                // 设置到请求参数中
                builder.url(relativeUrl + annotation.value)

            } else if (annotation is Download) {
                // 获取 Download 的请求方式
                builder.method(HttpMethod.DOWNLOAD)
                // 获取 Download 注解中的 url 属性
                // 设置到请求参数中
                builder.url(relativeUrl + annotation.value)

            } else if (annotation is Upload) {
                // 获取 Upload 的请求方式
                builder.method(HttpMethod.UPLOAD)
                // 获取 Upload 注解中的 url 属性
                // 设置到请求参数中
                builder.url(relativeUrl + annotation.value)

            } else if (annotation is Put) {
                // 获取 Put 的请求方式
                builder.method(HttpMethod.PUT)
                // 获取 Put 注解中的 url 属性
                // 设置到请求参数中
                builder.url(relativeUrl + annotation.value)

            } else if (annotation is Delete) {
                // 获取 Delete 的请求方式
                builder.method(HttpMethod.DELETE)
                // 获取 Delete 注解中的 url 属性
                // 设置到请求参数中
                builder.url(relativeUrl + annotation.value)

            } else if (annotation is Headers) {
                // 遍历该请求中的所有 header
                for (header in annotation.value) {
                    // 将每一个 header 设置到请求参数中
                    builder.addHeader(header.key, header.value)
                }

            } else if(annotation is Customizes){
                // 遍历该请求中的所有自定义属性
                for (custom in annotation.value) {
                    // 将每一个自定义属性设置到请求参数中
                    builder.addCustomize(custom.key, custom.value)
                }
            }else if(annotation is Retry){
                // Copies the Retry annotation's count and delay onto the request.
                builder.retryCount(annotation.count)
                builder.retryDelay(annotation.delay)

            }else if (annotation is Host) {
                // Changes the prefix used by later request-type annotations in this loop. It also
                // stores the host under hostKey, so HostInterceptor rebuilds the request with it
                // as the base URL.
                relativeUrl = annotation.value
                builder.addCustomize(HostInterceptor.hostKey, relativeUrl)
            }
        }
        return builder
    }
}
