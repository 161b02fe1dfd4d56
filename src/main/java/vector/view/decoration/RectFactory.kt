/*
 * Returns a new empty Rect on each call, for use as a lazy initializer.
 */
package vector.view.decoration

import android.graphics.Rect

internal object RectFactory : () -> Rect {
    override fun invoke(): Rect = Rect()
}
