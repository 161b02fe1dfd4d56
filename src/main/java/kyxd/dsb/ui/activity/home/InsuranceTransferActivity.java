/*
 * Shows the social-insurance transfer screen. On load it requests transfer data for the city App
 * currently holds, and the base class's submit path builds its request and parser through the
 * factory overrides here. After a successful submit, the returned profile updates the cached one,
 * the completion screen opens and this screen closes.
 */
package kyxd.dsb.ui.activity.home;

import kyxd.dsb.App;
import kyxd.dsb.model.Profile;
import app.model.city.City;
import kyxd.dsb.network.ApiHolder;
import kyxd.dsb.network.ResponseParser;
import kyxd.dsb.ui.activity.base.BaseNetworkActivity;

import lib.network.model.NetworkReq;
import lib.network.model.result.NetworkResult;
import lib.ys.ui.other.NavBar;

import org.json.JSONException;

/**
 * <p>社保转移 </p>
 */
public class InsuranceTransferActivity extends BaseNetworkActivity {
    @Override
    public void setupNavBar(NavBar nb) {
        setNavTitle((CharSequence) "社保转移");
        showBackIcon();
    }

    @Override
    public void loadData() {
        requestTransfer();
    }

    /**
     * 按当前城市请求数据
     */
    private void requestTransfer() {
        // Request type 0; the city id is read on every call, so a city change in App takes effect
        // the next time loadData runs.
        exeNetworkReq(0, ApiHolder.TransferApi.transferCity(
                App.getCity().getString(City.CityKey.city_id)).build());
    }

    /**
     * 提交转移
     *
     * @param query 更新参数
     * @return 网络请求
     */
    @Override
    protected NetworkReq createRequest(String query) {
        return ApiHolder.TransferApi.submit(query).build();
    }

    @Override
    protected NetworkResult parseResponse(String raw) throws JSONException {
        return ResponseParser.parseTransfer(raw);
    }

    @Override
    protected void onSubmitSuccess(NetworkResult result) {
        // The result data is cast to Profile, so parseTransfer must produce a Profile for a
        // successful submit.
        Profile.inst().update((Profile) result.getData());
        startActivity(SubmitCompletedActivity.class);
        finish();
    }
}
