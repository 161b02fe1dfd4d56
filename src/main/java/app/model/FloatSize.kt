/*
 * Mutable float width and height pair, both defaulting to zero.
 */
package app.model

data class FloatSize(var width: Float = 0f, var height: Float = 0f) {

    override fun toString(): String {
        return "SizeF(width=$width, height=$height)"
    }
}
