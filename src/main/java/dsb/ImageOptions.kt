/*
 * Fills an AppConfig with the app background colour, a flat bar and the bitmap cache directory
 * from CacheConfig.
 */
package dsb

import app.config.AppConfig

internal object ImageOptions {
    fun configure(config: AppConfig) {
        config.bgColorRes = R.color.app_bg
        config.enableFlatBar = true
        config.imageCacheDir = CacheConfig.imageCacheDir
    }
}
