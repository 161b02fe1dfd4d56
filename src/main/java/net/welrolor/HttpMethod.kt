/*
 * The six verbs a request can use. UPLOAD makes HttpRequest default to a FORM body.
 */
package net.welrolor

/** How a request goes out; OkHttpProvider picks the call class by it. */
enum class HttpMethod {
    GET, POST, UPLOAD, DOWNLOAD, PUT, DELETE
}
