/*
 * Context wrapper whose getResources returns a VectorEnabledTintResources built once, at
 * construction, from the base context's resources.
 */
package app.bitmap

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import androidx.appcompat.widget.VectorEnabledTintResources

class TintContextWrapper(base: Context) : ContextWrapper(base) {

    val appResources: VectorEnabledTintResources = VectorEnabledTintResources(base, base.resources)

    override fun getResources(): Resources = appResources
}
