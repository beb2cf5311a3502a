package app.realm.proxy;

import app.model.profile.UserProfile;

/**
 * Accessor interface of UserRealm as Realm's annotation processor generates it (names minified);
 * UserRealm implements it.
 */
public interface d2 {
    UserProfile F();
    String L1();
    /**
     * Every value here is a reference type, so null can be set and returned.
     */
    void M(String key);
    String P();
    void Y0(String token);
    void a1(String customToken);
    String j0();
    void u3(UserProfile user);
}
