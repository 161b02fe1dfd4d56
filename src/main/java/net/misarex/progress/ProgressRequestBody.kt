/*
 * Wraps a request body so that writing it reports upload progress. writeTo layers a ProgressSink
 * over the given sink and buffers it. The sink reads contentLength, listener and the shared
 * timestamp here to throttle listener calls. Length and media type come straight from the inner
 * body.
 */
package net.misarex.progress

import app.live.ProgressListener
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.Okio
import okio.Sink
import log.Logger

class ProgressRequestBody(
        private val body: RequestBody,
        internal val listener: ProgressListener? = null
) : RequestBody() {

    // time of the last progress notification
    internal var bytesWritten: Long = 0L

    private var bufferedSink: BufferedSink? = null

    override fun contentLength(): Long {
        return body.contentLength()
    }

    override fun contentType(): MediaType? {
        return body.contentType()
    }

    override fun writeTo(sink: BufferedSink) {
        try {
            val real = wrapSink(sink)
            val bind = Okio.buffer(real)
            bufferedSink = bind
            body.writeTo(bind)
            // The buffer above ProgressSink holds bytes until flushed; without this the tail would
            // neither reach the network nor be counted.
            bind.flush()
        } catch (e: Exception) {
            Logger.error("ProgressRequestBody writeTo exception: ${e.message}")
        }
    }

    private fun wrapSink(sink: Sink): Sink {
        return ProgressSink(this, sink, sink)
    }
}
