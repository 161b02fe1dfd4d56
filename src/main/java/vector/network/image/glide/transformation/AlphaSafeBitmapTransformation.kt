/*
 * Gives Glide bitmap transformations a helper that normalizes the input's config before it is
 * drawn. getSafeConfig picks the target config, and ensureSafeConfig either returns the input
 * unchanged or draws it into a pooled bitmap of that config.
 */
package vector.network.image.glide.transformation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

/**
 * Base transformation that copies the input into an ARGB_8888 bitmap (RGBA_F16 is kept as is)
 * before it is drawn with alpha.
 */
abstract class AlphaSafeBitmapTransformation : BitmapTransformation() {

    /**
     * Returns the same instance when no conversion is needed, so callers can compare by reference
     * to tell whether a pooled copy was made.
     */
    protected fun ensureSafeConfig(pool: BitmapPool, maybeAlphaSafe: Bitmap): Bitmap {
        val safeConfig: Bitmap.Config = getSafeConfig(maybeAlphaSafe)
        if (safeConfig == maybeAlphaSafe.config) {
            return maybeAlphaSafe
        }
        // The copy has the source's size, so drawing at the origin covers it fully.
        val result: Bitmap = pool[maybeAlphaSafe.width, maybeAlphaSafe.height, safeConfig]
        Canvas(result).drawBitmap(maybeAlphaSafe, 0f, 0f, null)
        return result
    }

    private fun getSafeConfig(bitmap: Bitmap): Bitmap.Config {
        // RGBA_F16 exists only from API 26 (O), so older devices and every other config map to
        // ARGB_8888.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && bitmap.config == Bitmap.Config.RGBA_F16) {
            Bitmap.Config.RGBA_F16
        } else Bitmap.Config.ARGB_8888
    }
}
