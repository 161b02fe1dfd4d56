/*
 * Mutable holders collect settings for nav-bar views; a builder block fills a holder and build
 * turns it into a view. ImageAttrs gives a centred ImageView, TextAttrs a centred TextView, and
 * ViewAttrs the caller's own view. Function classes fill these holders, and BaseLayout extensions
 * hand blocks to addImageView and addText.
 */
package vector.design.ui.nav

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes

/** What a nav-bar icon is built from: `icon(res)` and `onClick {}`. */
class ImageAttrs(private val context: Context) {
    /**
     * Zero means no image, and build then leaves the ImageView empty.
     */
    @DrawableRes
    private var imageRes: Int = 0
    private var onClick: ((View) -> Unit)? = null

    fun setImageRes(@DrawableRes res: Int) {
        imageRes = res
    }

    fun setOnClick(block: (View) -> Unit) {
        onClick = block
    }

    fun icon(@DrawableRes res: Int) = setImageRes(res)

    fun onClick(block: (View) -> Unit) = setOnClick(block)

    fun build(context: Context): View = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER
        if (imageRes != 0) setImageResource(imageRes)
        // A listener is set only when a block gave onClick, so a view without one doesn't become
        // clickable.
        onClick?.let { click -> setOnClickListener { click(it) } }
    }
}

/** What a nav-bar label is built from: text, an icon before it, size, colour and a click. */
class TextAttrs(private val context: Context) {
    var text: CharSequence? = null
    /**
     * Zero keeps the TextView's default size; build applies only positive sizes, in sp.
     */
    var textSize: Float = 0f
    /**
     * Labels are white unless a block sets another colour int.
     */
    var textColor: Int = Color.WHITE
    @DrawableRes
    private var iconRes: Int = 0
    private var onClick: ((View) -> Unit)? = null

    fun text(value: CharSequence?) {
        text = value
    }

    fun setText(value: String?) = text(value)

    /**
     * Takes whole sp: setTextSize(14) stores 14f.
     */
    fun setTextSize(size: Int) {
        textSize = size.toFloat()
    }

    fun icon(@DrawableRes res: Int) {
        iconRes = res
    }

    fun setIcon(@DrawableRes res: Int) = icon(res)

    fun onClick(block: (View) -> Unit) {
        onClick = block
    }

    fun setOnClick(block: (View) -> Unit) = onClick(block)

    fun build(context: Context): TextView = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(textColor)
        if (this@TextAttrs.textSize > 0) setTextSize(TypedValue.COMPLEX_UNIT_SP, this@TextAttrs.textSize)
        this.text = this@TextAttrs.text
        // Draws the icon left of the text at its own size; zero means no icon.
        if (iconRes != 0) setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
        onClick?.let { click -> setOnClickListener { click(it) } }
    }
}

/** A label block, as the nav-bar items are configured. */
typealias NavItem = TextAttrs

/** A view of the caller's own for the bar. */
class ViewAttrs(private val context: Context) {
    /**
     * Null until a block sets it, and build then returns null.
     */
    var view: View? = null

    fun headerView(): View? = view

    fun build(): View? = view
}

/** Puts an existing view into the bar. */
class ExistingViewBlock(private val existing: View) : (ViewAttrs) -> Unit {
    override fun invoke(attrs: ViewAttrs) {
        attrs.view = existing
    }
}

/** A plain text label. */
class TextBlock(private val label: String) : (TextAttrs) -> Unit {
    /**
     * Replaces any text set earlier.
     */
    override fun invoke(attrs: TextAttrs) = attrs.text(label)
}

/** An icon on this side of the bar. */
fun BaseLayout.addIcon(block: ImageAttrs.() -> Unit): View = addImageView(block)

/** A label (text with an optional icon) on this side of the bar. */
fun BaseLayout.addLabel(block: TextAttrs.() -> Unit): TextView = addText(block)

/** A label built by a NavItem block, such as the home page's city. */
fun BaseLayout.configure(block: (NavItem) -> Unit): TextView = addText { block(this) }
