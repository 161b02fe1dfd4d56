/*
 * Loads a new Animation from R.anim.rotate_down_positive on every invocation, so callers never
 * share one instance.
 */
package vector.view.swipe.header

import android.content.Context
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import app.R

internal class RotateDownAnimationFactory(private val context: Context) :
  Function0<Animation> {
  override fun invoke() = AnimationUtils.loadAnimation(
    context,
    R.anim.rotate_down_positive
  )
}
