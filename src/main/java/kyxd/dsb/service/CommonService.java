package kyxd.dsb.service;

import android.content.Intent;

import inject.annotation.router.Arg;
import inject.annotation.router.Route;

import kyxd.dsb.network.ApiHolder;
import kyxd.dsb.network.ResponseParser;
import kyxd.dsb.sp.SpStore;

import lib.network.model.NetworkResp;
import lib.network.model.interfaces.IResult;
import lib.ys.service.ServiceEx;

/**
 * 用于请求设备 ID 与 JPush 信息
 */
@Route
public class CommonService extends ServiceEx {

    /**
     * Each code doubles as the request id, so the start, response and success handlers all switch
     * on the same value.
     */
    public @interface CommonIntentCode {
        int NO_INTENT      = -1;
        int INTENT_ZERO    = 0;
        int INTENT_ONE     = 1;
        int INTENT_JPUSH   = 2;
    }

    // =======================================================
    // 输入信息
    // =======================================================

    @Arg(defaultInt = -1) int mCommonIntent;

    @Arg(optional = true) String  mJPushId;

    // =======================================================
    // 实现
    // =======================================================

    @Override
    protected void onServiceStart(Intent intent) {
        // A code outside these cases, such as NO_INTENT when no extra was passed, sends no
        // request.
        switch (mCommonIntent) {
            case CommonIntentCode.INTENT_ZERO:
                exeNetworkReqById(mCommonIntent, ApiHolder.LoginApi.login().build());
                break;
            case CommonIntentCode.INTENT_ONE:
                exeNetworkReqById(mCommonIntent, ApiHolder.DeviceApi.deviceId().build());
                break;
            case CommonIntentCode.INTENT_JPUSH:
                exeNetworkReqById(mCommonIntent, ApiHolder.DeviceApi.bindJPush(mJPushId).build());
                break;
        }
    }

    @Override
    public IResult onNetworkResponse(int intentCode, NetworkResp response) throws Exception {
        switch (intentCode) {
            // Login and JPush binding replies are only checked for success; only the device-id
            // reply carries data.
            case CommonIntentCode.INTENT_ZERO:
            case CommonIntentCode.INTENT_JPUSH:
                return ResponseParser.parseEmpty(response.getText());
            case CommonIntentCode.INTENT_ONE:
                return ResponseParser.parseDeviceId(response.getText());
        }
        return super.onNetworkResponse(intentCode, response);
    }

    @Override
    public void onNetworkSuccess(int intentCode, IResult result) {
        // A result that parsed but failed goes down the error path instead.
        if (!result.isSucceed()) {
            onNetworkError(intentCode, result.getError());
        } else {
            switch (intentCode) {
                case CommonIntentCode.INTENT_ZERO:
                    break;
                case CommonIntentCode.INTENT_ONE:
                    // 保存设备 ID
                    SpStore.inst().put("did", result.getData());
                    break;
                case CommonIntentCode.INTENT_JPUSH:
                    break;
            }
        }
    }

}
