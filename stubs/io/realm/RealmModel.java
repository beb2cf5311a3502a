/*
 * Stand-in for Realm's io.realm.RealmModel (realm-android-library 5.x-7.x), whose native library
 * cannot load on the JVM: the marker interface of the classes that a Realm stores.
 */
package io.realm;

public interface RealmModel {
}
