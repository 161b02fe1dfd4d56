/*
 * Holds a query entry's title, icon, url and view_type under QueryKey constants.
 */
package app.model.query;

import lib.ys.model.EnumModel;

public class Query extends EnumModel<Query.QueryKey> {

    public static enum QueryKey {
        title,
        icon,
        url,
        view_type,
    }

}
