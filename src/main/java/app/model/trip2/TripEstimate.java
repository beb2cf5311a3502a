/*
 * Realm-stored route estimate parsed from JSON, holding a distance and a duration, each a
 * text-and-number pair, plus a status string. recalculate rewrites both texts from their numbers
 * so the displayed strings match the stored values.
 */
package app.model.trip2;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.app_model_trip2_TripEstimateRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Locale;

public class TripEstimate extends RealmObject implements app_model_trip2_TripEstimateRealmProxyInterface {

    @SerializedName("distance")
    private TextValueOption distance;

    @SerializedName("duration")
    private TextValueChoice duration;

    @SerializedName("status")
    private String status;

    public TripEstimate() {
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

    /**
     * Brings the texts in line with the values, as the ETA is shown: the duration (seconds) in
     * whole minutes, at least 1 ("12 mins"), the distance (metres) in kilometres ("3.4 km"). A part
     * without a value keeps its text.
     */
    public void recalculate() {
        // On a managed estimate these setters change stored objects, so the call needs an open
        // write transaction.
        TextValueChoice time = realmGet$duration();
        if (time != null && time.realmGet$value() != null) {
            // For 725 s, 725 / 60.0 = 12.08, which rounds to 12 and gives "12 mins"; for 20 s the
            // result rounds to 0 and max raises it to 1, giving "1 mins".
            time.realmSet$text(Math.max(1, Math.round(time.realmGet$value() / 60.0)) + " mins");
        }
        TextValueOption way = realmGet$distance();
        if (way != null && way.realmGet$value() != null) {
            // For 3420 m, 3.42 prints as "3.4 km"; Locale.US keeps a dot as the decimal mark
            // whatever the device locale is.
            way.realmSet$text(String.format(Locale.US, "%.1f km", way.realmGet$value() / 1000.0));
        }
    }

}
