/*
 * Holds one request's outcome: a status code, a body or a thrown error, each null until set.
 */
package net.welrolor

/** The server's answer to one request, handed to the result converters. */
class HttpResponse(val request: HttpRequest) {
    var code: Int? = null
    var body: HttpResponseBody? = null
    var error: Throwable? = null
}
