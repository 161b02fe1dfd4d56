/*
 * Lists the fill modes a Provider accepts through scaleType.
 */
package vector.network.image

/** How an image fills its view. */
enum class ScaleType {
    CENTER_CROP,
    FIT_CENTER,
    CENTER_INSIDE,
    NONE
}
