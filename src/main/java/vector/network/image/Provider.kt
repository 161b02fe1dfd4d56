/*
 * Declares an image-loading builder: init binds it to an ImageView, chained calls set the source,
 * shape and callbacks, and load runs it. clear undoes a load.
 */
package vector.network.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import vector.network.image.interceptor.Interceptor

/**
 * What loads an image into an ImageView: one source (url, file, bytes, bitmap or resource), how it
 * is shaped and scaled, and callbacks. The setters return the provider for chaining; [load] runs it.
 */
interface Provider {
    /**
     * Binds the target view; NImageView calls it right after making a provider, before any other
     * call.
     */
    fun init(v: ImageView)
    fun url(url: String?): Provider
    fun thumbnail(url: String?): Provider
    fun storage(path: String?): Provider
    fun bytes(bytes: ByteArray?): Provider
    fun bitmap(bitmap: Bitmap?): Provider
    fun res(@DrawableRes id: Int): Provider
    fun asBitmap(): Provider
    fun shaper(shaper: Shaper): Provider
    fun addInterceptor(interceptor: Interceptor): Provider
    fun size(width: Int, height: Int): Provider
    fun placeholder(id: Int): Provider
    fun placeholder(drawable: Drawable?): Provider
    fun scaleType(type: ScaleType): Provider
    fun fadeInEnabled(enabled: Boolean): Provider
    /**
     * The failure passed to onLoadError may be null.
     */
    fun onLoadError(action: (e: Exception?) -> Unit): Provider
    fun onLoadReady(action: (width: Int, height: Int) -> Unit): Provider
    fun load()
    fun clear()
}
