/*
 * Retrofit GET calls resolved against the client's base URL, each returning a GeocodeResponse.
 */
package app.rider.remote

import app.geo.geocode.GeocodeResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Place search and reverse geocoding endpoints.
 */
interface PlaceSearchApi {

    /**
     * Retrofit leaves out the city query parameter when it is null.
     */
    @GET("search")
    fun searchPlaces(@Query("name") name: String, @Query("city") city: String?): Call<GeocodeResponse>

    @GET("search/rgeocode")
    fun reverseGeocode(@Query("lat") lat: String, @Query("lng") lng: String): Call<GeocodeResponse>
}
