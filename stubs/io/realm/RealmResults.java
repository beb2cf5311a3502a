/*
 * Stand-in for Realm's io.realm.RealmResults (realm-android-library 5.x-7.x): the stored objects
 * that a query found, as a list taken when the query ran (Realm's results update live; these do
 * not, except that deleteAllFromRealm empties them).
 */
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final Realm realm;
    private final List<E> objects;

    RealmResults(Realm realm, List<E> objects) {
        this.realm = realm;
        this.objects = objects;
    }

    @Override
    public E get(int location) {
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }

    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        if (objects.isEmpty()) {
            return false;
        }
        realm.store.requireWrite();
        for (E object : objects) {
            realm.store.remove(object);
        }
        objects.clear();
        return true;
    }
}
