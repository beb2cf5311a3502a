package io.realm;

/**
 * Accessor interface of FieldDefinition as Realm's annotation processor generates it;
 * FieldDefinition implements it.
 */
public interface app_model_schema_FieldDefinitionRealmProxyInterface {
    String realmGet$name();
    void realmSet$name(String n);
    /**
     * precision is a boxed Double, so null can be stored as well as a number.
     */
    Double realmGet$precision();
    void realmSet$precision(Double d);
    String realmGet$type();
    void realmSet$type(String r);
    String realmGet$key();
    void realmSet$key(String k);
}
