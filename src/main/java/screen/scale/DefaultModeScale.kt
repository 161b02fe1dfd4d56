/*
 * Identity converter: scale 1 leaves dp unchanged before toPx.
 */
package screen.scale

class DefaultModeScale : BaseScale() {

    override val scale = 1F

}
