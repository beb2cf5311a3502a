package io.realm;

/**
 * Accessor interface of RiderFaqItem as Realm's annotation processor generates it; RiderFaqItem
 * implements it.
 */
public interface app_model_help_RiderFaqItemRealmProxyInterface {
    /**
     * Same fields as DriverFaqItem, in a separate model class.
     */
    String realmGet$question();
    String realmGet$answer();
    void realmSet$question(String s);
    void realmSet$answer(String s);
}
