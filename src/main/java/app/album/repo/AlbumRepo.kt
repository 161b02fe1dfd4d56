/*
 * Builds a list of image paths for the album screen. Every file found by a recursive scan of the
 * cache directory is added first. JPEG and PNG images from external media storage follow, newest
 * modified first. The finished list is bound into photos through bind.
 */
package app.album.repo

import android.provider.MediaStore.Images.Media
import app.live.LiveBinder
import app.live.ListLive as NLiveList
import app.live.bind
import io.reactivex.Observable
import lib.base.model.Album
import app.ui.AppContext
import vector.util.PathUtil
import java.io.File

class AlbumRepo {

    val photos = NLiveList<Album>()

    fun loadAlbums(): LiveBinder<MutableList<Album>> {
        return Observable.fromCallable<MutableList<Album>> {
            val albums = mutableListOf<Album>()
            // 先扫描本地缓存目录
            File(cacheDir).takeIf {
                it.exists()
            }?.let { scanFiles(albums, it) }

            // Only image/jpeg, image/jpg and image/png rows match, so other image types never
            // appear.
            val selection = Media.MIME_TYPE + "=\"image/jpeg\"" + " or " + Media.MIME_TYPE + "=\"image/jpg\"" + " or " + Media.MIME_TYPE + "=\"image/png\""

            val cursor = AppContext.get().contentResolver.query(
                    Media.EXTERNAL_CONTENT_URI, null,
                    selection, null,
                    Media.DATE_MODIFIED + " desc")
            // A null cursor leaves the list holding only cached files.
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    val album = Album()
                    album.path = cursor.getString(cursor.getColumnIndex(Media.DATA))
                    albums.add(album)
                }
                // The cursor is closed once all rows are read, and only if the query returned one.
                cursor.close()
            }
            albums
        }.bind(photos)
    }

    private fun scanFiles(albums: MutableList<Album>, path: File) {
        // Directories are never added, only the regular files found at any depth below them.
        if (path.isDirectory) { // 是目录, 递归
            path.listFiles().forEach { scanFiles(albums, it) }
        } else {
            val album = Album()
            album.path = path.absolutePath
            albums.add(album)
        }
    }

    companion object {
        val cacheDir = PathUtil.rootDir() + "/cache/bmp/"
    }
}
