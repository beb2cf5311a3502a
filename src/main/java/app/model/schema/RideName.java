/*
 * Realm-stored wrapper around one string read from the JSON key "ride", which is accessed through
 * realmGet$ride and realmSet$ride.
 */
package app.model.schema;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.app_model_schema_RideNameRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RideName extends RealmObject implements app_model_schema_RideNameRealmProxyInterface {

    @SerializedName("ride")
    private String ride;

    public RideName() {
        // Context injection runs only for Realm's proxy subclass.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$ride() {
        return ride;
    }

    @Override
    public void realmSet$ride(String p) {
        this.ride = p;
    }
}
