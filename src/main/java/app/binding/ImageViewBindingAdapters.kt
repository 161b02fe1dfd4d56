/*
 * Binds a bitmap attribute to an ImageView.
 */
package app.binding

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.databinding.BindingAdapter

object ImageViewBindingAdapters {

    private const val bitmapAttr = "android:imageView_bitmap"

    @JvmStatic
    @BindingAdapter(bitmapAttr)
    fun setBitmap(view: ImageView, bitmap: Bitmap?) {
        // A null bitmap leaves the currently shown image unchanged.
        bitmap?.also(view::setImageBitmap)
    }
}
