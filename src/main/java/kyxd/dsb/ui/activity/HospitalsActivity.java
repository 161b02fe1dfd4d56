/*
 * Lists the hospitals for the current city in tabs. setViews() reads the city id from
 * App.getCity() and requests the tab list. The response text is parsed into HospitalTab entries;
 * on success each tab gets a fragment built from the city id and its title. The pager is then
 * redrawn and the first tab selected. A failed result goes through the same path as a network
 * error, which sets view state 2.
 */
package kyxd.dsb.ui.activity;

import android.support.annotation.ad;
import android.support.v4.app.Fragment;

import java.util.List;

import kyxd.dsb.App;
import kyxd.dsb.R;
import kyxd.dsb.model.HospitalTab;
import app.model.city.City;
import kyxd.dsb.network.ApiHolder;
import kyxd.dsb.network.ResponseParser;
import kyxd.dsb.ui.frag.HospitalFragRouter;

import lib.base.ui.activity.base.BaseTabActivity;
import lib.network.model.NetworkError;
import lib.network.model.NetworkResp;
import lib.network.model.interfaces.IResult;
import lib.ys.ui.other.NavBar;
import lib.ys.ui.tab.TabBase;

public class HospitalsActivity extends BaseTabActivity<HospitalTab> {

    private String cityId;

    @Override
    public void initData() { }

    @Override
    public void initNavBar(NavBar bar) {
        setNavTitle("定点医院"); hideNavDivider();
    }

    @Override
    public void setViews() {
        super.setViews();
        refresh(1);
        // cityId is read before the request because both the request and the tab fragments built
        // later use it.
        cityId = App.getCity().getString(City.CityKey.city_id);
        if (cityId.equals("0")) {
        }
        exeNetworkReq(ApiHolder.HospitalApi.hospitals(cityId).build());
    }

    @ad
    @Override
    protected TabBase.Config getTabConfig() {
        return new TabBase.Config()
                .bgColor(R.color.hospital_indicator_bg).selectedColor(R.color.blue).textColor(R.color.black).indicatorHeight(5).textSize(16);
    }

    @Override
    public IResult onNetworkResponse(int intentCode, NetworkResp response) throws Exception {
        return ResponseParser.parseHospitalTabs(response.getText());
    }

    @Override
    public void onNetworkSuccess(int intentCode, IResult result) {
        if (result.isSucceed()) {
            List<HospitalTab> list = (List<HospitalTab>) result.getList();
            // A successful result with a null list adds no tabs but still sets view state 0.
            if (list != null) {
                setData(list);
                for (HospitalTab hospitalTab : list) {
                    add((Fragment) HospitalFragRouter.create(cityId, hospitalTab.getTitle()).route());
                }
                invalidate();
                setCurrentItem(0);
            }
            setViewState(0);
        } else {
            onNetworkError(intentCode, result.getError());
        }
    }

    @Override
    public void onNetworkError(int intentCode, NetworkError error) {
        super.onNetworkError(intentCode, error);
        setViewState(2);
    }
}
