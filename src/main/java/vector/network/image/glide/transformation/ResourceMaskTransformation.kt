/*
 * Masks a loaded image with the shape of a drawable resource: transform draws the resized mask
 * into a pooled ARGB_8888 bitmap, then draws the image over it with SRC_OUT. equals, hashCode and
 * updateDiskCacheKey all depend on resId, so Glide treats transformations with different masks as
 * different for memory and disk caching.
 */
package vector.network.image.glide.transformation

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.annotation.DrawableRes
import app.ui.AppContext
import app.bitmap.applyCanvas
import app.bitmap.resize
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import java.security.MessageDigest
import vector.util.BitmapUtil

class ResourceMaskTransformation(@DrawableRes val resId: Int) : AlphaSafeBitmapTransformation() {

    companion object {
        private const val VERSION = 1
        private const val ID = "glide.transformations.IrregularCrop.$VERSION"
        private val ID_BYTES: ByteArray = ID.toByteArray(Key.CHARSET)
    }

    override fun equals(other: Any?): Boolean {
        return other is ResourceMaskTransformation && other.resId == resId
    }

    /**
     * Consistent with equals: equal resIds always give equal hashes.
     */
    override fun hashCode(): Int {
        return ID.hashCode() + resId * 10
    }

    /**
     * Changing VERSION changes ID and so the disk cache key, so results cached under the old ID
     * are not reused. The mask is part of the key, so each mask caches its own results.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        messageDigest.update(resId.toString().toByteArray(Key.CHARSET))
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val safeBitmap = ensureSafeConfig(pool, toTransform)
        val result = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888)
        result.applyCanvas {
           // If the drawable cannot be decoded, nothing is drawn and the pooled result is returned
           // without the image.
           val bitmap= BitmapUtil.decodeDrawable(AppContext.context, resId)
            bitmap?.let {
                // The mask is scaled to the output size so that it and the image line up at the
                // origin.
                val mask = it.resize(outWidth.toFloat(), outHeight.toFloat())
                bitmap.recycle()
                drawBitmap(mask, 0f, 0f, null)

                val paint = Paint()
                paint.isAntiAlias = true
                paint.style = Paint.Style.FILL
                paint.isDither = true
                paint.isFilterBitmap = true
                // SRC_OUT keeps the image only where the mask is transparent and clears it where
                // the mask is opaque, so the mask's shape is cut out of the image; a partly
                // transparent mask pixel scales the image alpha by one minus the mask alpha.
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)

                drawBitmap(safeBitmap, 0f, 0f, paint)
            }
        }

        // Only a converted copy came from the pool here; the caller's own input is not put back.
        if (safeBitmap != toTransform) pool.put(safeBitmap)
        return result
    }
}
