package net.misarex.progress

import okio.Buffer
import okio.ForwardingSource
import okio.Source

class ProgressSource(
        private val responseBody: ProgressResponseBody, delegate : Source,
         source: Source
) : ForwardingSource(source) {
    var bytesRead = 0L
    val contentLength: Long

    init {
        // The length is fixed when the source is wrapped; OkHttp reports -1 when it is unknown.
        contentLength = responseBody.body.contentLength()
    }

    override fun read(sink: Buffer, byteCount: Long): Long {
        val bytesReads = super.read(sink, byteCount)
        // End of stream (-1) adds nothing to the count, but -1 is still returned so callers see
        // the end.
        val bytesRead = if(bytesReads != -1L) bytesReads else 0L
        bytesRead.also { this.bytesRead += bytesRead }
        // Notify on the first read, after more than 500 ms, or once the full known length has been
        // read.
        val currentTimeMillis = System.currentTimeMillis()

        if (responseBody.bytesRead == 0L || currentTimeMillis - responseBody.bytesRead > 500 ||
                (contentLength > 0 && this.bytesRead >= contentLength)) {
            responseBody.bytesRead = currentTimeMillis
            // This is a percentage: 512 of 1024 bytes gives 50; an unknown length gives 0.
            val f1 = if (contentLength > 0) this.bytesRead.toFloat() / contentLength  * 100 else 0f
            (responseBody.listener)?.onProgress(f1, contentLength)
        }
        return bytesReads
    }
}
