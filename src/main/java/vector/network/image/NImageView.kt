/*
 * Starts every load from a new GlideProvider bound to this view, so no settings carry over from
 * one load to the next.
 */
package vector.network.image

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import vector.network.image.glide.GlideProvider

/** An ImageView that loads its image through a Provider (Glide): `load(url)…load()`. */
open class NImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** A new provider for this view, for one load. */
    fun provider(): Provider = GlideProvider().also { it.init(this) }

    fun load(url: String?): Provider = provider().url(url)

    /** Stops a running load and drops the image. */
    fun clear() {
        // Clears through a new provider bound to this view, then removes the drawable.
        provider().clear()
        setImageDrawable(null)
    }
}
