/*
 * Realm-stored help settings parsed from JSON: driver and rider support contacts plus a FAQ list
 * for each. Every instance is given the same fixed primary key. loadConfig reads the row under
 * that key and returns a detached copy, so callers can keep using it after the Realm is closed.
 */
package app.data.help;

import com.google.gson.annotations.SerializedName;

import app.realm.RealmProvider;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.annotations.PrimaryKey;
import io.realm.app_model_help_HelpConfigRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class HelpConfig extends RealmObject implements app_model_help_HelpConfigRealmProxyInterface {

    @SerializedName("recId")
    @PrimaryKey
    private String recordId;

    @SerializedName("driverHelpContact")
    private String driverHelpContact;

    @SerializedName("riderHelpContact")
    private String riderHelpContact;

    @SerializedName("driverFaq")
    private RealmList<DriverFaqItem> driverFaq;

    @SerializedName("riderFaq")
    private RealmList<RiderFaqItem> riderFaq;

    public HelpConfig()
    {
        // Only Realm's proxy subclass takes this branch; a plain new HelpConfig skips it.
        if (this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // This fixed key is identical to the one loadConfig queries, so every saved config lands
        // on the same primary key.
        realmSet$recordId("jsdhbckajsdkjc12132w3e");
        // Both FAQ lists start null, so readers must handle a config that has no FAQ entries.
        realmSet$driverFaq(null);
        realmSet$riderFaq(null);
    }

    /**
     * The support number that riders call (the emergency contact screen dials it).
     */
    public String getCode() {
        return realmGet$riderHelpContact();
    }

    /**
     * The support number that the block screen dials and shows.
     */
    public String getContactNumber() {
        return realmGet$riderHelpContact();
    }

    /**
     * The support contact as the block screen shows it once a fresh config arrives.
     */
    public String getDisplayName() {
        return realmGet$riderHelpContact();
    }

    // Returns an unmanaged copy of the stored config, or null when none is stored
    public static HelpConfig loadConfig() {
        Realm realm = RealmProvider.getRealm();
        HelpConfig r = null;
        // Checks that any HelpConfig row exists before querying the fixed key.
        if (realm.where(HelpConfig.class).count() > 0) {
            RealmQuery<HelpConfig> query = realm.where(HelpConfig.class);
            query.equalTo("recordId", "jsdhbckajsdkjc12132w3e");
            // copyFromRealm detaches the result, which is why the Realm can be closed below while
            // the copy stays readable.
            r = realm.copyFromRealm(query.findFirst());
        }
        // Closed whether or not a row was found.
        realm.close();
        return r;
    }

    @Override
    public RealmList<DriverFaqItem> realmGet$driverFaq() {
        return driverFaq;
    }

    @Override
    public void realmSet$driverFaq(RealmList<DriverFaqItem> entries) {
        driverFaq = entries;
    }

    @Override
    public RealmList<RiderFaqItem> realmGet$riderFaq() {
        return riderFaq;
    }

    @Override
    public void realmSet$riderFaq(RealmList<RiderFaqItem> tags) {
        riderFaq = tags;
    }

    @Override
    public String realmGet$recordId() {
        return recordId;
    }

    @Override
    public void realmSet$recordId(String s) {
        this.recordId = s;
    }

    @Override
    public String realmGet$riderHelpContact() {
        return riderHelpContact;
    }

    @Override
    public String realmGet$driverHelpContact() {
        return driverHelpContact;
    }

    @Override
    public void realmSet$riderHelpContact(String s) {
        this.riderHelpContact = s;
    }

    @Override
    public void realmSet$driverHelpContact(String s) {
        this.driverHelpContact = s;
    }

}
