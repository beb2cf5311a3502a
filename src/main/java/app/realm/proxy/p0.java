package app.realm.proxy;

/**
 * Accessor interface of FareDialoge as Realm's annotation processor generates it (names minified);
 * FareDialoge implements it.
 */
public interface p0 {
    /**
     * The flags here use primitive boolean, so they are never null.
     */
    void T2(boolean show);
    String a();
    void b(String id);
    boolean e0();
}
