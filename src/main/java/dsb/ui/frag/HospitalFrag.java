/*
 * Pages through hospitals for one city and district, parses each response with ResponseParser and
 * opens the detail screen for a tapped row. HospitalFragRouter.inject writes both @Arg fields from
 * the fragment arguments, and they are sent in the request as given, null included.
 */
package dsb.ui.frag;

import android.view.View;

import dsb.adapter.HospitalListConfig;
import dsb.model.Hospital;
import dsb.net.HospitalListRequest;
import dsb.net.ResponseParser;
import dsb.ui.activity.HospitalDetailActivity;

import inject.annotation.router.Arg;
import inject.annotation.router.Route;

import lib.base.ui.frag.base.ListFrag;
import lib.network.model.result.ListResult;
import lib.ys.ui.other.NavBar;
import lib.ys.view.scrollableLayout.ScrollableHelper;

import org.json.JSONException;

@Route
public class HospitalFrag extends ListFrag<Hospital, HospitalListConfig> implements ScrollableHelper.ScrollableContainer {
    @Arg
    String mCityId;
    @Arg
    String mDistrict;

    @Override
    public void getDataFromNet() {
        // Offset and limit come from the list base class's getOffset and getLimit.
        exeNetworkReq(HospitalListRequest.builder().cityId(mCityId).district(mDistrict).offset(getOffset()).limit(getLimit()).build());
    }

    @Override
    public void initData() {
    }

    @Override
    public void initNavBar(NavBar bar) {
    }

    @Override
    public ListResult<Hospital> parseNetworkResponse(int action, String json) throws JSONException {
        return ResponseParser.parseHospitalList(json);
    }

    @Override
    public void onItemClick(View v, int pos) {
        // pos indexes the loaded items through getItem.
        Hospital hospital = getItem(pos);
        HospitalDetailActivity.open(getContext(), hospital);
    }
}
