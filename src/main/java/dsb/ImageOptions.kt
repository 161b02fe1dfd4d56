package dsb

import app.config.AppConfig

internal object ImageOptions {
    fun configure(config: AppConfig) {
        config.setBgColorRes(R.color.app_bg)
        config.setEnableFlatBar(true)
        // Directory is resolved once by CacheConfig and may be null.
        config.setImageCacheDir(CacheConfig.imageCacheDir)
    }
}
