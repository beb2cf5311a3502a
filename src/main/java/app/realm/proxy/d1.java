package app.realm.proxy;

/**
 * Accessor interface of GeoPoint as Realm's annotation processor generates it (names minified);
 * GeoPoint implements it.
 */
public interface d1 {
    void A0(Double aDouble);
    String E();
    void J(String s);
    Double Q2();
    void a3(Double aDouble);
    void h(String s);
    String i();
    Double k0();
}
