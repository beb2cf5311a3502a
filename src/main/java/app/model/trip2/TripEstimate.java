package app.model.trip2;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.app_model_trip2_TripEstimateRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Trip estimate stored by Realm: distance and duration as text and value pairs plus a status
 * string, each possibly null.
 */
public class TripEstimate extends RealmObject implements app_model_trip2_TripEstimateRealmProxyInterface {

    @SerializedName("distance")
    private TextValueOption distance;

    @SerializedName("duration")
    private TextValueChoice duration;

    @SerializedName("status")
    private String status;

    public TripEstimate() {
        // Only a Realm-made proxy subclass needs its object context injected; a plain new instance
        // skips this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public TextValueOption realmGet$distance() {
        return distance;
    }

    @Override
    public void realmSet$duration(TextValueChoice duration1) {
        this.duration = duration1;

    }

    @Override
    public void realmSet$status(String s) {
        this.status = s;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$distance(TextValueOption distance1) {
        this.distance = distance1;
    }

    @Override
    public TextValueChoice realmGet$duration() {
        return duration;
    }

}
