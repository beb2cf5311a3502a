/*
 * Stores a place as a Realm object: its type, coordinates and optional name and address, with JSON
 * keys equal to the field names.
 */
package app.location

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

open class SavedLocation : RealmObject, Serializable {
    @SerializedName("locationType")
    var locationType: String? = null
    @SerializedName("latitude")
    var latitude: Double? = null
    @SerializedName("longitude")
    var longitude: Double? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("address")
    var address: String? = null

    constructor(locationType: String, latitude: Double, longitude: Double, name: String?, address: String?) {
        this.locationType = locationType
        this.latitude = latitude
        this.longitude = longitude
        this.name = name
        this.address = address
    }

    /**
     * Realm needs a no-argument constructor; objects made this way start with every field null.
     */
    constructor()

    /**
     * Returns null unless latitude was set.
     */
    fun getLatitudeValue(): Double? = latitude

    fun getLongitudeValue(): Double? = longitude
}
