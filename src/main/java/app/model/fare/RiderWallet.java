/*
 * Holds the rider's wallet figures that Gson reads from the nested "rider" JSON object:
 * whole-number online, balance, cash, nbalance, remaining, promo, cashback, withdrawal and deposit
 * amounts, plus the promo and cashback names. Each overridden accessor reads or writes one field.
 * getAmount and getName forward to the cashback pair so the ride details can show them.
 */
package app.model.fare;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.realm.proxy.x0;

public class RiderWallet extends RealmObject implements Serializable, x0 {

    /**
     * All amounts are Integer, so a key missing from the JSON leaves its field null, and unboxing
     * that null throws NullPointerException.
     */
    @SerializedName( "online" )
    private Integer online;

    @SerializedName( "balance" )
    private Integer balance;

    @SerializedName( "cash" )
    private Integer cash;

    /**
     * The JSON key is the lower-case "nbalance"; N4() reads it and w4() writes it.
     */
    @SerializedName( "nbalance" )
    private Integer nBalance;

    @SerializedName( "remaining" )
    private Integer remaining;

    @SerializedName( "promo" )
    private Integer promo;

    @SerializedName( "cashback" )
    private Integer cashback;

    @SerializedName( "promoName" )
    private String promoName;

    @SerializedName( "cashbackName" )
    private String cashbackName;

    @SerializedName( "withdrawalAmount" )
    private Integer withdrawalAmount;

    @SerializedName( "depositAmount" )
    private Integer depositAmount;

    public RiderWallet() {
        // a managed Realm proxy needs its object context bound on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public Integer B3() { return online; }

    @Override
    public void Y4( Integer online ) {
        this.online = online;
    }

    @Override
    public Integer H() { return balance; }

    @Override
    public void E2( Integer balance ) {
        this.balance = balance;
    }

    @Override
    public Integer k3() { return cash; }

    @Override
    public void H2( Integer cash ) {
        this.cash = cash;
    }

    /**
     * promo and promoName have no plain getter, so read them with l2() and X0().
     */
    @Override
    public Integer l2() { return promo; }

    @Override
    public void y3( Integer promo ) {
        this.promo = promo;
    }

    @Override
    public String X0() { return promoName; }

    @Override
    public void Q4( String promoName ) {
        this.promoName = promoName;
    }

    @Override
    public Integer N4() { return nBalance; }

    @Override
    public void w4(Integer nBalance) {
        this.nBalance = nBalance;
    }

    @Override
    public Integer R3() { return remaining; }

    @Override
    public void x0(Integer remaining) {
        this.remaining = remaining;
    }

    /**
     * getCashback() is one of the overrides, so it reads the field directly; getAmount() below
     * returns the same value.
     */
    @Override
    public Integer getCashback() { return cashback; }

    @Override
    public void r0(Integer cashback) {
        this.cashback = cashback;
    }

    /**
     * Reads cashbackName, which n4() writes and getName() returns.
     */
    @Override
    public String w2() { return cashbackName; }

    /**
     * The cashback's amount and name, as the ride details show them.
     */
    public Integer getAmount() { return getCashback(); }

    public String getName() { return w2(); }

    @Override
    public void n4(String cashbackName) {
        this.cashbackName = cashbackName;
    }

    /**
     * withdrawalAmount is read by P1() and written by b1(); depositAmount is read by j2() and
     * written by A2().
     */
    @Override
    public Integer P1() { return withdrawalAmount; }

    @Override
    public void b1(Integer withdrawalAmount) { this.withdrawalAmount = withdrawalAmount; }

    @Override
    public Integer j2() { return depositAmount; }

    @Override
    public void A2(Integer depositAmount) { this.depositAmount = depositAmount; }
}
