/*
 * Wraps a response body so that reading it reports download progress through a ProgressSource. The
 * wrapped source is built on the first source() call and cached, so every later read goes through
 * the same counter instead of restarting at zero. contentLength and contentType delegate to the
 * inner body.
 */
package net.misarex.progress

import app.live.ProgressListener
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource
import okio.Okio
import okio.Source

class ProgressResponseBody(
        internal val body: ResponseBody,
        internal val listener: ProgressListener? = null
        ) : ResponseBody() {
    private var bufferedSource: BufferedSource? = null

    // time of the last progress notification
    internal var bytesRead: Long = 0L

    override fun contentLength(): Long {
        return body.contentLength()
    }

    override fun contentType(): MediaType? {
        return body.contentType()
    }

    override fun source(): BufferedSource {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(body.source()))
        }
        return bufferedSource!!
    }

    private fun wrapSource(source: Source): Source {
        return ProgressSource(this, source, source)
    }
}
