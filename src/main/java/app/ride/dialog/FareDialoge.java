package app.ride.dialog;

import app.realm.proxy.f0;
import app.realm.proxy.p0;
import q.c.y2.m_2;

public class FareDialoge extends f0 implements p0 {

    @com.google.gson.annotations.SerializedName("id")
    private String itemId;
    @com.google.gson.annotations.SerializedName("show")
    private boolean visible;

    public FareDialoge() {
        // proxy subclasses generated for this model are set up here
        if (this instanceof m_2) {
            ((m_2) this).S4();
        }
    }

    /**
     * T2 and e0 write and read visible; b and a do the same for itemId.
     */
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
