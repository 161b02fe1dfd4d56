package lib.base.model;

import lib.ys.model.BaseModel;

public class Banner extends BaseModel<Banner.BannerKey> {
    /**
     * Constant names are the model keys, so renaming one changes which field it maps.
     */
    public enum BannerKey {
        /**
         * Primary id
         */
        id,
        /**
         * Banner type
         */
        type,
        /**
         * Banner url address
         */
        url,
        /**
         * Banner image url
         */
        img_url,
        /**
         * Banner title
         */
        title,
        sub_title,
        date,
        content,
        inner_type
    }
}
