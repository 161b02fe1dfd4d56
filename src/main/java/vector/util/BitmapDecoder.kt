/*
 * Looks up strings, dimensions, colours and resource ids, and wraps BitmapFactory decodes. Methods
 * without a context parameter use the context from AppContext.
 */
package vector.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.ui.AppContext

/** Reads the app's resources, and decodes bitmaps from resources and files. */
object BitmapDecoder {

    /**
     * typeName is the type string that getIdentifier expects.
     */
    enum class ResourceType(val typeName: String) {
        DRAWABLE("drawable"),
        MIPMAP("mipmap"),
        LAYOUT("layout")
    }

    fun getString(@StringRes id: Int, context: Context = AppContext.get()): String = context.getString(id)

    fun text(@StringRes id: Int, context: Context = AppContext.get()): String = getString(id, context)

    /**
     * Returns a pixel value as a Float, already scaled for the display.
     */
    fun dimension(context: Context, @DimenRes id: Int): Float = context.resources.getDimension(id)

    /**
     * Returns the colour int, not the resource id.
     */
    fun color(@ColorRes id: Int): Int = ContextCompat.getColor(AppContext.get(), id)

    /** The id of the resource of that type and name in the app's package, or 0 when there is none. */
    fun getResourceId(name: String, type: ResourceType): Int =
        AppContext.get().resources.getIdentifier(name, type.typeName, AppContext.get().packageName)

    /**
     * Returns null when the resource can't be decoded; options may set sampling.
     */
    fun decodeResource(context: Context, @DrawableRes id: Int, options: BitmapFactory.Options? = null): Bitmap? =
        BitmapFactory.decodeResource(context.resources, id, options)

    /** Only the image's size, into the returned options. */
    fun readBounds(context: Context, @DrawableRes id: Int): BitmapFactory.Options =
        BitmapFactory.Options().apply {
            // With bounds only, decoding fills outWidth and outHeight without allocating a bitmap,
            // so the returned options carry the size and decodeResource's result is dropped.
            inJustDecodeBounds = true
            BitmapFactory.decodeResource(context.resources, id, this)
        }

    /**
     * Does the same for a file path.
     */
    fun readBounds(path: String): BitmapFactory.Options =
        BitmapFactory.Options().apply {
            inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, this)
        }

    fun decodeFile(path: String, options: BitmapFactory.Options? = null): Bitmap? = BitmapFactory.decodeFile(path, options)
}
