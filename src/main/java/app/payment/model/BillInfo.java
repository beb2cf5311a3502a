package app.payment.model;

import com.google.gson.annotations.SerializedName;
import app.realm.proxy.f0;
import app.realm.proxy.h2;
import q.c.y2.m_2;

/**
 * Fields are read and written only through the overridden accessors, so a subclass that implements
 * m_2 can stand in for them.
 */
public class BillInfo extends f0 implements h2 {

    @SerializedName("consumer_number")
    private String consumerNumber;

    @SerializedName("title")
    private String title;

    public BillInfo() {
        // Only a subclass implementing m_2 gets S4 called; a plain instance skips it.
        if (this instanceof m_2) {
            ((m_2) this).S4();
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
