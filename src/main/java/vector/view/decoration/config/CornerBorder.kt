/*
 * Describes a border shape whose four edges can each be shown or hidden and given its own width.
 */
package vector.view.decoration.config

class CornerBorder : BorderShape {
    var topVisible: Boolean = true
    var leftVisible: Boolean = true
    var rightVisible: Boolean = true
    var bottomVisible: Boolean = true

    var leftWidth: Int = 0
    var rightWidth: Int = 0
    var bottomWidth: Int = 0
    var topWidth: Int = 0
}
