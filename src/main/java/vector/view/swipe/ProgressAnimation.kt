/*
 * Feeds each frame's interpolated time to the layout's setProgress, so the animation drives
 * refresh progress.
 */
package vector.view.swipe

import android.view.animation.Animation
import android.view.animation.Transformation

class ProgressAnimation(private val layout: SwipeRefreshLayout) : Animation() {
  override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
    layout.setProgress(interpolatedTime)
  }
}
