/*
 * Circle-crops through Glide's TransformationUtils, then strokes a ring over the crop's edge.
 * equals, hashCode and the disk cache key all use both border values, so different borders are
 * cached separately.
 */
package vector.network.image.glide.transformation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest
import kotlin.math.min

/** Crops to a circle and rings it with a border of [borderWidth] px in [borderColor]. */
class CircleTransformation(private val borderWidth: Int, private val borderColor: Int) : AlphaSafeBitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val circle = TransformationUtils.circleCrop(pool, ensureSafeConfig(pool, toTransform), outWidth, outHeight)
        if (borderWidth > 0) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = borderColor
                style = Paint.Style.STROKE
                strokeWidth = borderWidth.toFloat()
            }
            val radius = min(circle.width, circle.height) / 2f
            // A stroke is centred on its path, so the radius shrinks by half the width to keep the
            // ring inside: a 100 px crop with a 4 px border draws at radius 48 and covers 46 to
            // 50.
            Canvas(circle).drawCircle(circle.width / 2f, circle.height / 2f, radius - borderWidth / 2f, paint)
        }
        return circle
    }

    override fun equals(other: Any?) = other is CircleTransformation && other.borderWidth == borderWidth && other.borderColor == borderColor

    /**
     * Combines the id's hash with both values, so equal transformations give equal hashes, as
     * equals requires.
     */
    override fun hashCode() = ID.hashCode() + borderWidth * 31 + borderColor

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$borderWidth/$borderColor".toByteArray())
    }

    private companion object {
        const val ID = "vector.network.image.CircleTransformation"
    }
}
