/*
 * Registers two labelled entries, the main screen and the city list, in a test launcher screen.
 */
package dsb.ui.activity;

import dsb.ui.activity.city.CityActivity;

import lib.base.test.BaseTestActivity;

public class TestActivity extends BaseTestActivity {

    @Override
    public void initData() {
        addEntry("首页", MainActivity.class);
        addEntry("城市列表", CityActivity.class);
    }

}
