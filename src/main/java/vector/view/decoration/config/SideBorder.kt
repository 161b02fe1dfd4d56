/*
 * A border shape whose start and end edges can each be switched on or off and given a width.
 */
package vector.view.decoration.config

class SideBorder : BorderShape {
    //区边可以开始显示以及末尾显示
    var startVisible: Boolean = true
    var endVisible: Boolean = true

    var startWidth: Int = 0

    var endWidth: Int = 0
}
