/*
 * Shows a city picker as a grouped, fully expanded list with a letter side bar, and returns the
 * chosen City to the caller as an activity result. When the server's groups arrive they are
 * rearranged so a location entry and a hot-cities entry lead the list. Tapping the search header
 * sends every regular city to SearchCityActivity, and its result is passed straight back to this
 * activity's caller.
 */
package dsb.ui.activity.city;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import dsb.R;
import dsb.adapter.CityPresenter;
import dsb.model.ExtraKeys;
import dsb.model.GpsCity;
import dsb.model.city.City;
import dsb.model.city.CityGroup;
import dsb.net.LocationRequest;
import dsb.net.ResponseParser;

import java.util.ArrayList;
import java.util.List;

import lib.base.ui.activity.base.BaseGroupListActivity;
import lib.network.model.result.IResult;
import lib.ys.ui.other.NavBar;
import lib.ys.util.res.ResLoader;
import lib.ys.view.SideBar;

import org.json.JSONException;

public class CityActivity extends BaseGroupListActivity<CityGroup, City, CityPresenter> {
    private SideBar sideBar;
    private View searchHeader;
    
    @Override
    public void initNavBar(NavBar bar) {
        setNavTitle("选择城市");
        addCloseIcon();
    }
    
    @Override
    public void findViews() {
        super.findViews();
        
        searchHeader = findView(R.id.city_header_layout_search);
        sideBar = findView(R.id.city_layout_side_bar);
    }
    
    @Override
    public void setViews() {
        super.setViews();
        
        getAdapter().setActivity(this);
        
        
        setOnClickListener(searchHeader);
        
        sideBar.setTextSize(dpToPx(12.0F));
        sideBar.setColor(ResLoader.getColor(R.color.text_58));
        // The touched letter's index is used directly as a group position, which works because
        // onDataLoaded fills the side bar from the groups in list order.
        sideBar.setOnTouchLetterChangeListener((oldPosition, s, isTouch) -> {
            setSelectedGroup(oldPosition);
        });
    }
    
    @Override
    public void onDataLoaded() {
        super.onDataLoaded();
        
        // One label per group, in list order, so the location and hot groups at the front get side
        // bar entries too.
        List<String> list = new ArrayList<>();
        for (CityGroup group : getData()) {
            list.add(group.getName());
        }
        sideBar.setData(list.toArray(new String[list.size()]));
        
        // Groups stay open because onGroupClick consumes every tap, so they can't be collapsed
        // afterwards.
        expandAllGroup();
    }
    
    @Override
    public void getDataFromNet() {
        exeNetworkReq(LocationRequest.cityList().build());
    }
    
    @Override
    public int getLimit() {
        return 2000;
    }
    
    @Override
    public IResult<CityGroup> parseNetworkResponse(int id, String resp) throws JSONException {
        return ResponseParser.cityGroups(resp);
    }
    
    @Override
    public void onNetworkSuccess(int id, IResult<CityGroup> resp) {
        // The groups are reordered before super sees the same resp. The last parsed group is taken
        // as the hot group, its cities are packed into a single City of type 1 under the list
        // field, and the group is moved to the front.
        List<CityGroup> groups = resp.getList();
        CityGroup hotGroup = groups.get(groups.size() - 1);
        groups.remove(hotGroup);
        List<City> children = hotGroup.getChildren();
        City hotCity = (City) new City()
                .put(City.CityField.list, children)
                .put(City.CityField.type, 1);
        List<City> subItems = new ArrayList<>();
        subItems.add(hotCity);
        hotGroup.setChildren(subItems);
        groups.add(0, hotGroup);
        
        // A location group holding one City of type 0, filled from the GpsCity values, is then
        // inserted ahead of it. Example: parsed [A, B, hot] becomes [定位, hot, A, B], and hot holds
        // one child.
        CityGroup locGroup = new CityGroup();
        locGroup.setName("定位");
        
        List<City> locChildren = new ArrayList<>();
        City locCity = new City();
        locCity.put(City.CityField.type, 0);
        locCity.put(City.CityField.city_id, GpsCity.inst().getString(GpsCity.GpsField.city_id));
        locCity.put(City.CityField.city_name, GpsCity.inst().getString(GpsCity.GpsField.city_name));
        locChildren.add(locCity);
        locGroup.setChildren(locChildren);
        groups.add(0, locGroup);
        
        // Called last so the base class loads the reordered groups.
        super.onNetworkSuccess(id, resp);
    }
    
    @Override
    public boolean onChildClick(ExpandableListView lv, View button, int groupPosition, int childPosition, long id) {
        // The child City is returned as is through returnCity, which also ends the activity.
        City city = getChild(groupPosition, childPosition);
        returnCity(city);
        return true;
    }
    
    @Override
    public boolean onGroupClick(ExpandableListView lv, View button, int groupPosition, long id) {
        // Consuming group clicks stops ExpandableListView from collapsing the groups opened by
        // expandAllGroup.
        return true;
    }
    
    public void returnCity(City city) {
        // The caller reads the City from the KEY_DATA extra.
        setResult(RESULT_OK, new Intent().putExtra(ExtraKeys.KEY_DATA, city));
        finish();
    }
    
    @Override
    public void onClick(View v) {
        // The search header is the only view given this listener; rapid repeat taps are ignored so
        // the search screen isn't started twice.
        if (isFastClick()) {
            return;
        }
        
        ArrayList<City> list = new ArrayList<>();
        for (CityGroup group : getData()) {
            // The hot and location groups are skipped by name, so the search list holds only the
            // cities of the regular groups, without the type-1 wrapper or the GPS entry.
            if (!group.getName().equals("热门") && !group.getName().equals("定位")) {
                for (City city : group.getChildren()) {
                    list.add(city);
                }
            }
        }
        
        // The list travels as a Serializable ArrayList extra; request code 0 is not checked when
        // the result comes back.
        startActivityForResult(new Intent(this, SearchCityActivity.class).putExtra(ExtraKeys.KEY_DATA, list), 0);
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        // Any OK result, which SearchCityActivity returns with the picked City under KEY_DATA, is
        // passed on unchanged so the original caller receives the same extra.
        if (resultCode != RESULT_OK) {
            return;
        }
        
        setResult(RESULT_OK, data);
        finish();
    }
    
    @Override
    protected void startInAnim() {
        // Slides in from the bottom while the previous screen holds; startOutAnim plays the
        // reverse.
        overrideAnim(R.anim.push_bottom_in, R.anim.hold);
    }
    
    @Override
    protected void startOutAnim() {
        overrideAnim(R.anim.hold, R.anim.push_bottom_out);
    }
    
    @Override
    public void initData() {
        
    }
    
    @Override
    public int getContentViewId() {
        return R.layout.activity_city;
    }
    
    @Override
    public int getContentHeaderViewId() {
        return R.layout.layout_city_header_fitation;
    }
    
}
