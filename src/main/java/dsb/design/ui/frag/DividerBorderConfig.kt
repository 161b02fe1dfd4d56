/*
 * Shared border setup that EachInfoDecorationFactory passes to applyLinear; as an object, one
 * instance serves every decoration it configures.
 */
package dsb.design.ui.frag

import vector.view.decoration.config.CornerBorder

/**
 * Turns off the left and bottom sides; top and right are left untouched.
 */
internal object DividerBorderConfig : (CornerBorder) -> Unit {
    override fun invoke(border: CornerBorder) {
        border.leftVisible = false
        border.bottomVisible = false
    }
}
