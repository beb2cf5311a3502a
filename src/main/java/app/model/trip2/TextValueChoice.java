/*
 * Realm-stored text-and-number pair from the JSON keys "text" and "value". TripEstimate uses it
 * for the duration, and its recalculate rewrites text from value, turning seconds into minutes.
 */
package app.model.trip2;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.app_model_trip2_TextValueChoiceRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TextValueChoice extends RealmObject implements app_model_trip2_TextValueChoiceRealmProxyInterface {
    @SerializedName("text")
    private String text;

    /**
     * This is a boxed Integer, so a missing value stays null, and recalculate then keeps the
     * existing text.
     */
    @SerializedName("value")
    private Integer value;

    public TextValueChoice() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void realmSet$value(Integer value) {
        this.value = value;
    }

    @Override
    public void realmSet$text(String s) {
        this.text = s;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public Integer realmGet$value() {
        return value;
    }


}
