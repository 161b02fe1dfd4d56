/*
 * Holds an app update's title and update_notes, keyed by AppUpdateKey.
 */
package kyxd.dsb.model;

import lib.ys.model.EnumModel;

public class AppUpdate extends EnumModel<AppUpdate.AppUpdateKey> {

    public static enum AppUpdateKey {
        title,
        update_notes,
    }

}
