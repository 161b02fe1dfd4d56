/*
 * Holds an insurance reply: an InsuranceOther model under other, and a list of NetForm entries
 * under list.
 */
package kyxd.dsb.model.insurance;

import lib.base.model.form.net.NetForm;
import lib.ys.model.EnumModel;

public class Insurance extends EnumModel<Insurance.InsuranceKey> {

    public static enum InsuranceKey {
        @EnumModel.Init(model = InsuranceOther.class) other,
        @EnumModel.Init(list = NetForm.class) list,
    }

}
