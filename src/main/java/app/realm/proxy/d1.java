package app.realm.proxy;

/**
 * Accessor interface of GeoPoint as Realm's annotation processor generates it (names minified);
 * GeoPoint implements it.
 */
public interface d1 {
    /**
     * Coordinates are boxed Doubles, so a point may hold null for either.
     */
    void A0(Double aDouble);
    String getAddress();
    void J(String s);
    Double getLongitude();
    void a3(Double aDouble);
    void h(String s);
    String getName();
    Double getLatitude();
}
