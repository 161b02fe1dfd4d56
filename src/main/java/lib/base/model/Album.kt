/*
 * A plain holder of one nullable path.
 */
package lib.base.model

/** An image on the device, by its file path. */
class Album {
    var path: String? = null
}
