/*
 * Creates LayoutParams for several ViewGroup types, with width and height defaults taken from
 * LayoutSizes that differ by type. Each method only constructs new params and returns them;
 * @JvmStatic exposes them to Java as static methods. The Float overloads truncate to Int and
 * delegate to the Int versions, while the ConstraintLayout and GridLayout versions set extra
 * fields after construction.
 */
package vector.util

import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AbsoluteLayout
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.gridlayout.widget.GridLayout

/**
 * Factory for creating different types of LayoutParams.
 * 方便创建各种 LayoutParams
 */
object LayoutParamsFactory {

    /**
     * Both sizes default to WRAP_CONTENT, and x and y default to 0, which places the child at the
     * parent's top-left corner.
     */
    @JvmStatic
    fun createAbsoluteLayoutParams(width: Int = LayoutSizes.WRAP_CONTENT, height: Int = LayoutSizes.WRAP_CONTENT, x: Int = LayoutSizes.ZERO, y: Int = LayoutSizes.ZERO): AbsoluteLayout.LayoutParams {
        return AbsoluteLayout.LayoutParams(
            width,
            height,
            x,
            y
        )
    }

    @JvmStatic
    fun createAbsoluteLayoutParams(width: Int = LayoutSizes.WRAP_CONTENT, height: Int = LayoutSizes.WRAP_CONTENT, x: Float = 0F, y: Float = 0F): AbsoluteLayout.LayoutParams {
        // toInt truncates toward zero, so x = 12.9F becomes 12 and -0.5F becomes 0.
        return createAbsoluteLayoutParams(width, height,x.toInt(), y.toInt())
    }

    @JvmStatic
    fun createFrameLayoutParams(width: Int = LayoutSizes.MATCH_PARENT, height: Int = LayoutSizes.WRAP_CONTENT): FrameLayout.LayoutParams {
        return FrameLayout.LayoutParams(
            width,
            height
        )
    }

    @JvmStatic
    fun createLinearLayoutParams(width: Int = LayoutSizes.MATCH_PARENT, height: Int = LayoutSizes.WRAP_CONTENT): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(
            width,
            height
        )
    }

    @JvmStatic
    fun createAbsListLayoutParams(width: Int = LayoutSizes.MATCH_PARENT, height: Int = LayoutSizes.MATCH_PARENT): AbsListView.LayoutParams {
        // Both dimensions default to MATCH_PARENT, unlike the Frame, Linear and Relative versions,
        // whose height defaults to WRAP_CONTENT.
        return AbsListView.LayoutParams(
            width,
            height
        )
    }

    @JvmStatic
    fun createRelativeLayoutParams(width: Int = LayoutSizes.MATCH_PARENT, height: Int = LayoutSizes.WRAP_CONTENT): RelativeLayout.LayoutParams {
        return RelativeLayout.LayoutParams(
            width,
            height
        )
    }

    @JvmStatic
    fun createViewGroupLayoutParams(width: Int = LayoutSizes.MATCH_PARENT, height: Int = LayoutSizes.MATCH_PARENT): ViewGroup.LayoutParams {
        return ViewGroup.LayoutParams(
            width,
            height
        )
    }

    /**
     * The 0F defaults give 0 by 0 params, not the MATCH_PARENT of the Int overload; 10.7F is
     * truncated to 10.
     */
    @JvmStatic
    fun createViewGroupLayoutParams(width: Float = 0F, height: Float = 0F): ViewGroup.LayoutParams {
        return createViewGroupLayoutParams(width.toInt(), height.toInt())
    }

    @JvmStatic
    fun createMarginLayoutParams(width: Int = LayoutSizes.MATCH_PARENT, height: Int = LayoutSizes.WRAP_CONTENT): ViewGroup.MarginLayoutParams {
        // Only the size is set here, so all four margins keep the platform default of zero.
        return ViewGroup.MarginLayoutParams(
            width,
            height
        )
    }

    @JvmStatic
    fun createConstraintLayoutParams(
        topToTop: Int,
        topToBottom: Int,
        endToStart: Int,
        startToEnd: Int
    ): ConstraintLayout.LayoutParams {
        // Starts from MATCH_PARENT by MATCH_PARENT params, then copies the four arguments onto the
        // params' fields topToTop, topToBottom, endToStart and startToEnd.
        return createConstraintLayoutParams().apply {
            // Inside apply, the bare names resolve to the function parameters, so the fields are
            // reached through lp; writing topToTop = topToTop would target the parameter itself.
            val lp = this
            lp.topToTop = topToTop
            lp.topToBottom = topToBottom
            lp.endToStart = endToStart
            lp.startToEnd = startToEnd
        }
    }

    @JvmStatic
    fun createConstraintLayoutParams(
        // 0 为 match constraints. 
        width: Int = LayoutSizes.MATCH_PARENT,
        height: Int = LayoutSizes.MATCH_PARENT
    ): ConstraintLayout.LayoutParams {
        // Both sizes default to MATCH_PARENT; no constraints are set on this path.
        return ConstraintLayout.LayoutParams(
            width,
            height
        )
    }


    /**
     * spec(Int.MIN_VALUE) uses GridLayout.UNDEFINED as the start, which lets GridLayout place the
     * child automatically.
     */
    @JvmStatic
    fun createGridLayoutParams(
        rowSpec: GridLayout.Spec = GridLayout.spec(Int.MIN_VALUE),
        columnSpec: GridLayout.Spec = GridLayout.spec(Int.MIN_VALUE),
        width: Int = LayoutSizes.WRAP_CONTENT,
        height: Int = LayoutSizes.WRAP_CONTENT
    ): GridLayout.LayoutParams {
        val gridLayoutParams = GridLayout.LayoutParams(
            rowSpec,
            columnSpec
        )

        // The constructor that takes specs has no size parameters, so width and height are
        // assigned afterwards.
        gridLayoutParams.width = width
        gridLayoutParams.height = height

        return gridLayoutParams
    }

}
