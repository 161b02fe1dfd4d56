/*
 * Filters a city list passed in by the caller as the user types, and returns the tapped City as
 * the activity result. The list arrives under KEY_DATA in initData. Each text change clears the
 * shown items and re-adds every city whose name or pinyin contains the typed text.
 */
package dsb.ui.activity.city;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import dsb.R;
import dsb.adapter.SearchCityPresenter;
import dsb.model.ExtraKeys;
import dsb.model.city.City;

import java.io.Serializable;
import java.util.List;

import lib.base.ui.activity.base.BaseListActivity;
import lib.ys.ui.other.NavBar;
import lib.ys.util.TextUtil;
import lib.ys.util.res.ResLoader;

public class SearchCityActivity extends BaseListActivity<City, SearchCityPresenter> {
    private EditText searchInput;
    private List<City> cities;
    
    @Override
    public void initData() {
        // CityActivity sends an ArrayList of City under this key, and this unchecked cast relies
        // on that.
        cities = (List<City>) getIntent().getSerializableExtra(ExtraKeys.KEY_DATA);
    }
    
    @Override
    public void initNavBar(NavBar bar) {
        addBackIcon();
        
        View barView = inflate(R.layout.layout_city_search_bar);
        fit(barView);
        getNavBar().addViewMid(barView, null);
        getNavBar().setBackgroundColor(ResLoader.getColor(R.color.app_bg));
    }
    
    @Override
    public void findViews() {
        super.findViews();
        
        setBackgroundColor(Color.WHITE);
        searchInput = findView(R.id.city_search_bar_et);
    }
    
    @Override
    public void setViews() {
        super.setViews();
        
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                
            }
            
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                
            }
            
            @Override
            public void afterTextChanged(Editable editable) {
                // The list is rebuilt from scratch on each edit, so clearing the text leaves it
                // empty rather than showing all cities.
                clearData();
                
                if (TextUtil.isNotEmpty(editable)) {
                    for (City city : cities) {
                        // This is a substring test on the raw text. A city that matches on name is
                        // not tested again on pinyin, so it is added only once. Example: the input
                        // ab matches any name or pinyin containing ab anywhere.
                        if (city.getString(City.CityField.city_name).contains(editable)) {
                            addItem(city);
                        } else if (city.getString(City.CityField.pinyin).contains(editable)) {
                            addItem(city);
                        }
                    }
                }
                
                // Redraws the list once, after the whole batch of addItem calls.
                invalidate();
            }
        });
    }
    
    @Override
    public void onItemClick(View view, int position) {
        // getItem is cast to Serializable for the extra; CityActivity forwards this result to its
        // own caller.
        setResult(RESULT_OK, new Intent().putExtra(ExtraKeys.KEY_DATA, (Serializable) getItem(position)));
        finish();
    }
    
    @Override
    protected void startInAnim() {
        // No animation in either direction.
        overrideAnim(R.anim.no_effct, R.anim.no_effct);
    }
    
    @Override
    protected void startOutAnim() {
        overrideAnim(R.anim.no_effct, R.anim.no_effct);
    }
}
