package io.realm;

/**
 * Accessor interface of TextValueChoice as Realm's annotation processor generates it;
 * TextValueChoice implements it.
 */
public interface app_model_trip2_TextValueChoiceRealmProxyInterface {
    /**
     * value is a boxed Integer, so it can be null.
     */
    void realmSet$value(Integer value);
    void realmSet$text(String s);
    String realmGet$text();
    Integer realmGet$value();
}
