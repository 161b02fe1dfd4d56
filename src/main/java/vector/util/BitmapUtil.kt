/*
 * Decodes bitmaps from resources, named drawables, mipmaps, files and byte arrays, and reads EXIF
 * rotation. The sampled variants first read only the image bounds, then set inSampleSize from
 * calcSampleSize or from the caller, and decode again with the same options. Named variants
 * resolve a name to a resource id and reuse the id-based methods.
 */
package vector.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.exifinterface.media.ExifInterface
import app.PathSuffix
import app.bitmap.calcSampleSize
import app.bitmap.scale
import log.Logger

object BitmapUtil {
	fun decodeResource(context: Context, @DrawableRes resId: Int): Bitmap? {
		return BitmapDecoder.decodeResource(context, resId)
	}

	/**
	 * 可以用来兼容Vector Drawable
	 */
	fun decodeDrawable(context: Context, @DrawableRes resId: Int): Bitmap? {
		// SDK_INT greater than LOLLIPOP means only API 22 and up render through the Drawable; API
		// 21 and below fall back to BitmapDecoder.decodeResource.
		return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
			// The drawable is drawn into an ARGB_8888 bitmap of its intrinsic size and fills the
			// whole canvas; the !! throws if getDrawable returns null.
			val drawable = context.getDrawable(resId)!!
			val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
			val canvas = Canvas(bitmap)
			drawable.setBounds(0, 0, canvas.width, canvas.height)
			drawable.draw(canvas)
			bitmap
		} else {
			BitmapDecoder.decodeResource(context, resId)
		}
	}

	fun getDrawableId(name: String): Int {
		return BitmapDecoder.getResourceId(name, BitmapDecoder.ResourceType.DRAWABLE)
	}

	fun getMipmapId(name: String): Int {
		return BitmapDecoder.getResourceId(name, BitmapDecoder.ResourceType.MIPMAP)
	}

	fun decodeResourceSampled(context: Context, @DrawableRes resId: Int, reqWidth: Int, reqHeight: Int): Bitmap? {
		// The lambda is invoked at once to build the options: a bounds-only read gives the source
		// size, and inJustDecodeBounds is then reset so the second decode produces pixels, not
		// only dimensions.
		return {
			val options = BitmapDecoder.readBounds(context, resId)
			options.inSampleSize = options.calcSampleSize(reqWidth, reqHeight)
			options.inJustDecodeBounds = false
			options
		}().let { BitmapDecoder.decodeResource(context, resId, options = it) }
	}

	fun decodeResourceSampledBy(context: Context, @DrawableRes resId: Int, inSampleSize: Int): Bitmap? {
		return {
			val options = BitmapDecoder.readBounds(context, resId)
			// BitmapFactory divides each side by inSampleSize, so 4 turns a 4000x3000 image into
			// 1000x750, and 1 or less decodes at full size.
			options.inSampleSize = inSampleSize
			options.inJustDecodeBounds = false
			options
		}().let { BitmapDecoder.decodeResource(context, resId, options = it) }
	}

	fun decodeResourceScaled(context: Context, @DrawableRes resId: Int, ratio: Float): Bitmap? {
		// Once the bitmap is scaled, the full-size one is recycled and only the scaled copy is
		// returned; a failed decode skips scaling and yields null.
		return decodeResource(context, resId)?.let {
			val scaled = it.scale(ratio)
			it.recycle()
			scaled
		}
	}

	fun decodeNamedDrawable(context: Context, name: String): Bitmap? {
		return decodeResource(context, getDrawableId(name))
	}

	fun decodeNamedSampled(context: Context, name: String, reqWidth: Int, reqHeight: Int): Bitmap? {
		return decodeResourceSampled(context, getDrawableId(name), reqWidth, reqHeight)
	}

	fun decodeNamedSampledBy(context: Context, name: String, inSampleSize: Int): Bitmap? {
		return decodeResourceSampledBy(context, getDrawableId(name), inSampleSize)
	}

	fun decodeMipmap(context: Context, name: String): Bitmap? {
		return decodeResource(context, getMipmapId(name))
	}

	fun decodeFile(path: String, suffix: PathSuffix? = null): Bitmap? {
		return BitmapDecoder.decodeFile(path + (suffix?.value() ?: ""))
	}

	fun decodeFileSampled(path: String, reqWidth: Int, reqHeight: Int): Bitmap? {
		return {
			val options = BitmapDecoder.readBounds(path)
			options.inSampleSize = options.calcSampleSize(reqWidth, reqHeight)
			options.inJustDecodeBounds = false
			options
		}().let { BitmapDecoder.decodeFile(path, options = it) }
	}

	fun decodeFileSampledBy(path: String, inSampleSize: Int): Bitmap? {
		return {
			val options = BitmapDecoder.readBounds(path)
			options.inSampleSize = inSampleSize
			options.inJustDecodeBounds = false
			options
		}().let { BitmapDecoder.decodeFile(path, options = it) }
	}

	fun decodeFileToSize(path: String, reqSize: Int): Bitmap? {
		// Bounds are read here to get a sample size for one requested size, and
		// decodeFileSampledBy reads them a second time before decoding.
		return decodeFileSampledBy(path, BitmapDecoder.readBounds(path).calcSampleSize(reqSize))
	}

	fun decodeBytes(data: ByteArray): Bitmap {
		return BitmapFactory.decodeByteArray(data, 0, data.size)
	}

	fun decodeBytesSampled(data: ByteArray, reqSize: Int): Bitmap {
		val options = BitmapFactory.Options()
		// This first decode fills only outWidth and outHeight, which calcSampleSize needs before
		// the pixel decode.
		options.inJustDecodeBounds = true
		BitmapFactory.decodeByteArray(data, 0, data.size, options)
		options.inSampleSize = options.calcSampleSize(reqSize)
		options.inJustDecodeBounds = false
		return BitmapFactory.decodeByteArray(data, 0, data.size, options)
	}

	fun readExifRotation(path: String): Int {
		var ret = 0
		try {
			val exifInterface = ExifInterface(path)
			// Only the three pure rotations map to degrees. A missing tag and normal, flipped or
			// transposed orientations give 0, and so does any logged read error.
			ret = when (exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
				ExifInterface.ORIENTATION_ROTATE_90 -> 90
				ExifInterface.ORIENTATION_ROTATE_180 -> 180
				ExifInterface.ORIENTATION_ROTATE_270 -> 270
				else -> 0
			}
		} catch (e: Throwable) {
			Logger.error(e)
		}
		return ret
	}
}
