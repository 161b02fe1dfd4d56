/*
 * Enum-keyed model holding the instant messaging account fields that Customer nests under its
 * im_info key.
 */
package kyxd.dsb.model.ask;

import lib.ys.model.EnumsModel;

public class AskIMInfo extends EnumsModel<AskIMInfo.AskIMInfoField> {
    public enum AskIMInfoField {
        is_url,
        im_id,
        im_pwd,
        customer_id,
        im_url
    }
}
