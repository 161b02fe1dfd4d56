/*
 * Loads social insurance transfer info for the app's current city and, on submit, sends the
 * transfer request and stores the returned profile. Submit replies are parsed as a Profile. On
 * success the shared Profile is updated, the completion screen opens, and this activity finishes
 * so back does not return to the form.
 */
package dsb.ui.activity.home;

import dsb.App;
import dsb.model.Profile;
import dsb.model.city.City;
import dsb.net.InsuranceRequests;
import dsb.net.ResponseParser;
import dsb.ui.activity.base.NetworkActivity;

import lib.network.model.NetworkReq;
import lib.network.model.result.IResult;
import lib.ys.ui.other.NavBar;

import org.json.JSONException;

public class InsuranceTransferActivity extends NetworkActivity {
    @Override
    public void initNavBar(NavBar bar) {
        setNavTitle((CharSequence) "社保转移");
        addBackIcon();
    }
    
    @Override
    public void getDataFromNet() {
        loadByCityId();
    }
    
    private void loadByCityId() {
        // The city id is read from App.getCity on every load, so a city change shows up on the
        // next load.
        exeNetworkReq(0, InsuranceRequests.transferInfo(App.getCity().getString(City.CityField.city_id)).build());
    }
    
    @Override
    protected NetworkReq createSubmitReq(String id) {
        return InsuranceRequests.transfer(id).build();
    }
    
    @Override
    protected IResult parseResponse(String respString) throws JSONException {
        return ResponseParser.profile(respString);
    }
    
    @Override
    protected void onSubmitSuccess(IResult resp) {
        Profile.inst().update((Profile) resp.getData());
        startActivity(SubmitCompletedActivity.class);
        finish();
    }
    
}
