package app.payment.model;

import com.google.gson.annotations.SerializedName;
import app.realm.proxy.f0;
import app.realm.proxy.j2;
import q.c.y2.m_2;

/**
 * Holds one token string, reached only through T4 and V2.
 */
public class PaymentToken extends f0 implements j2 {

    @SerializedName("fnToken")
    private String fnToken;

    public PaymentToken() {
        // Only a subclass implementing m_2 gets S4 called here.
        if (this instanceof m_2) {
            ((m_2) this).S4();
        }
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
