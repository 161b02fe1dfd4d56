/*
 * Holds the tel value and, under im_info, a nested InsuranceIM model.
 */
package kyxd.dsb.model.insurance;

import lib.ys.model.EnumModel;

/**
 * 此类记录了有关其他补充(IM 和 Tel)的信息
 */

public class InsuranceOther extends EnumModel<InsuranceOther.InsuranceOtherKey> {

    public static enum InsuranceOtherKey {
        @EnumModel.Init(model = InsuranceIM.class) im_info,
        tel,
    }
}
