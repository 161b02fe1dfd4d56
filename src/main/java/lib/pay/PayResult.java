/*
 * Enum-keyed payment result: type, request code, result code and extra data.
 */
package lib.pay;

import lib.ys.model.EnumEntity;

public class PayResult extends EnumEntity<PayResult.ResultField> {

    public enum ResultField {
        type,
        requestCode,
        resultCode,
        // 返回的额外参数
        data,

    }
}
