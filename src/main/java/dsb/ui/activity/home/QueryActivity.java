/*
 * Lists query entries for a city as expanded groups; tapping an entry opens its url through
 * Navigator. The city id starts as the app's current city. It is replaced when a city pick comes
 * back with the city request code, and the list is then refreshed.
 */
package dsb.ui.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import dsb.App;
import dsb.adapter.QueryPresenter;
import dsb.model.ExtraKeys;
import dsb.model.Navigator;
import dsb.model.city.City;
import dsb.model.query.Query;
import dsb.model.query.QueryGroup;
import dsb.net.LocationRequest;
import dsb.net.ResponseParser;

import lib.base.ui.activity.base.BaseGroupListActivity;
import lib.network.model.result.IResult;
import lib.ys.ui.other.NavBar;

import org.json.JSONException;

public class QueryActivity extends BaseGroupListActivity<QueryGroup, Query, QueryPresenter> {
    private String cityId;
    
    @Override
    public void initNavBar(NavBar bar) {
        setNavTitle("随时查");
        addCloseIcon();
    }
    
    @Override
    public void initData() {
        // Read once here; after this it changes only through onActivityResult.
        cityId = App.getCity().getString(City.CityField.city_id);
    }
    
    @Override
    public boolean onGroupClick(ExpandableListView lv, View button, int groupPosition, long id) {
        // Consuming the click keeps groups from collapsing, so the expandAllGroup done in
        // onDataLoaded holds.
        return true;
    }
    
    @Override
    public void getDataFromNet() {
        exeNetworkReq(LocationRequest.queryList(cityId).build());
    }
    
    @Override
    public IResult parseNetworkResponse(int id, String resp) throws JSONException {
        return ResponseParser.queryGroups(resp);
    }
    
    @Override
    public void onDataLoaded() {
        super.onDataLoaded();
        expandAllGroup();
    }
    
    @Override
    public boolean onChildClick(ExpandableListView lv, View button, int groupPosition, int childPosition, long id) {
        Query item = getChild(groupPosition, childPosition);
        Navigator.openUrl(this, item.getString(Query.QueryField.url));
        return true;
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        if (resultCode != RESULT_OK) {
            return;
        }
    
        // Only results for the city request code are handled, and a null City leaves the current
        // id and list unchanged.
        if (requestCode == Navigator.RequestCode.city.getCode()) {
            City city = (City) data.getSerializableExtra(ExtraKeys.KEY_DATA);
            if (city != null) {
                cityId = city.getString(City.CityField.city_id);
                // Refreshed only after the assignment, so any reload it triggers builds its
                // queryList request from the new cityId.
                refresh();
            }
        }
    }
}
