/*
 * Holds a city's fields under the CityKey constants through EnumModel.
 */
package app.model.city;

import lib.ys.model.EnumModel;

public class City extends EnumModel<City.CityKey> {

    public static enum CityKey {
        city_id,
        city_name,
        pinyin,
        type,
        list,
    }

}
