/*
 * Stand-in for Realm's io.realm.internal.RealmObjectProxy (realm-android-library 5.x-7.x): the
 * interface of the managed proxy subclasses that Realm's annotation processor generates. The
 * in-memory stand-in generates no proxies; the models only test for it in their constructors.
 */
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {
    void realm$injectObjectContext();

    ProxyState<?> realmGet$proxyState();
}
