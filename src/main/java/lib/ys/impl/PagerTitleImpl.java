/*
 * Pager title held in an enum-keyed entity, where getTitle returns the name field as a string.
 */
package lib.ys.impl;

import lib.ys.interfaces.pager.ITitle;
import lib.ys.model.EnumEntity;

public class PagerTitleImpl extends EnumEntity<PagerTitleImpl.TitleField> implements ITitle {
    @Override
    public String getTitle() {
        return getString(TitleField.name);
    }

    public enum TitleField {

        id,
        // show title
        name,
    }
}
