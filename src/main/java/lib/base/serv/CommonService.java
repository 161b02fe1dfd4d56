package lib.base.serv;

import android.content.Intent;

import app.service.LifecycleService;
import base.network.EthHolderKt;
import dsb.f.api.CommonApi;
import inject.annotation.creator.Creator;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import log.Logger;
import support.account.AccountStore;

/**
 * 用于请求设备 ID 与 JPush 信息
 */
@Creator
public class CommonService extends LifecycleService {

    /**
     * What the service is started for (CommonServiceCreator's "type").
     */
    public enum ServiceType {
        LOGOUT,
        DEVICE_ID,
        UPLOAD_JPUSH_ID
    }

    // =======================================================
    // 输入信息
    // =======================================================

    private ServiceType mType;

    private String mJPushId;

    public void setType(ServiceType type) {
        mType = type;
    }

    public void setJpushId(String jpushId) {
        mJPushId = jpushId;
    }

    // =======================================================
    // 实现
    // =======================================================

    @Override
    protected void handleIntent(Intent intent) {
        // A type outside these cases, such as none when no extra was passed, sends no request.
        if (mType == null) return;
        CommonApi api = EthHolderKt.getEthInst().create(CommonApi.class);
        switch (mType) {
            case DEVICE_ID:
                // 保存设备 ID
                api.deviceId()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(id -> AccountStore.INSTANCE.getDeviceId().set(id), Logger.INSTANCE::error);
                break;
            case UPLOAD_JPUSH_ID:
                // The JPush binding reply is only checked for success.
                api.bindJPush(mJPushId)
                        .subscribeOn(Schedulers.io())
                        .subscribe(reply -> Logger.INSTANCE.info("jpush id bound"), Logger.INSTANCE::error);
                break;
            default:
                break;
        }
    }
}
