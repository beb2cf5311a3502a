/*
 * A Realm-stored wrapper that holds one trip estimate read from the "estimateDistanceMatrix" key;
 * getTripEstimate reads it and e1 replaces it.
 */
package app.ride.model;

import app.model.trip2.TripEstimate;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

import app.realm.proxy.b1;

public class RideEstimate extends RealmObject implements Serializable, b1 {

    @SerializedName("estimateDistanceMatrix")
    private TripEstimate distanceMatrix;

    public RideEstimate(){
        // The proxy check lets a Realm-managed subclass get its object context at construction; a
        // plain new RideEstimate skips it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public TripEstimate getTripEstimate() {
        return distanceMatrix;
    }

    @Override
    public void e1(TripEstimate distanceMatrix) {
        this.distanceMatrix = distanceMatrix;
    }
}
