/*
 * Base horizontal, centered row for nav bar items. Its helpers build image, text or custom views
 * from attribute builders and append them in call order. Item sizes come from NavBar.config.height
 * scaled by ScaleFitter, where 0 means wrap content. createBarParams gives the row's params inside
 * a RelativeLayout, and subclasses extend it with extra rules.
 */
package vector.design.ui.nav

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.ui.AppContext
import app.R
import screen.scale.ScaleFitter
import vector.util.BitmapDecoder
import vector.util.LayoutParamsFactory

/**
 * 为子顺序排列的布局
 * */
abstract class BaseLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // squareIcon 时宽度与高度一致
    private val linearParams: LinearLayout.LayoutParams
        get() {
            // A configured height h scales to some size S. Square icons get S×S and others get
            // WRAP_CONTENT×S. An h of 0 skips scaling and wraps both dimensions.
            val size = toDp(NavBar.config.height).let {
                if(it == 0) ViewGroup.LayoutParams.WRAP_CONTENT else it
            }
            return LayoutParamsFactory.createLinearLayoutParams(
                if(NavBar.config.squareIcon) size else ViewGroup.LayoutParams.WRAP_CONTENT,
                size,
            ).also {
                // Zero weight keeps each item at its own size instead of sharing leftover row
                // space.
                it.weight = 0f
                it.gravity = Gravity.CENTER
            }
        }

    private val textParams: LinearLayout.LayoutParams
        get() {
            val size = toDp(NavBar.config.height)
            return LayoutParamsFactory.createLinearLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                if(size == 0) ViewGroup.LayoutParams.WRAP_CONTENT else size,
            ).also {
                it.weight = 0f
                it.gravity = Gravity.CENTER
            }
        }

    /**
     * Recomputed on each call, like the getters above, so config changes apply to later calls.
     */
    open fun createBarParams(): RelativeLayout.LayoutParams {
        val size = toDp(NavBar.config.height)
        return LayoutParamsFactory.createRelativeLayoutParams(
            LayoutParams.WRAP_CONTENT,
            if(size == 0) ViewGroup.LayoutParams.WRAP_CONTENT else size,
        ).apply {
            addRule(RelativeLayout.CENTER_VERTICAL)
            // Places the row below the flat bar view when that feature is enabled.
            if(AppContext.config.enableFlatBar) {
                addRule(RelativeLayout.BELOW, R.id.flat_bar)
            }
        }
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun addImageView(block: ImageAttrs.() -> Unit): View {
        val image = ImageAttrs(context).apply(block).build(context)
        addView(image, linearParams)
        return image
    }

    fun addText(block: TextAttrs.() -> Unit): TextView {
        val textView = TextAttrs(context).apply(block).build(context)
        addView(textView, textParams)
        return textView
    }

    /**
     * 0 is passed through unscaled so callers can still read it as wrap content.
     */
    private fun toDp(value: Int) =
        if(value != 0) ScaleFitter.fromContext(context).scale(value) else value

    fun addCustomView(block: ViewAttrs.() -> Unit): View? {
        val customView = ViewAttrs(context).apply(block)
        // Only the header view is added here. The built view is returned to the caller and not
        // added by this method.
        customView.headerView()?.let { addView(it) }
        return customView.build()
    }

    fun addExistingView(view: View) = addCustomView(ExistingViewBlock(view))

    fun addTextLabel(text: String) = addText(TextBlock(text))

    fun addTextResource(@StringRes id: Int)= addTextLabel(BitmapDecoder.text(id, context))

    fun addImageResource(@DrawableRes id: Int,onClick: (View) -> Unit)= addImageView {
        setImageRes(id)
        setOnClick(onClick)
    }
}
