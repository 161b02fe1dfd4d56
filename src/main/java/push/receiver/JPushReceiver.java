package push.receiver;

import android.content.Context;

import dsb.design.ui.activity.MainActivity;
import dsb.design.ui.activity.MainActivityCreator;
import dsb.design.ui.activity.SplashActivityCreator;
import lib.base.serv.CommonService;
import lib.base.serv.CommonServiceCreator;

public class JPushReceiver extends PushMessageReceiver {

    @Override
    public void onRegistration(Context ctx, String jPushId) {
        // Each new registration id is sent to the server through CommonService.
        CommonServiceCreator.create(CommonService.ServiceType.UPLOAD_JPUSH_ID)
                           .jpushId(jPushId)
                           .start(ctx);
    }

    @Override
    public void onMessageReceived(Context context, String customMessage) {

    }

    @Override
    public void onNotificationReceived(Context context, String notifyContent) {

    }

    @Override
    public void onNotificationOpened(Context context, String extra) {
        // If the main screen is up it is brought forward with the push; otherwise the app starts
        // from the splash screen, which hands the push on to it. Both add NEW_TASK, as a
        // receiver's context is no activity.
        if (MainActivity.Companion.getEnableExit()) {
            MainActivityCreator.create(extra).start(context);
        } else {
            SplashActivityCreator.create(extra).start(context);
        }
    }

}
