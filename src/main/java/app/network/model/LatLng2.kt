/*
 * Gson holder for "lat" and "lng". Both fields are private with no accessors, so only reflection
 * fills them, and each stays null if absent.
 */
package app.network.model

import com.google.gson.annotations.SerializedName

class LatLng2() {

    @SerializedName("lat")
    private var lat: Double? = null
    @SerializedName("lng")
    private var lng: Double? = null
}
