/*
 * Wraps the list of deposit methods found under the JSON key "depositMethods", so that Gson and
 * Realm can handle the list as a single object.
 */
package app.wallet.deposit;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class DepositMethods extends RealmObject {


    @SerializedName("depositMethods")
    private RealmList<DepositMethod> depositMethods;

    public DepositMethods(){
        // Starts with no list, so getDepositMethods returns null until a list is set or parsed.
        setDepositMethods(null);
    }

    public void setDepositMethods(RealmList realmList) {
        depositMethods = realmList;
    }

    public RealmList<DepositMethod> getDepositMethods() {
        return depositMethods;
    }
}
