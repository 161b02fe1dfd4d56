package app.bitmap

import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

fun Drawable.toBitmap(): Bitmap {
    // A drawable with no intrinsic size (-1), such as a plain colour, gives one pixel.
    val w = intrinsicWidth.coerceAtLeast(1)
    val h = intrinsicHeight.coerceAtLeast(1)

    setBounds(0, 0, w, h)

    // Opaque drawables need no alpha, so they get 2-byte RGB_565 pixels instead of ARGB_8888.
    val config = if (opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565

    return Bitmap.createBitmap(w, h, config).applyCanvas(this::draw)
}

fun Drawable.setIntrinsicBounds() {
    if (bounds.isEmpty) {
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }
}
