/*
 * Realm-stored record holding one fnToken string. getFnToken reads through T4 instead of the
 * field, so a RealmObjectProxy subclass that overrides T4 and V2 can supply and store the value
 * itself.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import q.c.j2;

public class PaymentToken extends RealmObject implements j2 {

    @SerializedName("fnToken")
    private String fnToken;

    public PaymentToken() {
        // Only a subclass implementing RealmObjectProxy gets its object context injected here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    public String getFnToken() {
        return T4();
    }

    @Override
    public String T4() {
        return fnToken;
    }

    @Override
    public void V2(String fnToken) {
        this.fnToken = fnToken;
    }
}
