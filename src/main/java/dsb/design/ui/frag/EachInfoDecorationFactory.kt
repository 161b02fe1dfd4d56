/*
 * Builds the info list's divider decoration from the divider colour and the divider_height
 * dimension, which is read through the fragment's context.
 */
package dsb.design.ui.frag

import androidx.recyclerview.widget.RecyclerView
import dsb.R
import vector.util.ResUtil
import vector.view.decoration.applyLinear
import vector.view.decoration.createDecoration

internal class EachInfoDecorationFactory(private val owner: EachInfoFrag) : () -> RecyclerView.ItemDecoration {
    /**
     * The resources are read on every call, and a new decoration is returned each time.
     */
    override fun invoke(): RecyclerView.ItemDecoration {
        return createDecoration {
            color = ResUtil.getColor(R.color.divider)
            // toInt drops the fraction of the divider height, so 2.75 becomes 2.
            strokeWidth = ResUtil.getDimension(owner.context, R.dimen.divider_height).toInt()
            // Applies the shared config that hides left and bottom borders.
            applyLinear(DividerBorderConfig)
        }
    }
}
