/*
 * Stand-in for Realm's io.realm.RealmFieldType (realm-android-library 5.x-7.x): the column types
 * that the project's decompiled generated proxies name in their schema. The in-memory stand-in
 * keeps no schema, so the constants only label.
 */
package io.realm;

/**
 * Realm has more constants.
 */
public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    LIST
}
