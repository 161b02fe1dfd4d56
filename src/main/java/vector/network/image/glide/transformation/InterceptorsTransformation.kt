/*
 * Passes the loaded bitmap through each interceptor in list order, each one getting the result of
 * the one before; an empty list returns the input unchanged.
 */
package vector.network.image.glide.transformation

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import vector.network.image.interceptor.Interceptor
import java.security.MessageDigest

/** Runs a loaded image through [interceptors], in order. */
class InterceptorsTransformation(private val interceptors: List<Interceptor>) : AlphaSafeBitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        interceptors.fold(toTransform) { bitmap, interceptor -> interceptor.intercept(bitmap) }

    override fun equals(other: Any?) = other is InterceptorsTransformation && other.interceptors == interceptors

    override fun hashCode() = interceptors.hashCode()

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key is built from the interceptors' class names, in list order.
        messageDigest.update(("vector.network.image.Interceptors" + interceptors.joinToString { it.javaClass.name }).toByteArray())
    }
}
