/*
 * Each call loads a new Animation from the rotate_infinite resource, using the context given at
 * construction.
 */
package vector.view

import android.content.Context
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import app.R

internal class InfiniteRotateAnimationProvider(private val context: Context) : () -> Animation {
	override fun invoke(): Animation = AnimationUtils.loadAnimation(context, R.anim.rotate_infinite)
}
