/*
 * A one-method fun interface, so a Kotlin lambda can supply the suffix.
 */
package app

/** What is added to an image's path to pick a variant of it (a size, a thumbnail). */
fun interface PathSuffix {
    fun value(): String
}
