/*
 * City picker shown as an expandable list of groups with a letter side bar for jumping between
 * groups. Groups come from the query API, and onNetworkSuccess reorders them before the base class
 * sees them: a "定位" group built from GpsCity comes first, then the hot group, then the rest.
 * Tapping a child returns that City as RESULT_OK. The search header opens SearchCityActivity with
 * every city outside those two groups, and relays its chosen city back as this activity's own
 * result.
 */
package kyxd.dsb.ui.activity.city;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kyxd.dsb.R;
import kyxd.dsb.adapter.CityListAdapter;
import kyxd.dsb.model.GpsCity;
import kyxd.dsb.model.GpsCity.GpsCityKey;
import kyxd.dsb.model.IntentKeys;
import app.model.city.City;
import app.model.city.City.CityKey;
import app.model.city.CityGroup;
import kyxd.dsb.network.ApiHolder;
import kyxd.dsb.network.ResponseParser;

import lib.base.ui.activity.base.BaseGroupListActivity;
import lib.network.model.result.Result;
import lib.ys.ui.other.NavBar;
import lib.ys.util.res.ResLoader;
import lib.ys.view.SideBar;

import org.json.JSONException;

public class CityActivity extends BaseGroupListActivity<CityGroup, City, CityListAdapter>
{
    /**
     * Header row that opens the search screen through onClick.
     */
    private View headerSearchView;
    private SideBar sideBar;


    @Override
    public int getContentHeaderViewId()
    {
        return R.layout.layout_city_header_fitation;
    }

    @Override
    public int getContentViewId()
    {
        return R.layout.activity_city;
    }

    @Override
    public void initData() {}   // Empty.

    @Override
    public void initNavBar(NavBar navBar)
    {
        setNavBarTitle("选择城市");
        addBackIcon();
    }

    @Override
    public void findViews()
    {
        super.findViews();
        headerSearchView = findView(R.id.city_header_layout_search);
        sideBar = (SideBar) findView(R.id.city_layout_side_bar);
    }

    @Override
    public void setViews()
    {
        super.setViews();
        ((CityListAdapter) getAdapter()).setListener(this);
        // Routes header clicks to onClick.
        setOnClickListener(headerSearchView);

        sideBar.setTextSize(dpToPx(12));
        sideBar.setColor(ResLoader.getColor(R.color.text_58));
        // The letter index is used as a group index, which holds because onLoadDataSuccess fills
        // the side bar with group names in getData order.
        sideBar.setOnTouchLetterChangeListener((letterIndex, letter, scale) ->
        {
            setSelectedGroup(letterIndex);
        });
    }

    @Override
    public void onLoadDataSuccess()
    {
        super.onLoadDataSuccess();

        // Side bar entries are group names, so they include the added "定位" and hot groups.
        List<String> cityNames = new ArrayList<>();
        for (CityGroup group : getData())
        {
            cityNames.add(group.getName());
        }
        sideBar.setData(cityNames.toArray(new String[cityNames.size()]));

        // Every group starts open.
        expandAllGroup();
    }

    @Override
    public boolean onGroupItemClick(ExpandableListView parent, View v, int groupPosition, long id)
    {
        // Returning true consumes group clicks, so ExpandableListView does not collapse or expand
        // the group.
        return true;
    }

    @Override
    public void getDataFromNet()
    {
        exeNetworkReq(ApiHolder.QueryApi.instance().url());
    }

    @Override
    public Result<CityGroup> parseNetworkResponse(int requestCode, String textData) throws JSONException
    {
        return ResponseParser.parseCities(textData);
    }

    @Override
    public void onNetworkSuccess(int requestCode, Result response)
    {
        // 添加热门、定位信息
        List<CityGroup> temp = response.getList();
        // The server's last group is taken as the hot group; e.g. [A, B, hot] becomes [定位, hot, A,
        // B] by the end of this method.
        CityGroup hot = temp.get(temp.size() - 1);
        temp.remove(hot);
        List<City> list = hot.getChildren();
        // The hot cities are wrapped into one type 1 City under CityKey.list, so the hot group has
        // a single child.
        City item = (City) new City().put(CityKey.list, list).put(CityKey.type, 1);
        list = new ArrayList<>();
        list.add(item);
        hot.setChildren(list);
        temp.add(0, hot);

        // The located city is a type 0 child with the id and name GpsCity holds at this moment.
        CityGroup locate = new CityGroup();
        locate.setName("定位");
        list = new ArrayList<>();
        City locateCity = new City();
        locateCity.put(CityKey.type, 0);
        locateCity.put(CityKey.city_id, GpsCity.inst().getString(GpsCityKey.city_id));
        locateCity.put(CityKey.city_name, GpsCity.inst().getString(GpsCityKey.city_name));
        list.add(locateCity);
        locate.setChildren(list);
        temp.add(0, locate);

        // Called last so the base class stores the reordered groups.
        super.onNetworkSuccess(requestCode, response);
    }

    @Override
    public int getLimit()
    {
        return 2000;
    }

    @Override
    public boolean onChildItemClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id)
    {
        // Both hot and located children pass through here as City objects.
        selectCity((City) getChild(groupPosition, childPosition));
        return true;
    }

    public void selectCity(City city)
    {
        setResult(RESULT_OK, new Intent().putExtra(IntentKeys.EXTRA_CITY, city));
        finish();
    }

    @Override
    public void onClick(View v)
    {
        // Searching is possible only once groups have loaded.
        if (!isEmpty())
        {
            List<City> cities = new ArrayList<>();
            for (CityGroup group : getData())
            {
                // Skips the groups named "热门" and "定位", whose children are the wrapper and located
                // entries rather than ordinary cities.
                if (!group.getName().equals("热门") && !group.getName().equals("定位"))
                {
                    for (City city : group.getChildren())
                    {
                        cities.add(city);
                    }
                }
            }
            // An ArrayList is Serializable, so the whole list travels as one extra with request
            // code 0.
            startActivityForResult(new Intent(this, SearchCityActivity.class).putExtra(IntentKeys.EXTRA_CITY, (Serializable) cities), 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search leaves the picker open; a chosen city closes it with the same data.
        if (resultCode == RESULT_OK)
        {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void startInAnim()
    {
        // Slides in from the bottom while the previous screen holds still.
        overrideTransition(R.anim.push_bottom_in, R.anim.hold);
    }

    @Override
    protected void startOutAnim()
    {
        overrideTransition(R.anim.hold, R.anim.push_bottom_out);
    }
}
