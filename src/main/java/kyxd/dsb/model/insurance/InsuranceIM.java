/*
 * Holds IM details, is_url and im_url, nested inside InsuranceOther's im_info.
 */
package kyxd.dsb.model.insurance;

import lib.ys.model.EnumModel;

/**
 * 此类记录了有关 IM 的信息
 */

public class InsuranceIM extends EnumModel<InsuranceIM.InsuranceIMKey> {

    public static enum InsuranceIMKey {
        is_url,
        im_url,
    }

}
