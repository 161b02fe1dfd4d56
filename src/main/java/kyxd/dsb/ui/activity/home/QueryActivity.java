/*
 * Lists query services in expandable groups for one city, and each child opens its H5 page through
 * WebNavigator. The city id is taken from App once in initData and used by every query load. It is
 * replaced when a city picker returns a result, which triggers a reload.
 */
package kyxd.dsb.ui.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import kyxd.dsb.App;
import kyxd.dsb.adapter.QueryParams;
import kyxd.dsb.model.IntentKeys;
import kyxd.dsb.model.WebNavigator;
import app.model.city.City;
import app.model.query.Query;
import app.model.query.QueryGroup;
import kyxd.dsb.network.ApiHolder;
import kyxd.dsb.network.ResponseParser;

import lib.base.ui.activity.base.GroupListActivity;
import lib.network.model.result.NetworkResult;
import lib.ys.ui.other.NavBar;

import org.json.JSONException;

/**
 * <p>查询</p>
 */
public class QueryActivity extends GroupListActivity<QueryGroup, Query, QueryParams> {
    /**
     * Current city id; it starts as App's city and is overwritten only by a picked city in
     * onActivityResult.
     */
    private String cityId;//城市id

    @Override
    public void initData() {
        cityId = App.getCity().getString(City.CityKey.city_id);
    }

    @Override
    public void setupNavBar(NavBar nb) {
        setNavTitle("随时查");
        addBackIcon();
    }

    @Override
    public void loadQueryData() {
        exeNetworkReq(ApiHolder.QueryApi.query(cityId).build());
    }

    @Override
    public NetworkResult parseNetworkResponse(int type, String raw) throws JSONException {
        return ResponseParser.parseQuery(raw);
    }

    /**
     * Groups are expanded after the base refresh runs, so every reload shows all children open.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        expandAllGroups();
    }

    /**
     * Returning true consumes group clicks, so tapping a group header never collapses it.
     */
    @Override
    public boolean onGroupClick(ExpandableListView elv, View v,
                                int groupPos, long id) {
        return true;
    }

    @Override
    public boolean onChildClick(ExpandableListView elv, View v,
                                int groupPos, int childPos, long id) {//打开查询的H5界面
        WebNavigator.toWeb(this, ((Query) getChild(groupPos, childPos))
                .getString(Query.QueryKey.url));
        return true;
    }

    @Override
    protected void onActivityResult(int reqCode, int resCode, Intent data) {
        super.onActivityResult(reqCode, resCode, data);
        // Results that are not RESULT_OK are ignored, and a null city extra also leaves the
        // current id and list unchanged.
        if (resCode != RESULT_OK) return;
        if (reqCode == WebNavigator.RequestCode.city.getCode()) {
            City city = (City) data.getSerializableExtra(IntentKeys.EXTRA_CITY);
            if (city == null) return;
            cityId = city.getString(City.CityKey.city_id);
            refresh();//重新加载查询
        }
    }
}
