/*
 * Registers two labelled entries, the main screen and the city list, for the base test screen to
 * open.
 */
package kyxd.dsb.ui.activity;

import kyxd.dsb.ui.activity.city.CityActivity;

import lib.base.test.BaseTestActivity;

/**
 * 测试用
 */
public class TestActivity extends BaseTestActivity
{
    @Override
    public void initData()
    {
        add("首页", MainActivity.class);
        add("城市列表", CityActivity.class);
    }
}
