/*
 * Lists the device's image albums, hands the chosen one to PhotoPickActivity, and passes that
 * screen's result back to its own caller. initData builds the album list from a MediaStore query
 * before setupViews attaches it to the list view, so the adapter exists when it is bound. A tap
 * stores the album in PhotoPickActivity's static pickedAlbum field and starts that screen with
 * this screen's own Intent. When the photo screen returns OK, its data Intent is passed on
 * unchanged and this screen finishes.
 */
package lib.base.ui.activity.photo;

import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lib.base.adapter.AlbumAdapter;
import lib.base.R;
import lib.base.model.Extra;
import lib.base.model.Photo;
import lib.base.model.PhotoAlbum;
import lib.base.ui.activity.base.BaseActivity;
import lib.ys.LogMgr;
import lib.ys.ui.other.NavBar;

public class AlbumPickActivity extends BaseActivity {

	/**
	 * Request code for the PhotoPickActivity launch; onActivityResult acts only on this code
	 * together with RESULT_OK.
	 */
	private static final int REQUEST_PICK_ALBUM = 0x9001;

	private ListView albumList;

	private AlbumAdapter albumAdapter;

	@Override
	public void initData() {
		albumAdapter = new AlbumAdapter();
		albumAdapter.setData(loadAlbums());
	}

	@Override
	public void initNavBar(NavBar bar) {
		setNavBarTitle("相册");

		showBackIcon();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancel or any other non-OK result leaves this screen open, so another album can be
		// chosen.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case REQUEST_PICK_ALBUM:
					setResult(RESULT_OK, data);
					this.finish();
					break;
				default:
					break;
			}
		}
	}

	@Override
	public int getContentViewId() {
		return R.layout.activity_global_album_pick;
	}

	@Override
	public void findViews() {
		albumList = (ListView) findViewById(R.id.lvAlbum);
	}

	@Override
	public void setupViews() {
		albumList.setAdapter(albumAdapter);
		albumList.setOnItemClickListener((parent, view, position, id) -> {
			// Reusing the incoming Intent keeps whatever extras the caller set, such as pic_count,
			// for PhotoPickActivity.
			Intent intent = this.getIntent();
			intent.setClass(this, PhotoPickActivity.class);
			// A large album's photo list outgrows a Binder transaction, so the album is handed over
			// in memory and the Intent only marks that one was picked.
			PhotoPickActivity.pickedAlbum = (PhotoAlbum) albumAdapter.getItem(position);
			intent.putExtra(Extra.DATA, true);
			this.startActivityForResult(intent, REQUEST_PICK_ALBUM);
		});
	}

	/**
	 * 获取系统的相册
	 */
	private List<PhotoAlbum> loadAlbums() {
		// Stays empty if the query or the loop throws, because albums are only copied out of the
		// map after every row has been read.
		List<PhotoAlbum> albums = new ArrayList<>();
		Cursor cursor = null;
		try {
			cursor = MediaStore.Images.Media.query(getContentResolver(),
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI, getProjection(),
				"", "datetaken desc");
			// Groups rows by bucket id. Iterating a HashMap gives the albums in no fixed order,
			// while photos inside an album keep the query's newest-taken-first order.
			Map<String, PhotoAlbum> photoAlbums = new HashMap<>();
			while (cursor.moveToNext()) {
				// Column indexes follow getProjection: 0 is the id, 1 the file path, 2 the bucket
				// id and 3 the bucket name.
				String photoId = cursor.getString(0);
				String photoPath = cursor.getString(1);
				String albumId = cursor.getString(2);
				String displayName = cursor.getString(3);
				PhotoAlbum photoAlbum;
				if (!photoAlbums.containsKey(albumId)) {
					photoAlbum = new PhotoAlbum();
					photoAlbum.put(PhotoAlbum.PhotoAlbumKey.name, displayName);
					photoAlbum.put(PhotoAlbum.PhotoAlbumKey.count, 1);
					photoAlbum.put(PhotoAlbum.PhotoAlbumKey.photos, new ArrayList<Photo>());
					// Rows arrive newest first, so the first row seen for a bucket is its most
					// recently taken photo.
					photoAlbum.put(PhotoAlbum.PhotoAlbumKey.firstPhotoId, photoId);
					photoAlbums.put(albumId, photoAlbum);
				} else {
					photoAlbum = photoAlbums.get(albumId);
					int count = photoAlbum.getInt(PhotoAlbum.PhotoAlbumKey.count);
					// Example: a bucket with three rows ends with count 3 and three entries in its
					// photos list.
					photoAlbum.put(PhotoAlbum.PhotoAlbumKey.count, count + 1);
				}
				Photo photo = new Photo();
				photo.put(Photo.PhotoKey.id, photoId);
				photo.put(Photo.PhotoKey.path, photoPath);
				((List<Photo>) photoAlbum.getObject(PhotoAlbum.PhotoAlbumKey.photos)).add(photo);
			}
			Set<String> albumSet = photoAlbums.keySet();
			for (String s : albumSet) {
				albums.add(photoAlbums.get(s));
			}
		} catch (Exception e) {
			LogMgr.d(TAG, "getSystemPhotoAlbum", e);
		} finally {
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Exception e) {
					LogMgr.d(TAG, "getSystemPhotoAlbum", e);
				}
			}
		}
		return albums;
	}

	private String[] getProjection() {
		return new String[] {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
			MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
	}
}
