/*
 * Search screen for the city picker. initData takes the city list that CityActivity passes as
 * EXTRA_CITY, and the nav bar is replaced with a search box. Each text change empties the list and
 * re-adds every city whose name or pinyin contains the typed text, so deleting characters widens
 * the results again and empty text shows nothing. Tapping a result returns that City as RESULT_OK,
 * which CityActivity relays to its own caller.
 */
package kyxd.dsb.ui.activity.city;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.io.Serializable;
import java.util.List;

import kyxd.dsb.R;
import kyxd.dsb.adapter.CitySearchAdapter;
import kyxd.dsb.model.IntentKeys;
import app.model.city.City;
import app.model.city.City.CityKey;

import lib.base.ui.activity.base.BaseListActivity;
import lib.ys.ui.other.NavBar;
import lib.ys.util.TextUtil;
import lib.ys.util.res.ResLoader;

public class SearchCityActivity extends BaseListActivity<City, CitySearchAdapter>
{
    private List<City> cities;

    private EditText searchEditText;


    @Override
    public void initData()
    {
        // Unchecked cast; the list is read here once and then filtered on every keystroke.
        cities = (List<City>) getIntent().getSerializableExtra(IntentKeys.EXTRA_CITY);
    }

    @Override
    public void initNavBar(NavBar navBar) 
    {
        // Swaps the standard nav bar content for the search bar layout on the app background
        // color.
        resetNavBar();
        View view = inflate(R.layout.layout_city_search_bar);
        fit(view);
        getNavBar().addViewMid(view, null);
        getNavBar().setBackgroundColor(ResLoader.getColor(R.color.app_bg));
    }

    @Override
    public void findViews()
    {
        super.findViews();
        // -1 as an ARGB int is opaque white.
        setBgColor(-1);
        searchEditText = (EditText) findView(R.id.city_search_bar_et);
    }

    @Override
    public void setViews()
    {
        super.setViews();
        searchEditText.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s)
            {
                // Clearing first means each change rebuilds results from the full list rather than
                // narrowing the last ones.
                clearData();
                if (TextUtil.isNotEmpty(s))
                {
                    for (City city : cities)
                    {
                        // String.contains is case-sensitive, and the typed text must match as one
                        // unbroken substring.
                        if (city.getString(CityKey.city_name).contains(s) ||
                                city.getString(CityKey.pinyin).contains(s))
                        {
                            addItem(city);
                        }
                    }
                }
                // Redraws the list after the items change.
                invalidate();
            }
        });
    }

    @Override
    public void onItemClick(View v, int position)
    {
        // The cast works because City is put into the extra through its Serializable overload.
        setResult(RESULT_OK, new Intent().putExtra(IntentKeys.EXTRA_CITY, (Serializable) getItemAt(position)));
        finish();
    }

    @Override
    protected void startInAnim()
    {
        // No transition animation in either direction.
        overrideTransition(R.anim.no_effct, R.anim.no_effct);
    }

    @Override
    protected void startOutAnim()
    {
        overrideTransition(R.anim.no_effct, R.anim.no_effct);
    }
}
