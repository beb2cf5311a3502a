package io.realm;

/**
 * Accessor interface of DriverFaqItem as Realm's annotation processor generates it; DriverFaqItem
 * implements it.
 */
public interface app_model_help_DriverFaqItemRealmProxyInterface {
    /**
     * Same fields as RiderFaqItem, in a separate model class.
     */
    String realmGet$question();
    String realmGet$answer();
    void realmSet$question(String s);
    void realmSet$answer(String s);
}
