package dsb.f.api

import dsb.model.City
import dsb.model.PackGpsCity

import io.reactivex.Observable

import eth.annotation.method.type.Post
import eth.annotation.param.Query

interface CityApi {
    /**
     * The response maps string keys to lists of cities.
     */
    @Post("v4/city/getCitys")
    fun list(): Observable<Map<String, List<City>>>

    /**
     * Coordinates are sent as strings, and either may be null.
     */
    @Post("v4/city/getLocationCity")
    fun getLocationCity(@Query("latitude") latitude: String?, @Query("longitude") longitude: String?): Observable<PackGpsCity>
}
