package io.realm;

import app.model.trip2.TextValueChoice;
import app.model.trip2.TextValueOption;

/**
 * Accessor interface of TripEstimate as Realm's annotation processor generates it; TripEstimate
 * implements it.
 */
public interface app_model_trip2_TripEstimateRealmProxyInterface {
    /**
     * distance and duration are different model types with the same text and value fields.
     */
    TextValueOption realmGet$distance();
    void realmSet$duration(TextValueChoice duration1);
    void realmSet$status(String s);
    String realmGet$status();
    void realmSet$distance(TextValueOption distance1);
    TextValueChoice realmGet$duration();
}
