/*
 * Builds a POST request whose body is multipart, made from the request's params as text parts and
 * its files as file parts. Requests whose body type is not multipart are rejected, and the media
 * type and charset are settled first. The body is wrapped so that upload progress reaches
 * progressListener.
 */
package app.net.request

import app.model.BodyType
import net.welrolor.HttpMethod
import net.welrolor.HttpRequest
import net.misarex.progress.ProgressRequestBody
import log.Logger
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.io.File
import java.nio.charset.Charset

class MultipartRequest<T>(httpClient: OkHttpClient, request: HttpRequest) : OkHttpRequest<T>(httpClient, request) {

    override fun buildRequest(): Request {
        val builder = with(Request.Builder()) {
            applyHeaders(this, request.headers)
            applyUrl(this, request.url)
            applyMultipart(this, request)
        }
        return builder.build()
    }

    private fun applyMultipart(builder: Request.Builder, httpRequest: HttpRequest): Request.Builder {

        // checks
        if (!httpRequest.bodyType.mediaType.contains("multipart")) {
            // Any body type whose media type string lacks "multipart" is rejected before anything
            // is built.
            val methods = HttpMethod::class.java.simpleName
            val bodyTypes = BodyType::class.java.simpleName
            throw Exception("you can use other $methods or set other $bodyTypes about of multipart")
        }

        // body type
        var mediaType = MediaType.parse(httpRequest.bodyType.mediaType)
        // MediaType.parse returns null for a string it cannot parse, and the form-data multipart
        // type is used in that case.
        if (mediaType == null) {
            mediaType = MultipartBody.FORM
        }

        // set charset
        val requestCharset = httpRequest.contentInfo?.charsetName
        val currentCharset = mediaType?.charset()?.name()
        if (requestCharset != null && requestCharset != currentCharset) {
            // Charset.forName throws for an unknown name, so a bad charsetName stops the build.
            mediaType = MediaType.parse("${mediaType?.type()}/${mediaType?.subtype()}; charset=${Charset.forName(requestCharset).name()}")
        }

        val multiBody = MultipartBody.Builder()
        // add params
        httpRequest.params?.forEach { multiBody.addFormDataPart(it.key, it.value.toString()) }
        // add files
        httpRequest.files?.forEach {
            // The file's full path string is used both to open the file and as the part's
            // filename.
            val absoluteFilePath = it.value.toString()
            try {
                val fileBody = RequestBody.create(mediaType, File(absoluteFilePath))
                multiBody.addFormDataPart(it.key, absoluteFilePath, fileBody)
            } catch (e: Exception) {
                // A file whose part cannot be created is logged and left out, and the other parts
                // are still sent.
                Logger.log(e)
            }
        }

        multiBody.setType(mediaType)

        // MultipartBody.Builder.build() needs at least one part, so a request with no params and
        // no files fails here.
        builder.post(ProgressRequestBody(multiBody.build(), progressListener))
        return builder
    }
}
