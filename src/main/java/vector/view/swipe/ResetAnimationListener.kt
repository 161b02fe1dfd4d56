/*
 * When the animation ends, puts the header back to IDLE, records the content's current top as the
 * target offset and clears the refreshing flag.
 */
package vector.view.swipe

import android.view.animation.Animation

class ResetAnimationListener(private val layout: SwipeRefreshLayout) : Animation.AnimationListener {
  override fun onAnimationEnd(animation: Animation) {
    layout.header.setState(HeaderState.IDLE)
    layout.currentTargetOffsetTop = layout.contentView.top
    layout.isRefreshing = false
  }

  override fun onAnimationRepeat(animation: Animation) = Unit
  override fun onAnimationStart(animation: Animation) = Unit
}
