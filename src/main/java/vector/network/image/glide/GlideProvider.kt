/*
 * Collects image settings through chained setters that each return the same provider, then builds
 * one Glide request for the bound ImageView when load() runs. init() must bind the view before
 * load() or clear() is called. load() chooses a drawable or bitmap request and hands it to an
 * inner loader, which applies the source, cross-fade, thumbnail, placeholder, size, listener and
 * one combined transformation before calling into(). Fields are read only at load time, so the
 * setters may come in any order; LoadListener passes failure or the loaded size to the stored
 * callbacks.
 */
package vector.network.image.glide

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import app.bitmap.hasText as isNotNullOrEmpty
import app.bitmap.letIfNonZero as letBoth
import vector.network.image.CircleShaper
import vector.network.image.CornerShaper
import vector.network.image.IrregularShaper
import vector.network.image.Provider
import vector.network.image.ScaleType
import vector.network.image.Shaper
import vector.network.image.glide.transformation.CircleTransformation
import vector.network.image.glide.transformation.InterceptorsTransformation
import vector.network.image.glide.transformation.ResourceMaskTransformation
import vector.network.image.interceptor.Interceptor

class GlideProvider : Provider {

    /**
     * The source fields below (url, bytes, bitmap, path, res) are cleared by each other's setters,
     * and load() checks them in a fixed order: res, then url, path, bytes, bitmap.
     */
    private var url: String? = null
    private var thumbnail: String? = null
    private var bytes: ByteArray? = null
    private var bitmap: Bitmap? = null
    private var path: String? = null
    @DrawableRes private var res: Int = 0

    /**
     * Accessing this before init() throws UninitializedPropertyAccessException, so clear() and
     * load() depend on init() having run.
     */
    private lateinit var iv: ImageView
    private var shaper: Shaper? = null
    /**
     * Created on the first addInterceptor() call, so null means no interceptor transformation is
     * added.
     */
    private var interceptors: MutableList<Interceptor>? = null
    private var width: Int = 0
    private var height: Int = 0
    private var placeholder: Int = 0
    private var placeholderDrawable: Drawable? = null
    private var asBitmap: Boolean = false

    private var onLoadReady: ((width: Int, height: Int) -> Unit)? = null
    private var onLoadError: ((e: Exception?) -> Unit)? = null

    private var scaleType: ScaleType = ScaleType.CENTER_CROP

    private var fadeIn: Boolean = true

    override fun asBitmap(): Provider {
        // Nothing shown resets this flag, so once set every later load() on this provider uses a
        // bitmap request.
        asBitmap = true
        return this
    }

    override fun clear() {
        Glide.with(iv).clear(iv)
    }

    override fun bitmap(bitmap: Bitmap?): Provider {
        this.bitmap = bitmap
        this.url = null
        this.bytes = null
        path = null
        res = 0
        return this
    }

    override fun res(@DrawableRes id: Int): Provider {
        this.res = id
        this.bytes = null
        path = null
        url = null
        bitmap = null
        return this
    }

    override fun thumbnail(url: String?): Provider {
        this.thumbnail = url
        return this
    }

    /**
     * Unlike the other source setters, this does not clear bitmap, but load() checks url before
     * bitmap, so a non-empty url still wins.
     */
    override fun url(url: String?): Provider {
        this.url = url
        this.bytes = null
        path = null
        res = 0
        return this
    }

    override fun init(v: ImageView) {
        this.iv = v
    }

    override fun storage(path: String?): Provider {
        this.path = path
        bytes = null
        res = 0
        url = null
        bitmap = null
        return this
    }

    override fun bytes(bytes: ByteArray?): Provider {
        this.bytes = bytes
        res = 0
        path = null
        url = null
        bitmap = null
        return this
    }

    override fun shaper(shaper: Shaper): Provider {
        this.shaper = shaper
        return this
    }

    override fun addInterceptor(interceptor: Interceptor): Provider {
        if (interceptors == null) interceptors = mutableListOf()
        interceptors?.add(interceptor)
        return this
    }

    override fun size(width: Int, height: Int): Provider {
        this.width = width
        this.height = height
        return this
    }

    override fun placeholder(id: Int): Provider {
        // A zero id is ignored, so any resource placeholder set earlier is kept.
        if (id != 0) this.placeholder = id
        return this
    }

    override fun placeholder(drawable: Drawable?): Provider {
        this.placeholderDrawable = drawable
        return this
    }

    override fun scaleType(type: ScaleType): Provider {
        this.scaleType = type
        return this
    }

    override fun fadeInEnabled(enabled: Boolean): Provider {
        this.fadeIn = enabled
        return this
    }

    override fun onLoadError(action: (e: Exception?) -> Unit): Provider {
        onLoadError = action
        return this
    }

    override fun onLoadReady(action: (width: Int, height: Int) -> Unit): Provider {
        onLoadReady = action
        return this
    }

    override fun load() {
        if (asBitmap) loadBitmap() else loadDrawable()
    }

    @SuppressLint("CheckResult")
    private fun loadDrawable() {
        // The builder's result is dropped because the loader changes and starts the request
        // itself.
        DrawableLoader(Glide.with(iv).asDrawable()).load()
    }

    @SuppressLint("CheckResult")
    private fun loadBitmap() {
        BitmapLoader(Glide.with(iv).asBitmap()).load()
    }

    abstract inner class GlideLoader<T>(val request: RequestBuilder<T>) {

        @SuppressLint("CheckResult")
        fun load() {
            // A non-zero res wins over every other source. Only when it is zero is the first
            // filled source used, for example url "a" with bytes set loads "a". With no source
            // set, null is passed as the model.
            when {
                res != 0 -> request.load(res)
                else -> {
                    // Every other source goes through the generic model overload
                    val model: Any? = when {
                        url.isNotNullOrEmpty() -> url
                        path.isNotNullOrEmpty() -> path
                        bytes?.isNotEmpty() == true -> bytes
                        bitmap != null -> bitmap
                        else -> null
                    }
                    request.load(model)
                }
            }
            when {
                // Placeholders are set separately below.
                fadeIn -> applyCrossFade()
            }
            when {
                thumbnail.isNotNullOrEmpty() -> loadThumbnail()
            }
            when {
                // A resource placeholder above zero takes precedence; the drawable placeholder is
                // used only when no such id has been set.
                placeholder > 0 -> request.placeholder(placeholder)
                placeholderDrawable != null -> request.placeholder(placeholderDrawable)
            }
            // Width and height go to letBoth, which decides whether the override size is applied.
            letBoth(width, height) { w, h -> request.override(w, h) }
            when {
                // The listener is attached only when at least one callback exists, so loads
                // without callbacks skip the per-load listener object.
                onLoadError != null || onLoadReady != null -> request.listener(LoadListener<T>())
            }
            // Transformations are set last, just before into() starts the request on the bound
            // view.
            applyTransformations()
            request.into(iv)
        }

        /**
         * Subclasses supply this because Glide's cross-fade options are typed per resource, bitmap
         * or drawable.
         */
        abstract fun applyCrossFade()

        abstract fun loadThumbnail()

        private fun applyTransformations() {
            val transformations: MutableList<Transformation<Bitmap>> = mutableListOf()
            // The list order is the order MultiTransformation applies them: interceptors first,
            // then scaling, then the shape.
            interceptors?.let { transformations.add(InterceptorsTransformation(it)) }
            // Scale only when there is no shaper or a corner shaper
            when {
                // Circle and mask shapers skip scaling. For example, a CornerShaper with radius 8
                // and FIT_CENTER and no interceptors gives FitCenter then RoundedCorners(8), while
                // a CircleShaper gives only CircleTransformation.
                shaper == null || shaper is CornerShaper -> when (scaleType) {
                    ScaleType.CENTER_CROP -> transformations.add(CenterCrop())
                    ScaleType.FIT_CENTER -> transformations.add(FitCenter())
                    ScaleType.CENTER_INSIDE -> transformations.add(CenterInside())
                    else -> Unit
                }
            }
            when (val s = shaper) {
                is CircleShaper -> transformations.add(CircleTransformation(s.borderWidth, s.borderColor))
                is CornerShaper -> transformations.add(RoundedCorners(s.radius))
                is IrregularShaper -> transformations.add(ResourceMaskTransformation(s.mask))
                null -> Unit
            }
            when {
                // With no interceptors, no shaper and a scale type outside the three handled, the
                // list stays empty and no transform is set.
                transformations.isNotEmpty() -> request.transform(MultiTransformation(transformations))
            }
        }

    }

    @SuppressLint("CheckResult")
    inner class BitmapLoader(req: RequestBuilder<Bitmap>) : GlideLoader<Bitmap>(req) {
        override fun applyCrossFade() {
            request.transition(BitmapTransitionOptions.withCrossFade())
        }

        override fun loadThumbnail() {
            // The thumbnail must also be a bitmap request to match the main request's type.
            request.thumbnail(Glide.with(iv).asBitmap().load(thumbnail))
        }
    }

    @SuppressLint("CheckResult")
    inner class DrawableLoader(req: RequestBuilder<Drawable>) : GlideLoader<Drawable>(req) {
        override fun applyCrossFade() {
            request.transition(DrawableTransitionOptions.withCrossFade())
        }

        override fun loadThumbnail() {
            // Glide's default load() yields a drawable request, which matches this loader's type.
            request.thumbnail(Glide.with(iv).load(thumbnail))
        }
    }

    inner class LoadListener<T> : RequestListener<T> {
        /**
         * Returning false lets Glide go on with its own failure handling after the callback runs.
         */
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean): Boolean {
            onLoadError?.invoke(e)
            return false
        }

        override fun onResourceReady(resource: T & Any, model: Any, target: Target<T>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            // Stays 0 by 0 for resources that are neither Bitmap nor Drawable.
            var width = 0
            var height = 0
            when (resource) {
                is Bitmap -> {
                    width = resource.width
                    height = resource.height
                }
                is Drawable -> {
                    // Drawables without an intrinsic size report -1 here, and that value reaches
                    // onLoadReady unchanged.
                    width = resource.intrinsicWidth
                    height = resource.intrinsicHeight
                }
            }
            onLoadReady?.invoke(width, height)
            // Returning false lets Glide still set the resource on the target after reporting the
            // size.
            return false
        }

    }

}
