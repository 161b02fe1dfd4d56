/*
 * Holds one hospital's id, name, property, level, address, telephone and coordinates under
 * HospitalKey.
 */
package kyxd.dsb.model;

import lib.ys.model.EnumModel;

/**
 * 医院信息
 */

public class Hospital extends EnumModel<Hospital.HospitalKey> {

    public static enum HospitalKey {
        id,
        name,
        property,
        level,
        address,
        telephone,
        longitude,
        latitude,
    }

}
