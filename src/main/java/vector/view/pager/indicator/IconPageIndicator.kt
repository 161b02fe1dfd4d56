/*
 * Keeps one oval dot for each page of a ViewPager and recolours the dots as pages are selected.
 * setViewPager registers this view as the pager's listener and builds the dots. Neither the
 * adapter's count nor the config is watched, so refresh must be called after either one changes.
 */
package vector.view.pager.indicator

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

/** A row of dots under a banner pager, the current page's dot in [Config.selectedColor]. */
class IconPageIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), PageIndicator, ViewPager.OnPageChangeListener {

    /** The dots' look: size in px and the colours of the current and the other pages. */
    class Config(val size: Int = 12, val selectedColor: Int = 0xFFFFFFFF.toInt(), val color: Int = 0x80FFFFFF.toInt())

    var config = Config()
    private var pager: ViewPager? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun setViewPager(pager: ViewPager) {
        // Detaches from any previous pager, so that pager's page changes stop repainting this row.
        this.pager?.removeOnPageChangeListener(this)
        this.pager = pager
        pager.addOnPageChangeListener(this)
        refresh()
    }

    override fun refresh() {
        removeAllViews()
        // With no pager or adapter there are no dots.
        val count = pager?.adapter?.count ?: 0
        // Each dot is a square of the configured size with half a size of margin on each side, so
        // 12 px dots take 24 px each, and 5 pages make a 120 px row.
        repeat(count) {
            addView(android.view.View(context), LayoutParams(config.size, config.size).apply { setMargins(config.size / 2, 0, config.size / 2, 0) })
        }
        paint(pager?.currentItem ?: 0)
    }

    private fun paint(current: Int) {
        for (i in 0 until childCount) {
            // Builds a new drawable for every dot on each call, giving the current page the
            // selected colour.
            getChildAt(i).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (i == current) config.selectedColor else config.color)
            }
        }
    }

    override fun onPageSelected(position: Int) = paint(position)

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
