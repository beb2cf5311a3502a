package app.realm.proxy;

/**
 * Accessor interface of BillInfo as Realm's annotation processor generates it (names minified);
 * BillInfo implements it.
 */
public interface h2 {
    /**
     * Values are Strings, so a consumer number keeps any leading zeros.
     */
    void W4(String consumerNumber);
    void f3(String title);
    String v3();
    String y2();
}
