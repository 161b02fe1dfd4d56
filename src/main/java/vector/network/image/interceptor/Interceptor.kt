/*
 * Takes a bitmap and returns the one to show next; InterceptorsTransformation chains these steps.
 */
package vector.network.image.interceptor

import android.graphics.Bitmap

/** A step a loaded image goes through before it shows (a filter, a watermark). */
interface Interceptor {
    fun intercept(bitmap: Bitmap): Bitmap
}
