/*
 * Keeps one shared GpsCity. inst() builds it on the first call from the copy SpStore saved or,
 * when none is saved, from defaults of city_id 110100 and a locating placeholder name. saveToSp()
 * writes the current values back, so the next start reads them.
 */
package kyxd.dsb.model;

import kyxd.dsb.sp.SpStore;

import lib.ys.model.EnumModel;

/**
 * GPS 定位得到的当前城市
 */

public class GpsCity extends EnumModel<GpsCity.GpsCityKey> {

    public static enum GpsCityKey {
        city_id,
        city_name,
    }

    private static GpsCity mInst;
    public static GpsCity inst() {
        if (mInst == null) {
            GpsCity city = SpStore.inst().getModel(GpsCity.class);
            if (city != null) {
                mInst = city;
            } else {
                mInst = new GpsCity();
            }
        }
        return mInst;
    }

    private GpsCity() {
        put(GpsCityKey.city_id, 110100);
        put(GpsCityKey.city_name, "定位中");
    }

    public void saveToSp() {
        SpStore.inst().saveModel(this);
    }

}
