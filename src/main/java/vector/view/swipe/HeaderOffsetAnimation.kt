/*
 * Animates the layout's content from startOffset to endOffset while easing its scale from
 * startScale to 1 and moving the header with it.
 */
package vector.view.swipe

import android.view.animation.Animation
import android.view.animation.Transformation

class HeaderOffsetAnimation(private val layout: SwipeRefreshLayout) : Animation() {
  override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
    // E.g. startOffset 0, endOffset 120, time 0.5 gives targetTop 60.
    val targetTop = layout.startOffset + ((layout.endOffset - layout.startOffset) * interpolatedTime).toInt()
    val offset = targetTop - layout.contentView.top
    layout.setCurrentScale(layout.startScale - (layout.startScale - 1) * interpolatedTime)
    layout.header.setOffset(layout.getTopMostOffset(), false)
    layout.setTargetOffset(offset, false)
  }
}
