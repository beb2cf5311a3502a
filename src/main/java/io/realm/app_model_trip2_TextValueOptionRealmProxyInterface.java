package io.realm;

/**
 * Accessor interface of TextValueOption as Realm's annotation processor generates it;
 * TextValueOption implements it.
 */
public interface app_model_trip2_TextValueOptionRealmProxyInterface {
    /**
     * Same fields as TextValueChoice, in a separate model class.
     */
    void realmSet$value(Integer value);
    void realmSet$text(String s);
    String realmGet$text();
    Integer realmGet$value();
}
