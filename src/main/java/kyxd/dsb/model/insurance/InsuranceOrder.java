/*
 * Holds the order_id of an insurance order, keyed by InsuranceOrderKey.
 */
package kyxd.dsb.model.insurance;

import lib.ys.model.EnumModel;

/**
 * 此类记录了保险订单相关信息
 */

public class InsuranceOrder extends EnumModel<InsuranceOrder.InsuranceOrderKey> {

    public static enum InsuranceOrderKey {
        order_id,
    }

}
