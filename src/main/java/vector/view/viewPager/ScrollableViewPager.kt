/*
 * ViewPager that can turn paging off and shares touches with its parent: it claims the gesture on
 * down, keeps it while moves are mostly horizontal, and hands it back on vertical moves, up or
 * cancel; notifyDataSetChanged updates the adapter and the indicator together.
 */
package vector.view.viewPager

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.R
import kotlin.math.abs
import vector.view.pager.indicator.PageIndicator

open class ScrollableViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
  var indicator: PageIndicator? = null
  private var scrollable = true
  private var downX = 0f
  private var downY = 0f

  init {
    // An id set in XML or code is kept; only an unset view gets R.id.view_pager.
    if (id == View.NO_ID) id = R.id.view_pager
  }

  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
    when (ev.action) {
      MotionEvent.ACTION_DOWN -> {
        downX = ev.x
        downY = ev.y
        parent.requestDisallowInterceptTouchEvent(true)
      }
      MotionEvent.ACTION_MOVE ->
        if (abs(ev.x - downX) > abs(ev.y - downY)) {
          parent.requestDisallowInterceptTouchEvent(true)
        } else {
          parent.requestDisallowInterceptTouchEvent(false)
        }
      MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> parent.requestDisallowInterceptTouchEvent(false)
      else -> Unit
    }
    return super.dispatchTouchEvent(ev)
  }

  fun isScrollable() = scrollable

  fun setScrollable(value: Boolean) {
    scrollable = value
  }

  fun notifyDataSetChanged() {
    adapter?.notifyDataSetChanged()
    indicator?.refresh()
  }

  override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
    return when {
      // When paging is off, the pager never intercepts, so children still get every touch.
      scrollable -> super.onInterceptTouchEvent(event)
      else -> false
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(event: MotionEvent): Boolean {
    return when {
      scrollable -> super.onTouchEvent(event)
      else -> false
    }
  }
}
