/*
 * Realm-stored description of one field read from JSON: its id under "_id", a type string, a name
 * and an optional precision number. Each value is read and written through the matching realmGet$
 * and realmSet$ method of the proxy interface.
 */
package app.model.schema;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.app_model_schema_FieldDefinitionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class FieldDefinition extends RealmObject implements app_model_schema_FieldDefinitionRealmProxyInterface {

    /**
     * The JSON "_id" lands in key, which carries no primary-key annotation, so Realm does not
     * reject duplicate ids.
     */
    @SerializedName("_id")
    private String key;

    @SerializedName("type")
    private String type;

    @SerializedName("name")
    public String name;

    /**
     * This is a boxed Double, so an absent precision reads as null, not 0.
     */
    @SerializedName("precision")
    private Double precision;


    public FieldDefinition() {
        // Context injection runs only for Realm's proxy subclass.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String n) {
        this.name = n;
    }

    @Override
    public Double realmGet$precision() {
        return precision;
    }

    @Override
    public void realmSet$precision(Double d) {
        this.precision = d;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String r) {
        this.type = r;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public void realmSet$key(String k) {
        this.key = k;
    }
}
