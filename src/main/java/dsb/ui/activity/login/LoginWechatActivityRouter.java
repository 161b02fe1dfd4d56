/*
 * Builds and launches the Intent that opens LoginWechatActivity with an optional wxUid extra, and
 * reads that extra back into the activity. create stores the id in a router instance. Its route
 * methods start the activity from a Context, an Activity or a support Fragment. On the receiving
 * side, inject copies the value into mWxUid.
 */
package dsb.ui.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

/*
 * 登录页面的路由
 */
public final class LoginWechatActivityRouter {

    /**
     * Both route methods, newIntent and inject use this key, so writer and reader must keep it
     * identical.
     */
    final private static String ROUTE_KEY_WX_UID = "wxUid";

    
    /**
     * The only way to get an instance, since the constructor is private.
     */
    public static LoginWechatActivityRouter create(@NonNull String wxuid) {
    	LoginWechatActivityRouter router = new LoginWechatActivityRouter();
    	router.wxUid = wxuid;
        return router;
    }
    
    /**
     * Builds the same intent as route without starting it, for callers that launch it themselves.
     */
    public static Intent newIntent(@NonNull Context context, @NonNull String wxuid) {
    	Intent intent = new Intent(context, LoginWechatActivity.class);
        
        if(wxuid != null){
        	intent.putExtra(ROUTE_KEY_WX_UID, wxuid);
        }
        return intent;
    }

    public void route(@NonNull Context context) {
        Intent intent = new Intent(context, LoginWechatActivity.class);
        
        if(wxUid != null){
        	intent.putExtra(ROUTE_KEY_WX_UID, wxUid);
        }
        
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a Context that
        // is not an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }
    
    public void route(Object host, int requestCode) {
    	// Only android.support.v4 Fragments pass this check; any other host throws
    	// IllegalStateException before an intent is built.
    	boolean isActivity1 = host instanceof Activity;
    	boolean isActivity2 = host instanceof Fragment;
        if (!isActivity1 && !isActivity2) {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }

        // a Fragment is not a Context, so its Activity is used instead
        Context context = isActivity1 ? (Context) host : ((Fragment) host).getActivity();
        Intent intent = new Intent(context, LoginWechatActivity.class);

        if (wxUid != null) {
            intent.putExtra(ROUTE_KEY_WX_UID, wxUid);
        }
        
        // The request goes out through the host itself, so a Fragment host receives
        // onActivityResult directly.
        if (isActivity1) {
            ((Activity) host).startActivityForResult(intent, requestCode);
        }
        else if (host instanceof Fragment){
            ((Fragment) host).startActivityForResult(intent, requestCode);
        }
    }

    public static void inject(LoginWechatActivity objectHost, Intent intent) {
        Bundle extras = intent.getExtras();
        // With no extras at all, mWxUid keeps its current value, unlike a missing key, which sets
        // it to null.
        if (extras == null) {
            return;
        }
        
        //检查是都有对应的key
        if (extras.containsKey(ROUTE_KEY_WX_UID)) {
        	objectHost.mWxUid = (String)extras.get(ROUTE_KEY_WX_UID);
        } else {//没有值的话取个默认值
        	objectHost.mWxUid = null;
        }

    }

    /**
     * 创建路由对象
     */
    private LoginWechatActivityRouter() {
    }

    //存放额外传递的变量
    private String wxUid;

}
