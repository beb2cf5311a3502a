/*
 * Stand-in for Realm's io.realm.RealmQuery (realm-android-library 5.x-7.x): filters the stored
 * objects of one model class held by the in-memory stand-in (see MemoryStore), in stored order.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Matches with Objects.equals over the stored objects on each run; unlike Realm, equalTo never
 * checks that the field holds strings.
 */
public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        fields.add(MemoryStore.field(clazz, fieldName));
        values.add(value);
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, matches());
    }

    public E findFirst() {
        List<E> matches = matches();
        return matches.isEmpty() ? null : matches.get(0);
    }

    public long count() {
        return matches().size();
    }

    private List<E> matches() {
        realm.checkIfValid();
        List<E> objects = realm.store.objects(clazz);
        objects.removeIf(object -> {
            for (int i = 0; i < fields.size(); i++) {
                if (!Objects.equals(MemoryStore.read(fields.get(i), object), values.get(i))) {
                    return true;
                }
            }
            return false;
        });
        return objects;
    }
}
