/*
 * Names a cache file as the hash plus the text from the last dot, or as the current millis when
 * the string is empty.
 */
package app.util

fun String?.toCacheFileName(): String {
    return if (!isNullOrEmpty()) {
        val suffix = if (contains(".")) substring(lastIndexOf(".")) else ""
        hashCode().toString() + suffix
    } else System.currentTimeMillis().toString()
}
