/*
 * Looks up resources through the application context; getDimension uses a given context first,
 * whose configuration may differ, and falls back when that context is null.
 */
package vector.util

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import app.ui.AppContext

object ResUtil {
    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(AppContext.get(), id)

    fun getDimension(context: Context?, @DimenRes id: Int): Float = (context ?: AppContext.get()).resources.getDimension(id)
}
