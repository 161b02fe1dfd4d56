package kyxd.dsb.service;

import android.content.Intent;

import kyxd.dsb.App;
import kyxd.dsb.model.GpsCity;
import app.model.city.City;
import kyxd.dsb.network.ApiHolder;
import kyxd.dsb.network.ResponseParser;

import lib.base.Notifier;
import lib.bd.location.Gps;
import lib.bd.location.LocationNotifier;
import lib.bd.location.Locator;
import lib.bd.location.OnLocationListener;
import lib.network.model.NetworkResp;
import lib.network.model.interfaces.IResult;
import lib.ys.LogUtil;
import lib.ys.service.ServiceEx;

import org.json.JSONException;

public class GpsService extends ServiceEx implements OnLocationListener {

    @Override
    protected void onServiceStart(Intent intent) {
        // Registered before the locator starts, so a result delivered right after start reaches
        // this service.
        LocationNotifier.inst().add(this);
        Locator.inst().start();
    }

    @Override
    public void onLocationResult(boolean success, Gps gps) {
        LogUtil.d(TAG, "onLocationResult: success = " + success);
        if (success) {
            String latitude = gps.getString(Gps.GpsKey.latitude);
            String longitude = gps.getString(Gps.GpsKey.longitude);
            // Coordinates go to the city lookup as strings, just as Gps holds them.
            exeNetworkReq(ApiHolder.QueryApi.city(latitude, longitude).build());
        } else {
            // On failure listeners get event 0 with no data, and the service ends.
            Notifier.inst().send(0);
            stopSelf();
        }
    }

    @Override
    public IResult onNetworkResponse(int intentCode, NetworkResp response) throws JSONException {
        // Every response is parsed as a city, since this service sends only that request.
        return ResponseParser.parseCity(response.getText());
    }

    @Override
    public void onNetworkSuccess(int intentCode, IResult result) {
        if (result.isSucceed()) {
            City city = (City) result.getData();
            // The resolved city replaces GpsCity's values and is saved before listeners are told.
            GpsCity.inst().put(GpsCity.GpsCityKey.city_id, city.getObject(City.CityKey.city_id));
            GpsCity.inst().put(GpsCity.GpsCityKey.city_name, city.getObject(City.CityKey.city_name));
            GpsCity.inst().saveToSp();
            // Event 0 carries the city name here and no data on failure.
            Notifier.inst().sendWithData(0, city.getString(City.CityKey.city_name));
            App.setCity(city);
        } else {
            Notifier.inst().send(0);
        }
        // Stops after one lookup either way; onDestroy then unregisters and stops the locator.
        stopSelf();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocationNotifier.inst().remove(this);
        Locator.inst().stop();
    }

}
