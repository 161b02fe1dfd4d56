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
                val buffer = ByteArray(available())
                read(buffer)
                it.write(buffer)
                buffer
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
