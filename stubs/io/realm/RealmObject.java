/*
 * Stand-in for Realm's io.realm.RealmObject (realm-android-library 5.x-7.x): the base class of the
 * models. An object is managed once the in-memory stand-in stores it (see MemoryStore); an
 * unmanaged object is always valid, a managed one until it is deleted.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        MemoryStore store = MemoryStore.owning(object);
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (!store.isStored(object)) {
            throw new IllegalStateException("Object malformed: missing object in Realm.");
        }
        store.requireWrite();
        store.remove(object);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return MemoryStore.owning(object) != null;
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        MemoryStore store = MemoryStore.owning(object);
        return store == null || store.isStored(object);
    }
}
