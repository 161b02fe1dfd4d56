/*
 * Configures the view's image provider from the bound attributes, then starts the load; bindImage
 * only forwards to loadImage.
 */
package app.binding

import android.graphics.drawable.Drawable
import android.os.Build
import vector.network.image.CircleShaper
import vector.network.image.NImageView
import vector.network.image.ScaleType

/** Loads a layout's image into an NImageView: from [url] or the resource [res]. */
object ImageAdapters {

    @JvmStatic
    fun loadImage(
        view: NImageView, url: String?, res: Int?, a: Any?, placeholder: Drawable?, b: Any?,
        cover: Drawable?, scaleType: ScaleType?, c: Any?, shaper: CircleShaper?, d: Any?, fadeIn: Boolean?
    ) {
        val provider = view.provider()
        // A resource wins over the url; 0 counts as no resource, as 0 is never a valid Android
        // resource id.
        if (res != null && res != 0) provider.res(res) else provider.url(url)
        // Passed even when null, while the scale type, shaper and fade-in below are only set when
        // given.
        provider.placeholder(placeholder)
        scaleType?.let { provider.scaleType(it) }
        shaper?.let { provider.shaper(it) }
        fadeIn?.let { provider.fadeInEnabled(it) }
        // View.setForeground exists from API 23 on, so older devices get no cover.
        if (cover != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) view.foreground = cover
        // Last, so the load runs with every option above already set.
        provider.load()
    }

    @JvmStatic
    fun bindImage(
        view: NImageView, url: String?, res: Int?, a: Any?, placeholder: Drawable?, b: Any?,
        cover: Drawable?, scaleType: ScaleType?, c: Any?, shaper: CircleShaper?, d: Any?, fadeIn: Boolean?
    ) = loadImage(view, url, res, a, placeholder, b, cover, scaleType, c, shaper, d, fadeIn)
}
