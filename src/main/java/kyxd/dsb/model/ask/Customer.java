/*
 * Enum-keyed model of a customer whose im_info key is annotated to hold a nested AskIMInfo model.
 */
package kyxd.dsb.model.ask;

import lib.ys.model.EnumsModel;
import lib.ys.model.annotation.NestedModel;

public class Customer extends EnumsModel<Customer.CustomerField> {
    public enum CustomerField {
        im_id,
        name,
        avatar,
        server_time,
        @NestedModel(value = AskIMInfo.class)
        im_info
    }
}
