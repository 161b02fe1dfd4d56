/*
 * Looks up the bitmap cache directory through PathProvider once, on first use.
 */
package dsb

import vector.util.PathProvider

object CacheConfig : PathProvider() {

    private const val bmpDirPath = "/cache/bmp/"

    val imageCacheDir: String? by lazy { this[bmpDirPath] }
}
