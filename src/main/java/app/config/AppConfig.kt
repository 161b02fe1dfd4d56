package app.config

import android.annotation.TargetApi
import android.os.Build
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import kotlin.reflect.KClass
import vector.design.ui.decor.ErrorViewEx

class AppConfig private constructor() {


    companion object {
        /**
         * Runs init on a fresh instance, so callers set fields in a block.
         */
        fun create(init: AppConfig.() -> Unit): AppConfig {
            val config = AppConfig()
            init(config)
            return config
        }



    }

    @DrawableRes
    var bgRes: Int = 0

    @ColorRes
    var bgColorRes: Int = 0

    @ColorInt
    var statusBarTextColor = 0

    var errorView: KClass<out ErrorViewEx>? = null

    var loadingView: KClass<out View>? = null

    var imageCacheDir: String? = null

    var imageDiskName: String? = null

    /**
     * Below API 19 the getter returns false whatever value was stored.
     */
    @get:TargetApi(Build.VERSION_CODES.KITKAT)
    var enableFlatBar = true
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) field else false

    /**
     * 200 * 1024 * 1024 = 209715200 bytes, which fits in Int before widening.
     */
    var diskCacheSize: Long = 200 * 1024 * 1024

    /** Whether lists drop the images of items scrolled away, to save memory. */
    var imageRecycle = true

    /** How lists are paged (App sets it from PageRequestOptions). */
    val pageRequest = PageRequest()

    /** How many items a full page has; a shorter page is the last. */
    fun pageSize(): Int = pageRequest.pageSize
}
