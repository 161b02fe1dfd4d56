/*
 * Carries a body as read text or as an open stream; message returns only the text, so a streamed
 * body gives null there.
 */
package net.welrolor

import java.io.InputStream

/** A response body: read whole into [string], or kept open as [stream] for downloads. */
class HttpResponseBody {
    var string: String? = null
    var stream: InputStream? = null
    var contentLength: Long? = null

    /** The body text that converters parse. */
    val message: String?
        get() = string
}
