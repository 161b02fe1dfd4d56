package app.bitmap

import log.Logger
import java.io.ByteArrayOutputStream
import java.io.InputStream

fun InputStream.string(): String {
    val stream = ByteArrayOutputStream()
    val result = try {
        stream.use {
            // When nothing is reported available, the whole stream is copied to its end.
            val bytes = if (available() == 0) {
                copyTo(it)
                it.toByteArray()
            } else {
                // available() is only an estimate, so it sizes the buffer and the stream is still
                // read to its end.
                copyTo(it, available())
                it.toByteArray()
            }
            // Bytes decode with the default charset, and newlines are stripped.
            String(bytes).replace("\n", "")
        }
    } catch (e: Throwable) {
        Logger.log(e)
        null
    }
    // Any failure is logged and yields an empty string.
    return result ?: ""
}
