/*
 * Creates a HospitalFrag that carries cityId and district in its arguments bundle, and inject
 * copies those values back into the fragment's fields. route and inject must use the same keys.
 */
package dsb.ui.frag;

import android.os.Bundle;
import android.support.annotation.af;

public final class HospitalFragRouter {
    private HospitalFragRouter() {
    }

    public static HospitalFragRouter create(@af String cityId, @af String district) {
        HospitalFragRouter router = new HospitalFragRouter();
        router.cityId = cityId;
        router.district = district;
        return router;
    }

    private String cityId;
    private String district;

    public HospitalFrag route() {
        Bundle data = new Bundle();
        // Null values are left out of the bundle, and inject then reads each missing key back as
        // null.
        if (cityId != null) {
            data.putString("cityId", cityId);
        }
        if (district != null) {
            data.putString("district", district);
        }
        HospitalFrag frag = new HospitalFrag();
        frag.setArguments(data);
        return frag;
    }

    public static void inject(HospitalFrag frag) {
        Bundle data = frag.getArguments();
        // With no arguments bundle at all, the fields keep their current values.
        if (null == data) return;
        if (data.containsKey("cityId")) {
            frag.mCityId = (String) data.get("cityId");
        } else {
            frag.mCityId = null;
        }
        if (data.containsKey("district")) {
            frag.mDistrict = (String) data.get("district");
        } else {
            frag.mDistrict = null;
        }
    }
}
