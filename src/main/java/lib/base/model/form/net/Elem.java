/*
 * Key-value element keyed by the Key enum, where list and option hold nested Elem lists.
 * Picture-upload children and wheel options are read as Elem instances.
 */
package lib.base.model.form.net;

import lib.ys.model.annotation.ListItem;

public class Elem extends lib.ys.model.EnumModel<Elem.Key> {

    public enum Key {
        id,
        view_type,
        title,
        placeholder,
        key,
        text,
        value,
        tips,
        data,
        is_check,
        channel,
        url,
        img_url,
        img_width,
        img_height,
        show_type,
        order_id,
        status,
        @ListItem(clazz = Elem.class) list,
        @ListItem(clazz = Elem.class) option,
    }
}
