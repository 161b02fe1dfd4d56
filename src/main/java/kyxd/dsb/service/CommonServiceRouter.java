/*
 * Builds Intents for CommonService and carries its two extras across the start. A caller can make
 * a router with create(), optionally add a push id with jPushId(), then call route() to start the
 * service. Alternatively, newIntent() builds the same Intent without starting anything. On the
 * receiving side, inject() copies the extras into the service's fields.
 */
package kyxd.dsb.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.ad;

public final class CommonServiceRouter {

    private Integer   commonIntent;
    private String    jPushId;

    private CommonServiceRouter() { }

    public static CommonServiceRouter create(@ad Integer commonIntent) {
        final CommonServiceRouter router = new CommonServiceRouter();
        router.commonIntent = commonIntent;
        return router;
    }

    public CommonServiceRouter jPushId(String jPushId) {
        this.jPushId = jPushId;
        return this;
    }

    public static Intent newIntent(@ad Context ctx,
                                   @ad Integer commonIntent,
                                   @ad String jPushId) {
        Intent ret = new Intent(ctx, CommonService.class);
        if (commonIntent != null) ret.putExtra("commonIntent", commonIntent);
        if (jPushId != null) ret.putExtra("jPushId", jPushId);
        return ret;
    }

    public void route(@ad Context ctx) {
        Intent ret = new Intent(ctx, CommonService.class);
        if (commonIntent != null) ret.putExtra("commonIntent", commonIntent);
        if (jPushId != null) ret.putExtra("jPushId", jPushId);
        ctx.startService(ret);
    }

    public static void stop(@ad Context ctx) {
        ctx.stopService(new Intent(ctx, CommonService.class));
    }

    public static void inject(CommonService receiver, Intent intent) {
        Bundle extras = intent.getExtras();
        // With no extras at all, both service fields keep their earlier values.
        if (extras != null) {
            // An absent commonIntent falls back to NO_INTENT and an absent jPushId resets to null,
            // so values from an earlier injection do not carry over.
            if (extras.containsKey("commonIntent")) {
                //noinspection all
                receiver.mCommonIntent = (Integer) extras.get("commonIntent");
            } else {
                receiver.mCommonIntent = CommonService.CommonIntentCode.NO_INTENT;
            }
            if (extras.containsKey("jPushId")) {
                //noinspection CastCanBeRemovedNarrowingVariableType,all
                receiver.mJPushId = (String) extras.get("jPushId");
            } else {
                receiver.mJPushId = null;
            }
        }
    }
}
