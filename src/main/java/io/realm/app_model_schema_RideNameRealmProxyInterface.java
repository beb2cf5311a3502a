package io.realm;

/**
 * Accessor interface of RideName as Realm's annotation processor generates it; RideName implements
 * it.
 */
public interface app_model_schema_RideNameRealmProxyInterface {
    /**
     * The only field of RideName.
     */
    String realmGet$ride();
    void realmSet$ride(String p);
}
