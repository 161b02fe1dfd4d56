/*
 * Holds one info item's id, title, image, time, url, view type and read counts.
 */
package kyxd.dsb.model;

import lib.ys.model.EnumModel;

/**
 * 咨询信息
 */

public class Info extends EnumModel<Info.InfoKey> {

    public static enum InfoKey {
        id,
        title,
        img,
        add_time,
        url,
        view_type,
        read_number,
        read_number_display,
    }

}
