package app.realm.proxy;

import app.model.fare.RiderWallet;

/**
 * Accessor interface of RideResponse as Realm's annotation processor generates it (names
 * minified); RideResponse implements it.
 */
public interface v0 {
    /**
     * RiderWallet's own fields are read through the x0 accessors.
     */
    RiderWallet getRiderWallet();
    void p4(RiderWallet rider);
}
