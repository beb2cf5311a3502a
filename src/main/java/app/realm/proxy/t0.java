/*
 * Declares the accessors that a Fare model implements. Money figures such as rider cash, driver
 * earning and balances are held as strings, and rates such as per km, per minute, minimum, total,
 * peak factor, penalty, due and base are held as Double. Among the short names, b sets the id and
 * d sets the creation time.
 */
package app.realm.proxy;

import app.model.fare.RideResponse;

/**
 * Accessor interface of Fare as Realm's annotation processor generates it (names minified); Fare
 * implements it.
 */
public interface t0 {
    String a();
    void b(String id);
    String c();
    void d(String createdAt);
    void e(String updatedAt);
    void e2(String riderCash);
    void O1(String driverEarning);
    void o(String currency);
    /**
     * This RideResponse leads on to a RiderWallet, whose amounts are Integer rather than Double.
     */
    RideResponse getRideResponse();
    void t4(RideResponse paid);
    String u2();
    void V0(String currencyName);
    String M1();
    void y1(String riderRemaining);
    String f();
    String e3();
    String g();
    String F3();
    String L0();
    void l4(String riderBalance);
    String E3();
    String J3();
    Double P3();
    void k4(Double perMin);
    Double N3();
    void o4(Double minimum);
    Double getTotal();
    void F2(Double total);
    Double G1();
    void h1(Double peakFactor);
    Double s0();
    void E4(Double actual);
    Double t3();
    Double U1();
    Double X3();
    void K2(Double perKm);
    Double T3();
    void T0(Double penalty);
    void M4(Double due);
    void u1(Double base);
    void o2(String riderPromo);
    void Z1(String riderOnline);
}
