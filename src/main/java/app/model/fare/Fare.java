/*
 * Holds one fare as Gson reads it from JSON and as a Realm object stores it. It carries the rate
 * parts (base, per km, per minute, minimum, peak factor), the totals, how the rider paid, and a
 * nested payment record that leads to the rider's wallet. Each overridden accessor reads or writes
 * a single field. The plain getters at the end forward to those overrides and add no logic of
 * their own.
 */
package app.model.fare;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.realm.proxy.t0;

public class Fare extends RealmObject implements Serializable, t0 {

    /**
     * The server's "_id" key fills id, which a() reads and b() writes.
     */
    @SerializedName( "_id" )
    private String id;

    @SerializedName( "createdAt" )
    private String createdAt;

    @SerializedName( "updatedAt" )
    private String updatedAt;

    /**
     * The "paid" key holds a nested object, not an amount. The cashback is reached as
     * getPromotion().getCashback().getAmount(), and any link in that chain is null when the JSON
     * left it out.
     */
    @SerializedName( "paid" )
    private RideResponse paid;

    /**
     * The rider's payment parts arrive as Strings, unlike the Double rate and total fields below,
     * so callers must parse them before doing arithmetic.
     */
    @SerializedName( "driverEarning" )
    private String driverEarning;

    @SerializedName( "riderOnline" )
    private String riderOnline;

    @SerializedName( "riderBalance" )
    private String riderBalance;

    @SerializedName( "riderCash" )
    private String riderCash;

    @SerializedName( "riderRemaining" )
    private String riderRemaining;

    @SerializedName( "riderPromo" )
    private String riderPromo;

    @SerializedName( "currencyName" )
    private String currencyName;

    @SerializedName( "currency" )
    private String currency;

    /**
     * These are Double wrappers, so a rate absent from the JSON stays null; unboxing it, for
     * example getTotal() into a double, throws NullPointerException.
     */
    @SerializedName( "base" )
    private Double base;

    @SerializedName( "perKm" )
    private Double perKm;

    @SerializedName( "perMin" )
    private Double perMin;

    @SerializedName( "minimum" )
    private Double minimum;

    @SerializedName( "actual" )
    private Double actual;

    @SerializedName( "penalty" )
    private Double penalty;

    @SerializedName( "peakFactor" )
    private Double peakFactor;

    @SerializedName( "total" )
    private Double total;

    @SerializedName( "due" )
    private Double due;

    public Fare() {
        // a managed Realm proxy needs its object context bound on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The overrides below are not laid out in getter and setter pairs, so the two accessors for
     * one field can be far apart; for example, updatedAt is written by e() and read by f().
     */
    @Override
    public String a() {
        return this.id;
    }

    @Override
    public void b( String id ) {
        this.id = id;
    }

    @Override
    public String c() {
        return this.createdAt;
    }

    @Override
    public void d( String createdAt ) {
        this.createdAt = createdAt;
    }

    @Override
    public void e( String updatedAt ) {
        this.updatedAt = updatedAt;
    }

    /**
     * riderCash is read back by e3(), which getPaid() returns.
     */
    @Override
    public void e2( String riderCash ) {
        this.riderCash = riderCash;
    }

    @Override
    public void O1( String driverEarning ) {
        this.driverEarning = driverEarning;
    }

    @Override
    public void o( String currency ) {
        this.currency = currency;
    }

    @Override
    public RideResponse getRideResponse() {
        return this.paid;
    }

    @Override
    public void t4( RideResponse paid ) {
        this.paid = paid;
    }

    @Override
    public String u2() {
        return this.currencyName;
    }

    @Override
    public void V0( String currencyName ) {
        this.currencyName = currencyName;
    }

    /**
     * riderRemaining is read by M1(), written by y1() and exposed as getRemaining().
     */
    @Override
    public String M1() { return riderRemaining; }

    @Override
    public void y1(String riderRemaining) { this.riderRemaining = riderRemaining; }

    @Override
    public String f() { return updatedAt; }

    @Override
    public String e3() { return riderCash; }

    @Override
    public String g() { return currency; }

    @Override
    public String F3() { return riderOnline; }

    @Override
    public String L0() { return driverEarning; }

    @Override
    public void l4(String riderBalance) { this.riderBalance = riderBalance; }

    /**
     * riderBalance is read here; getWalletAmount() and getBalance() both return this same value.
     */
    @Override
    public String E3() { return riderBalance; }

    @Override
    public String J3() { return riderPromo; }

    @Override
    public Double P3() { return base; }

    @Override
    public void k4(Double perMin) { this.perMin = perMin; }

    @Override
    public Double N3() { return peakFactor; }

    @Override
    public void o4(Double minimum) { this.minimum = minimum; }

    @Override
    public Double getTotal() { return total; }

    @Override
    public void F2(Double total) { this.total = total; }

    @Override
    public Double G1() { return penalty; }

    @Override
    public void h1(Double peakFactor) { this.peakFactor = peakFactor; }

    @Override
    public Double s0() { return actual; }

    @Override
    public void E4(Double actual) { this.actual = actual; }

    @Override
    public Double t3() { return perMin; }

    @Override
    public Double U1() { return minimum; }

    @Override
    public Double X3() { return perKm; }

    @Override
    public void K2(Double perKm) { this.perKm = perKm; }

    @Override
    public Double T3() { return due; }

    @Override
    public void T0(Double penalty) { this.penalty = penalty; }

    @Override
    public void M4(Double due) { this.due = due; }

    @Override
    public void u1(Double base) { this.base = base; }

    @Override
    public void o2(String riderPromo) { this.riderPromo = riderPromo; }

    @Override
    public void Z1(String riderOnline) { this.riderOnline = riderOnline; }

    /**
     * The part of the fare paid from the rider's wallet (riderBalance).
     */
    public String getWalletAmount() {
        return E3();
    }

    /**
     * The fare breakdown under the names the ride details read it by: paid is the cash the rider
     * paid (riderCash), balance the wallet part, promotion the payment record with the cashback.
     */
    public Double getBase() { return P3(); }

    public Double getPerKm() { return X3(); }

    public Double getPerMin() { return t3(); }

    public Double getDue() { return T3(); }

    public Double getActual() { return s0(); }

    public Double getPeak() { return N3(); }

    /**
     * Returns the riderCash string, not the object under the "paid" key; that object comes from
     * getPromotion().
     */
    public String getPaid() { return e3(); }

    /**
     * Returns riderOnline, which Z1() writes.
     */
    public String getOnline() { return F3(); }

    public String getPromo() { return J3(); }

    public String getRemaining() { return M1(); }

    public String getBalance() { return E3(); }

    /**
     * Returns the same reference as getRideResponse(), so changes made to it change this fare's
     * nested record.
     */
    public RideResponse getPromotion() { return getRideResponse(); }
}
