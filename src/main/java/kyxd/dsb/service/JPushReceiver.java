package kyxd.dsb.service;

import android.content.Context;
import android.content.Intent;

import kyxd.dsb.ui.activity.MainActivity;
import kyxd.dsb.ui.activity.SplashActivity;

import lib.push.PushReceiver;

public class JPushReceiver extends PushReceiver {

    @Override
    protected void onRegistrationId(Context ctx, String jPushId) {
        // Each new registration id is sent to the server through CommonService.
        CommonServiceRouter.create(CommonService.CommonIntentCode.INTENT_JPUSH)
                           .jPushId(jPushId)
                           .route(ctx);
    }

    @Override
    protected void onCustomMessage(Context context, String customMessage) {

    }

    @Override
    protected void onNotifyReceived(Context context, String notifyContent) {

    }

    @Override
    protected void onNotifyOpened(Context context) {
        Intent intent = new Intent();
        // If the main screen is visible it is brought forward; otherwise the app starts from the
        // splash screen.
        if (MainActivity.isActivityVisible()) {
            intent.setClass(context, MainActivity.class);
        } else {
            intent.setClass(context, SplashActivity.class);
        }
        // NEW_TASK is required when starting an activity from a receiver's context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
