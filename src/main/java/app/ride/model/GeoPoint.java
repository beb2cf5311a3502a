package app.ride.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

import app.realm.proxy.d1;

/**
 * A geographic point with an optional address and name.
 */
public class GeoPoint extends RealmObject implements Serializable, d1 {

    @SerializedName("lat")
    private Double latitude;
    @SerializedName("lng")
    private Double longitude;

    @SerializedName("address")
    private String address;
    @SerializedName("name")
    private String name;

    /**
     * Realm context injection comes first so the accessor calls below go through the proxy. The
     * address starts as "" rather than null.
     */
    public GeoPoint(Double latitude, Double longitude) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The accessor setters are used instead of direct field writes so a Realm proxy can
        // intercept them.
        J("");
        a3(latitude);
        A0(longitude);
    }

    /**
     * No-argument constructor for Realm and Gson. The address defaults to "" and the coordinates
     * stay null.
     */
    public GeoPoint() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        J("");
    }

    /**
     * Setter for longitude.
     */
    @Override
    public void A0(Double aDouble) {
        longitude = aDouble;
    }

    /**
     * Getter for address.
     */
    @Override
    public String getAddress() {
        return address;
    }

    /**
     * Setter for address.
     */
    @Override
    public void J(String s) {
        address = s;
    }

    /**
     * Getter for longitude.
     */
    @Override
    public Double getLongitude() {
        return longitude;
    }

    /**
     * Setter for latitude.
     */
    @Override
    public void a3(Double aDouble) {
        latitude = aDouble;
    }

    /**
     * Setter for name.
     */
    @Override
    public void h(String s) {
        name = s;
    }

    /**
     * Getter for name.
     */
    @Override
    public String getName() {
        return name;
    }

    /**
     * Getter for latitude.
     */
    @Override
    public Double getLatitude() {
        return latitude;
    }

    /**
     * The JSON keys "lat" and "lng" are the names the map code reads the coordinates by.
     */
    public Double getLat() {
        return getLatitude();
    }

    public Double getLng() {
        return getLongitude();
    }

    /**
     * Empties the address, as the constructors leave it, so a stale address is not shown again.
     */
    public void clearAddress() {
        J("");
    }
}
