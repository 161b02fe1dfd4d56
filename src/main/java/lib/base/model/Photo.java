/*
 * Keyed model whose values are read and written by id and path.
 */
package lib.base.model;

import lib.ys.model.BaseModel;

public class Photo extends BaseModel<Photo.PhotoKey> {
    public enum PhotoKey {
        id, path
    }
}
