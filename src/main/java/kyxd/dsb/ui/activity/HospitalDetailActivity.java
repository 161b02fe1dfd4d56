/*
 * Shows one hospital's details and its location on a Baidu map. start() passes the Hospital
 * through the Intent, and initData() reads it back and initialises the Baidu map SDK that the
 * layout's map view needs. setViews() then fills in the name, property and level, address and
 * phone, and places a marker. The nav bar button hands the coordinates to a map app, and a tap on
 * the phone number dials it. The lifecycle callbacks forward start, stop and destroy to the map
 * view.
 */
package kyxd.dsb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.ad;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;

import kyxd.dsb.R;
import kyxd.dsb.model.Hospital;
import kyxd.dsb.model.IntentKeys;

import lib.base.ui.activity.base.BaseActivity;
import lib.ys.action.IntentAction;
import lib.ys.ui.other.NavBar;
import lib.ys.util.LaunchUtil;

public class HospitalDetailActivity extends BaseActivity {

    public static void start(Context context, @ad Hospital hospital) {
        LaunchUtil.startActivity(context,
                new Intent(context, HospitalDetailActivity.class)
                        .putExtra(IntentKeys.DATA, hospital));
    }

    private Hospital hospital;

    private TextView titleView;
    private TextView levelView;
    private TextView addressView;
    private TextView contactView;
    private TextureMapView mapView;

    @Override
    public void initData() {
        // This cast holds only when the screen is launched through start(), or when another
        // launcher puts a Hospital under IntentKeys.DATA.
        hospital = (Hospital) getIntent().getSerializableExtra(IntentKeys.DATA);
        SDKInitializer.initialize(getApplicationContext());
    }

    @ad
    @Override
    public int getContentViewId() {
        return R.layout.activity_hospital_detail;
    }

    @Override
    public void initNavBar(NavBar bar) {
        setBackIcon(); setNavTitle("医院详情");
        // The nav button passes latitude, longitude and name to IntentAction's map launch, with a
        // message for when no map app is present.
        addNavTextRight("导航", v -> IntentAction
                .map().latitude(hospital.getDouble(Hospital.HospitalKey.latitude))
                              .longitude(hospital.getDouble(Hospital.HospitalKey.longitude))
                              .name(hospital.getString(Hospital.HospitalKey.name))
                              .alert("没有地图类应用").launch());
    }

    @Override
    public void findViews() {

        titleView = (TextView) findView(R.id.hospital_detail_tv_name);
        levelView = (TextView) findView(R.id.hospital_detail_tv_level);
        addressView = (TextView) findView(R.id.hospital_detail_tv_address);
        contactView = (TextView) findView(R.id.hospital_detail_tv_contact);
        mapView = (TextureMapView) findView(R.id.hospital_detail_layout_map);
    }

    @Override
    public void setViews() {
        // Only contactView is made clickable, so onClick need not check which view fired.
        setClick(contactView);
        titleView.setText(hospital.getString(Hospital.HospitalKey.name));
        // Property and level share one line, joined by a comma: for example, property "public" and
        // level "grade 3" show as "public, grade 3".
        levelView.setText(hospital.getString(Hospital.HospitalKey.property) + ", " + hospital.getString(Hospital.HospitalKey.level));
        addressView.setText(hospital.getString(Hospital.HospitalKey.address));
        contactView.setText(hospital.getString(Hospital.HospitalKey.telephone));
        showMarker();
    }

    /* 展示医院的地点 */
    private void showMarker() {
        BaiduMap map = mapView.getMap();
        map.setMapType(BaiduMap.MAP_TYPE_NORMAL);

        // 设置地点
        LatLng poi = new LatLng(hospital.getDouble(Hospital.HospitalKey.latitude),
                                hospital.getDouble(Hospital.HospitalKey.longitude));
        // 设置效果
        BitmapDescriptor mMarker = BitmapDescriptorFactory.fromResource(R.drawable.hospital_detail_ic_location);
        OverlayOptions options = new MarkerOptions().position(poi).icon(mMarker);
        map.addOverlay(options);

        // 设置屏幕中心
        MapStatus.Builder builder = new MapStatus.Builder();
        // Centring on the marker's own point at zoom 16 keeps the marker in the middle of the
        // view; animateMapStatus moves there with an animation rather than a jump.
        builder.target(poi).zoom(16.0f);
        map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    @Override
    public void onClick(View view) {
        IntentAction.call().phone(hospital.getString(Hospital.HospitalKey.telephone)).launch();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The map resumes on onStart and pauses on onStop, not on onResume and onPause, so it
        // keeps running while the activity is visible but not in front.
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unlike onStart and onStop, this call has no null check, so it relies on findViews()
        // having set mapView.
        mapView.onDestroy();
    }

}
