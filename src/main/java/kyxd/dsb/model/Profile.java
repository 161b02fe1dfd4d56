/*
 * Keeps the user's login profile as one shared instance. It is loaded from SpStore or, when none
 * is saved, created with the mobile field set to a login prompt. Login state rests only on whether
 * user_token is non-empty. Both logout and update write the model back to SpStore, and logout also
 * clears PushManager.
 */
package kyxd.dsb.model;

import kyxd.dsb.sp.SpStore;

import lib.push.PushManager;
import lib.ys.model.EnumModel;

/**
 * 用户登录信息
 */

public class Profile extends EnumModel<Profile.ProfileKey> {

    private static Profile mInst;
    public static Profile inst() {
        if (mInst == null) {
            mInst = SpStore.inst().getModel(Profile.class);
            if (mInst == null) {
                mInst = new Profile();
                mInst.put(ProfileKey.mobile, "点击登录");
            }
        }
        return mInst;
    }

    /* 是否已登录 */
    public boolean isLogin() {
        return !getString(ProfileKey.user_token).isEmpty();
    }

    /**
     * Saved to SpStore at once, so a restarted app stays logged out.
     */
    public void logout() {
        clear();
        put(ProfileKey.mobile, "点击登录");
        SpStore.inst().saveModel(this);
        PushManager.inst().clear();
    }

    /* 获取 Token */
    public String getToken() {
        if (isLogin()) {
            return getString(ProfileKey.user_token);
        }
        // When logged out, a fixed token is returned rather than an empty string.
        return "YjQ3YWRlZDZiMDQ2MDFkNTQ1ZjllNDZjZmFkODcyOWE=";
    }

    public <T extends EnumModel<ProfileKey>> void update(T value) {
        put(value);
        SpStore.inst().saveModel(this);
    }

    public static enum ProfileKey {
        avatar,
        mobile,
        user_token,
        wxuid,
    }
}
