/*
 * Keyed model with the fields name, count, photos and firstPhotoId.
 */
package lib.base.model;

import lib.ys.model.BaseModel;

public class PhotoAlbum extends BaseModel<PhotoAlbum.PhotoAlbumKey> {
    public enum PhotoAlbumKey {
        name, count, photos, firstPhotoId
    }
}
