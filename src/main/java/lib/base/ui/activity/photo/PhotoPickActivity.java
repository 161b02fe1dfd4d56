/*
 * Shows a grid of images and returns the file path of the tapped one to the caller as the
 * Extra.DATA string. The photos come from the album that AlbumPickActivity left in the static
 * pickedAlbum field. When that field is empty, or the Intent lacks the Extra.DATA marker, they
 * come from a query of every image on external storage. The chosen path is set as an OK result and
 * the screen finishes at once, so each visit returns one photo.
 */
package lib.base.ui.activity.photo;

import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

import lib.base.adapter.PhotoAdapter;
import lib.base.R;
import lib.base.model.Extra;
import lib.base.model.Photo;
import lib.base.model.PhotoAlbum;
import lib.base.ui.activity.base.BaseActivity;
import lib.ys.ui.other.NavBar;

public class PhotoPickActivity extends BaseActivity {

	private PhotoAdapter photoAdapter;

	private GridView photoGrid;

	/**
	 * Set by AlbumPickActivity before it starts this screen.
	 */
	static PhotoAlbum pickedAlbum;

	private int picCount;

	private String currentPath;

	@Override
	public void initData() {
		photoAdapter = new PhotoAdapter();
		// Defaults to 9 when the caller sends no pic_count extra.
		picCount = getIntent().getIntExtra("pic_count", 9);

		// An album picked in AlbumPickActivity already holds its photos. Without one (or once the
		// process was restarted), every image on external storage is queried here.
		if (getIntent().hasExtra(Extra.DATA) && pickedAlbum != null) {
			PhotoAlbum photoAlbum = pickedAlbum;
			// Photos appear in the order loadAlbums stored them, newest taken first.
			photoAdapter.setData((List<Photo>) photoAlbum.getObject(PhotoAlbum.PhotoAlbumKey.photos));
		} else {
			photoAdapter.setData(loadPhotos());
		}
	}

	@Override
	public void initNavBar(NavBar bar) {
		showBackIcon();
		bar.setTitle("图片");
	}

	@Override
	public void findViews() {
		photoGrid = (GridView) findView(R.id.gvPhoto);
	}

	@Override
	public void setupViews() {
		photoGrid.setAdapter(photoAdapter);
		photoGrid.setOnItemClickListener((parent, view, position, id) -> {
			Intent intent = new Intent();
			intent.putExtra(Extra.DATA, ((Photo) photoAdapter.getItem(position)).getString(Photo.PhotoKey.path));
			setResult(RESULT_OK, intent);
			finish();
		});
	}

	@Override
	public int getContentViewId() {
		return R.layout.activity_global_photo_pick;
	}

	private List<Photo> loadPhotos() {
		// Each photo is added as soon as its row is read, so rows read before a failure stay in
		// the list. A failed query gives an empty list.
		List<Photo> photos = new ArrayList<>();

		Cursor cursor = null;
		try {
			cursor = MediaStore.Images.Media.query(getContentResolver(),
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				getProjection(), "", "date_added DESC");

			while (cursor.moveToNext()) {
				// Indexes 0 and 1 match the id and path columns of getProjection.
				String photoId = cursor.getString(0);
				String photoPath = cursor.getString(1);
				Photo photo = new Photo();
				photo.put(Photo.PhotoKey.id, photoId);
				photo.put(Photo.PhotoKey.path, photoPath);
				photos.add(photo);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return photos;
	}

	private String[] getProjection() {
		return new String[] {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
	}
}
