/*
 * Counts bytes passing into the network sink and reports upload progress to the request body's
 * listener.
 */
package net.misarex.progress

import okio.Buffer
import okio.ForwardingSink
import okio.Sink

class ProgressSink(
        private val requestBody: ProgressRequestBody, delegate : Sink,
         sink: Sink
) : ForwardingSink(sink) {
    var bytesWritten = 0L
     var contentLength = 0L

    override fun write(source: Buffer, byteCount: Long) {
        super.write(source, byteCount)
        // Read lazily on the first write, and again on later writes while it is still 0.
        if (contentLength == 0L) {
            contentLength = requestBody.contentLength()
        }
        bytesWritten += byteCount
        val currentTimeMillis = System.currentTimeMillis()

        // Notify on the first write, after more than 500 ms since the last notice, or once the
        // full length is written.
        if (requestBody.bytesWritten == 0L || currentTimeMillis - requestBody.bytesWritten > 500 ||
                bytesWritten >= contentLength) {
            requestBody.bytesWritten = currentTimeMillis
            // A fraction, not a percent: 512 of 1024 bytes gives 0.5.
            val f1 = bytesWritten.toFloat() / contentLength
            (requestBody.listener)?.onProgress(f1, contentLength)
        }
    }
}
