package app.model.fare;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.realm.proxy.v0;

/**
 * Realm wrapper holding the rider's wallet breakdown under the "rider" key.
 */
public class RideResponse extends RealmObject implements Serializable, v0 {

    @SerializedName( "rider" )
    private RiderWallet rider;

    /**
     * Injection runs only on managed proxies; a plain instance keeps ordinary field storage.
     */
    public RideResponse() {
        // a managed Realm proxy needs its object context bound on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * May be null when the payload had no rider entry.
     */
    @Override
    public RiderWallet getRiderWallet() { return rider; }

    /**
     * The rider's wallet record, which carries the ride's cashback (as the ride details read it).
     */
    public RiderWallet getCashback() { return getRiderWallet(); }

    @Override
    public void p4(RiderWallet rider) { this.rider = rider; }
}
