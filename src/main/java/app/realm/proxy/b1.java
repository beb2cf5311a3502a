package app.realm.proxy;

import app.model.trip2.TripEstimate;

/**
 * Accessor interface of RideEstimate as Realm's annotation processor generates it (names
 * minified); RideEstimate implements it.
 */
public interface b1 {
    /**
     * Renaming a method here needs the same change in RideEstimate, which implements this
     * interface.
     */
    TripEstimate getTripEstimate();
    void e1(TripEstimate distanceMatrix);
}
