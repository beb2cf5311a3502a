package app.realm.proxy;

/**
 * Accessor interface of RiderWallet as Realm's annotation processor generates it (names minified);
 * RiderWallet implements it.
 */
public interface x0 {
    /**
     * Every sum here is a boxed Integer: whole units only, possibly null, unlike the Double fares.
     */
    Integer B3();
    void Y4(Integer online);
    Integer H();
    void E2(Integer balance);
    Integer k3();
    void H2(Integer cash);
    Integer l2();
    void y3(Integer promo);
    String X0();
    void Q4(String promoName);
    Integer N4();
    void w4(Integer nBalance);
    Integer R3();
    void x0(Integer remaining);
    Integer getCashback();
    void r0(Integer cashback);
    String w2();
    void n4(String cashbackName);
    Integer P1();
    void b1(Integer withdrawalAmount);
    Integer j2();
    void A2(Integer depositAmount);
}
