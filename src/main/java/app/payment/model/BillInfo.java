package app.payment.model;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.realm.proxy.h2;

/**
 * Fields are read and written only through the overridden accessors, so a subclass that implements
 * RealmObjectProxy can stand in for them.
 */
public class BillInfo extends RealmObject implements h2 {

    @SerializedName("consumer_number")
    private String consumerNumber;

    @SerializedName("title")
    private String title;

    public BillInfo() {
        // Only a subclass implementing RealmObjectProxy gets its context injected; a plain instance
        // skips it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void W4(String consumerNumber) {
        this.consumerNumber = consumerNumber;
    }

    @Override
    public void f3(String title) {
        this.title = title;
    }

    @Override
    public String v3() {
        return consumerNumber;
    }

    @Override
    public String y2() {
        return title;
    }
}
