/*
 * Mutable integer width and height pair, both defaulting to zero.
 */
package app.model

data class IntSize(var width: Int = 0, var height: Int = 0) {
    override fun toString(): String {
        return "Size(width=$width, height=$height)"
    }
}
