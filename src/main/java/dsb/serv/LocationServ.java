/*
 * A one-off city lookup. It takes the newest last-known fix from the enabled providers, without
 * asking for a fresh one, and sends its coordinates to CityApi. Every path ends in stopSelf after
 * Bus event 0.
 */
package dsb.serv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import app.service.LifecycleService;
import base.network.EthHolderKt;
import dsb.AppPrefs;
import dsb.Bus;
import dsb.f.api.CityApi;
import dsb.model.City;
import dsb.model.GpsCity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import log.Logger;

/**
 * Finds the city the device is in: its last known position (Android's LocationManager) goes to the
 * server's city lookup; the city is kept (GpsCity, AppPrefs) and Bus event 0 tells the app.
 */
public class LocationServ extends LifecycleService {

    /**
     * The lint warning is silenced because a missing location permission shows up as the
     * SecurityException caught below.
     */
    @SuppressLint("MissingPermission")
    @Override
    protected void handleIntent(Intent intent) {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        try {
            // getProviders(true) lists only enabled providers. With none enabled, location stays
            // null.
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                // Keeps the newest fix: fixes at time 1000 and at 2000 end with the 2000 one.
                if (last != null && (location == null || last.getTime() > location.getTime())) location = last;
            }
        } catch (SecurityException e) {
            // A refused permission is only logged. Any fix found before it is kept, and no fix
            // leads to the branch below.
            Logger.INSTANCE.error(e);
        }
        if (location == null) {
            // Without a position listeners get event 0 with no data, and the service ends.
            Bus.Companion.getInstance().post(0);
            stopSelf();
            return;
        }
        // Coordinates go to the city lookup as strings.
        EthHolderKt.getEthInst().create(CityApi.class)
                .getLocationCity(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pack -> onCity(pack.getCity()), e -> {
                    // A failed lookup ends like a missing position: it is logged, event 0 goes out
                    // with no data, and the service stops. Results and errors are observed on the
                    // main thread.
                    Logger.INSTANCE.error(e);
                    Bus.Companion.getInstance().post(0);
                    stopSelf();
                });
    }

    /**
     * Runs on the main thread with the response's city, which may be null.
     */
    private void onCity(City city) {
        if (city != null) {
            // The resolved city replaces GpsCity's values and is saved before listeners are told.
            GpsCity.INSTANCE.id(city.getId());
            GpsCity.INSTANCE.name(city.getName());
            AppPrefs.INSTANCE.put(AppPrefs.GPS_CITY_KEY, AppPrefs.INSTANCE.jsonConverter().toJson(city));
            // Event 0 carries the city here and no data on failure.
            Bus.Companion.getInstance().post(0, city);
        } else {
            Bus.Companion.getInstance().post(0);
        }
        // Stops after one lookup either way.
        stopSelf();
    }
}
