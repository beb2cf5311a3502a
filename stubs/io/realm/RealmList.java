/*
 * Stand-in for Realm's io.realm.RealmList (realm-android-library 5.x-7.x): a plain list field of
 * a model. The in-memory stand-in copies its elements when the owning object is stored or copied
 * out (see MemoryStore). It is never a managed (native) list: the constructor over a native
 * OsList, which the project's decompiled proxies call, has nothing to wrap and throws.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }

    public RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        throw new UnsupportedOperationException("No native Realm list in the stand-in");
    }

    /**
     * Always false here; Realm's managed lists give true.
     */
    public boolean isManaged() {
        return false;
    }
}
