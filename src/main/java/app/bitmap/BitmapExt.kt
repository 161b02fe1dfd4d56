/*
 * Extension functions that transform Android bitmaps: circle cropping, rotation, scaling,
 * per-pixel mask blending, RenderScript blur, compression to bytes or files, and saving into the
 * public DCIM folder. Most drawing goes through applyCanvas, which copies an immutable input and
 * draws with antialiasing and bitmap filtering. The resize and scale helpers build a Matrix and
 * pass it to copy, which paints the source into a fresh ARGB_8888 bitmap. Some functions return a
 * new bitmap, while others write into existing pixels (blur without copy, multiply on a mutable
 * bitmap, masking into the mask), so callers must track which object they hold afterwards.
 */
package app.bitmap

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import androidx.annotation.FloatRange
import androidx.annotation.IntRange
import app.ui.AppContext
import log.Logger
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.math.min

/**
 * Declared as compile-time constants because they serve as bounds in FloatRange annotation
 * arguments.
 */
const val MIN_SCALE: Double = 1.0

const val MAX_SIZE: Double = Int.MAX_VALUE.toDouble()

fun Bitmap.applyCanvas(block: Canvas.() -> Unit): Bitmap {
    // Canvas can only draw into a mutable bitmap, so an immutable one is copied first; the caller
    // gets either this same object or the copy. config!! throws when the config is null.
    val bitmap = if (this.isMutable) this else this.copy(this.config!!, true)
    val canvas = Canvas(bitmap)
    canvas.enableAntialias()
    canvas.block()
    // Detaches the canvas from the bitmap once the block has finished drawing.
    canvas.setBitmap(null)
    return bitmap
}

/**
 * The receiver is nullable, so null and already recycled bitmaps are skipped; after the smart
 * cast, the member recycle is called.
 */
fun Bitmap?.recycle() {
    if (this != null && !this.isRecycled) {
        this.recycle()
    }
}

fun Bitmap.toBytes(): ByteArray? {
    // PNG is lossless, so Android ignores the quality value here.
    return compress(100, Bitmap.CompressFormat.PNG)
}

fun Bitmap.toCircle(): Bitmap {
    val paint = Paint()
    paint.isAntiAlias = true
    // The output is a square whose side is the shorter edge. For a 200x100 source it is 100x100,
    // and the source is drawn at x = (100-200)/2 = -50, so the middle part is kept.
    val width = min(this.width, this.height)
    val height = width
    val radius = width
    val outputBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    return outputBitmap.applyCanvas {
        val path = Path()
        // The circle is centred at (50.7, 50.7) with radius 50.1 for a side of 100.
        path.addCircle(((width shr 1) + 0.7f), ((height shr 1) + 0.7f), (radius / 2f + 0.1f), Path.Direction.CCW)
        this.drawPath(path, paint)
        // SRC_IN keeps source pixels only where the circle has already been painted, so everything
        // outside it stays transparent.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        drawBitmap(this@toCircle, (width - this@toCircle.width) / 2f, (height - this@toCircle.height) / 2f, paint)
    }
}

fun Bitmap.rotateIfNeeded(@IntRange(from = 0L, to = 360L) rotation: Int, portraitOrLandscape: Boolean): Bitmap {
    // A true flag asks for portrait. A 400x300 bitmap with true gives flag false and is rotated; a
    // 300x400 one is returned unchanged.
    val flag = if (portraitOrLandscape) {
        // 竖屏
        height >= width
    } else {
        // 横屏
        height <= width
    }
    return if (flag) {
        this
    } else {
        this.rotate(rotation)
    }
}

fun Bitmap.rotate(@IntRange(from = 0L, to = 360L) rotation: Int): Bitmap {
    if (rotation == 0) return this
    val matrix = Matrix()
    matrix.setRotate(rotation.toFloat())
    // Filtering is on, and the output size is the rotated bounds, so a 90° turn swaps width and
    // height.
    return Bitmap.createBitmap(this, 0, 0, this.width, this.height, matrix, true)
}

fun Bitmap.resize(@FloatRange(from = MIN_SCALE, to = MAX_SIZE) targetWidth: Float,
                  @FloatRange(from = MIN_SCALE, to = MAX_SIZE) targetHeight: Float): Bitmap {
    // The scale is target over current size, so 200 wide to 100 gives 0.5. copyScaled then
    // truncates the float targets, so 99.9 becomes 99 pixels.
    val scaleX = targetWidth / this.width
    val scaleY = targetHeight / this.height
    val matrix = Matrix()
    matrix.setScale(scaleX, scaleY)
    return copyScaled(targetWidth, targetHeight, matrix)
}

fun Bitmap.resize(@IntRange(from = 1L, to = Long.MAX_VALUE) targetWidth: Int,
                  @IntRange(from = 1L, to = Long.MAX_VALUE) targetHeight: Int): Bitmap {
    val scaleX = targetWidth.toFloat() / this.width
    val scaleY = targetHeight.toFloat() / this.height
    val matrix = Matrix()
    matrix.setScale(scaleX, scaleY)
    return copy(targetWidth, targetHeight, matrix)
}

fun Bitmap.scale(@FloatRange(from = MIN_SCALE, to = MAX_SIZE) scale: Float): Bitmap {
    // Keeps each side at least one pixel; a width of 3 times 0.2 gives 0.6, which is raised to 1.
    val targetWidth = (this.width * scale).coerceAtLeast(1f)
    val targetHeight = (this.height * scale).coerceAtLeast(1f)
    val matrix = Matrix()
    matrix.setScale(scale, scale)
    return copyScaled(targetWidth, targetHeight, matrix)
}

fun Bitmap.scaleAndRotate(@FloatRange(from = MIN_SCALE, to = MAX_SIZE) scale: Float,
                          @IntRange(from = 0L, to = 360L) rotation: Int): Bitmap {
    val matrix = Matrix()
    // The scale is applied before the rotation, and createBitmap sizes the output to the
    // transformed bounds.
    matrix.preScale(scale, scale)
    matrix.postRotate(rotation.toFloat())
    return Bitmap.createBitmap(this, 0, 0, this.width, this.height, matrix, true)
}

internal fun Bitmap.copy(targetWidth: Int, targetHeight: Int, matrix: Matrix,
                         config: Bitmap.Config = Bitmap.Config.ARGB_8888): Bitmap {
    val bitmap = Bitmap.createBitmap(targetWidth, targetHeight, config)
    return bitmap.applyCanvas {
        // Area not covered by the transformed source stays transparent in the new bitmap; a null
        // paint draws without a Paint object.
        drawBitmap(this@copy, matrix, null)
    }
}

internal fun Bitmap.copyScaled(targetWidth: Float, targetHeight: Float, matrix: Matrix,
                               config: Bitmap.Config = Bitmap.Config.ARGB_8888): Bitmap {
    return copy(targetWidth.toInt(), targetHeight.toInt(), matrix, config)
}

internal fun Bitmap.copy(config: Bitmap.Config = Bitmap.Config.ARGB_8888): Bitmap {
    return this.copy(config, true)
}

internal fun Bitmap.getAlphaSafeConfig(): Bitmap.Config {
    // Keeps half-float RGBA_F16 only on API 26 and later when the source already uses it; every
    // other case falls back to ARGB_8888.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Bitmap.Config.RGBA_F16 == this.config) {
        Bitmap.Config.RGBA_F16
    } else {
        Bitmap.Config.ARGB_8888
    }
}

fun Bitmap.compress(@IntRange(from = 1L, to = 100L) quality: Int, format: Bitmap.CompressFormat): ByteArray? {
    return try {
        ByteArrayOutputStream().use {
            // The return inside use still closes the stream. The bytes come back only when
            // compress reports success; a false result or any throwable, which is logged, yields
            // null.
            if (this.compress(format, quality, it)) return it.toByteArray()
        }
        null
    } catch (t: Throwable) {
        Logger.log(t)
        null
    }
}

fun Bitmap.compressToFile(toFile: File, @IntRange(from = 1L, to = 100L) quality: Int, format: Bitmap.CompressFormat): Boolean {
    // The stream is opened outside the try, so an exception from opening the file reaches the
    // caller; only compress and close errors are logged and turned into false.
    val outputStream = FileOutputStream(toFile)
    return try {
        outputStream.use {
            this.compress(format, quality, it)
        }
    } catch (t: Throwable) {
        Logger.log(t)
        false
    }
}


fun Bitmap.multiply(mask: Bitmap?, multiplyAlpha: Boolean = false): Bitmap {
    requireNotNull(mask) { "mask can not be null" }
    val maskSafe = mask!!
    // Reads pixels from this but writes into image, which is this itself when mutable, or else a
    // mutable copy.
    val image = if (isMutable) this else copy(config!!, true)
    val width = image.width
    val height = image.height
    // A mask of a different size is scaled to the image, and the caller's mask is recycled; a
    // same-size mask is used as is.
    val finalMaskBitmap = if (width != maskSafe.width || height != maskSafe.height) {
        val scaledMask = maskSafe.resize(width, height)
        maskSafe.recycle()
        scaledMask
    } else {
        maskSafe
    }
    val pixels = IntArray(width * height)
    val maskPixels = IntArray(width * height)
    this.getPixels(pixels, 0, width, 0, 0, width, height)
    finalMaskBitmap.getPixels(maskPixels, 0, width, 0, 0, width, height)
    for (i in pixels.indices) {
        val pixel = pixels[i]
        val r = Color.red(pixel)
        val g = Color.green(pixel)
        val b = Color.blue(pixel)

        val maskPixel = maskPixels[i]
        val maskR = Color.red(maskPixel)
        val maskG = Color.green(maskPixel)
        val maskB = Color.blue(maskPixel)
        val maskA = Color.alpha(maskPixel)
        var alpha = Color.alpha(pixel)
        // Fully transparent mask pixels leave the image pixel unchanged.
        if (maskA == 0) {
            pixels[i] = Color.argb(alpha, r, g, b)
        } else {
            // Each channel is multiplied and divided by 255, so r 200 with mask red 128 gives 100.
            // With multiplyAlpha, alpha 255 and mask alpha 128 give 128.
            pixels[i] = Color.argb(
                    (if (multiplyAlpha) alpha * maskA / 255 else alpha),
                    r * maskR / 255, g * maskG / 255, b * maskB / 255,
            )
        }
    }
    image.setPixels(pixels, 0, width, 0, 0, width, height)
    return image
}

fun Bitmap.masking(mask: Bitmap?): Bitmap {
    requireNotNull(mask) { "mask can not be null" }

    val image = this
    val maskSafe = mask!!

    val width = image.width
    val height = image.height
    val finalMaskBitmap = if (width != maskSafe.width || height != maskSafe.height) {
        val scaledMask = maskSafe.resize(width, height)
        maskSafe.recycle()
        scaledMask
    } else {
        maskSafe
    }
    // The image is only read; the result lands in the mask bitmap (or its scaled copy), which is
    // returned. A mask red of 0 makes that pixel fully transparent.
    val pixels = IntArray(width * height)
    val maskPixels = IntArray(width * height)
    image.getPixels(pixels, 0, width, 0, 0, width, height)
    finalMaskBitmap.getPixels(maskPixels, 0, width, 0, 0, width, height)
    for (i in pixels.indices) {
        val pixel = pixels[i]
        val r = Color.red(pixel)
        val g = Color.green(pixel)
        val b = Color.blue(pixel)
        // the mask's red channel becomes the alpha of the image pixel
        val maskPixel = Color.red(maskPixels[i])
        pixels[i] = Color.argb(maskPixel, r, g, b)
    }
    finalMaskBitmap.setPixels(pixels, 0, width, 0, 0, width, height)
    return finalMaskBitmap
}

// Blurs this bitmap with RenderScript; with copy set the result goes into a new bitmap, else into this one.
fun Bitmap.blur(@IntRange(from = 1L, to = 25L) radius: Int = 20,
                context: Context = AppContext.get(),
                copy: Boolean = false): Bitmap {
    val input = if (copy) {
        // createBitmap(this) hands back this same bitmap when it is immutable; copy() always makes one.
        this.copy(Bitmap.Config.ARGB_8888, true)
    } else {
        this
    }
    var renderScript: RenderScript? = null

    try {
        renderScript = RenderScript.create(context)
        renderScript?.setMessageHandler(RenderScript.RSMessageHandler())

        // The input allocation always reads from this, so the copy flag only decides where the
        // blurred pixels land, not where they come from.
        val tmpIn = Allocation.createFromBitmap(renderScript, this, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT)
        val tmpOut = Allocation.createTyped(renderScript, tmpIn.type)

        // U8_4 matches four 8-bit channels per pixel. The blur writes into tmpOut and is then
        // copied back into input.
        val scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
        scriptIntrinsicBlur.setInput(tmpIn)
        scriptIntrinsicBlur.setRadius(radius.toFloat())
        scriptIntrinsicBlur.forEach(tmpOut)
        tmpOut.copyTo(input)
    } finally {
        // The RenderScript context is destroyed even when allocation or the blur throws.
        renderScript?.destroy()
    }
    return input
}

// ----------------------------
//    保存
// ----------------------------

fun Bitmap.saveToFile(file: File,
                      format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
                      quality: Int = 100): Boolean {
    val outputStream = BufferedOutputStream(FileOutputStream(file))
    // Writes into the buffer first; use then flushes and closes it, and the returned value is
    // compress's own success flag.
    val result = this.compress(format, quality, outputStream)
    outputStream.use {
        it.flush()
        it.close()
    }
    return result
}

fun Bitmap.saveToAlbum(name: String,
                       format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
                       quality: Int = 100): Boolean {
    // Files go straight into the public DCIM directory under the given name, which may overwrite
    // an existing file with that name.
    val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), name)
    val saveResult = saveToFile(file, format, quality)
    if (saveResult) {
        // 刷新相册
        val uri = Uri.fromFile(file)
        // The media scanner broadcast is sent only after a successful save, so failed writes are
        // never indexed.
        AppContext.get().sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
    }
    return saveResult
}
