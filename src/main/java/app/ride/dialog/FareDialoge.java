/*
 * Realm model for one record, keyed by a string primary key and carrying a boolean flag. Gson maps
 * the JSON fields "id" and "show" onto them, and the overridden accessors read and write those two
 * fields.
 */
package app.ride.dialog;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import app.realm.proxy.p0;

public class FareDialoge extends RealmObject implements p0 {

    /**
     * As the primary key, saving another object with the same id through insertOrUpdate replaces
     * this one.
     */
    @com.google.gson.annotations.SerializedName("id")
    @PrimaryKey
    private String itemId;
    @com.google.gson.annotations.SerializedName("show")
    private boolean visible;

    public FareDialoge() {
        // proxy subclasses generated for this model are set up here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void T2(boolean show) {
        this.visible = show;
    }


    @Override
    public String a() {
        return itemId;
    }


    @Override
    public void b(String id) {
        this.itemId = id;
    }


    @Override
    public boolean e0() {
        return visible;
    }

}
