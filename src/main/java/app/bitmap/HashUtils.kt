/*
 * Hashes text with MD5; each byte becomes two hex digits, 32 in all.
 */
package app.bitmap

import java.security.MessageDigest

object HashUtils {
    /** The lower-case hex MD5 of [text]'s UTF-8 bytes. */
    fun hash(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
