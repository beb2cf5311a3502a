/*
 * Declares paired getters and setters for a help configuration: two FAQ lists, a record id, and
 * separate rider and driver help contacts.
 */
package io.realm;

import app.data.help.DriverFaqItem;
import app.data.help.RiderFaqItem;

/**
 * Accessor interface of HelpConfig as Realm's annotation processor generates it; HelpConfig
 * implements it.
 */
public interface app_model_help_HelpConfigRealmProxyInterface {
    /**
     * Driver and rider FAQ entries are held in separate lists, each of its own item type.
     */
    RealmList<DriverFaqItem> realmGet$driverFaq();
    void realmSet$driverFaq(RealmList<DriverFaqItem> entries);
    RealmList<RiderFaqItem> realmGet$riderFaq();
    void realmSet$riderFaq(RealmList<RiderFaqItem> tags);
    String realmGet$recordId();
    void realmSet$recordId(String s);
    String realmGet$riderHelpContact();
    String realmGet$driverHelpContact();
    void realmSet$riderHelpContact(String s);
    void realmSet$driverHelpContact(String s);
}
