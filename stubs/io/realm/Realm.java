/*
 * Stand-in for Realm's io.realm.Realm (realm-android-library 5.x-7.x), whose native library
 * (librealm-jni) cannot load on the JVM. Objects live in memory per configuration name (see
 * MemoryStore): what is copied in inside a write transaction is what queries find afterwards.
 * The stand-in keeps no file, so it needs no Context: without Realm.init, getDefaultInstance uses
 * the default configuration ("default.realm") instead of failing.
 */
package io.realm;

import android.content.Context;

import java.util.Map;

/**
 * Passes each call to the in-memory store of its configuration, with Realm's checks for null
 * arguments, a closed instance, a missing write transaction and, for the update forms, a missing
 * primary key; unlike Realm, which rejects use from a thread other than the instance's and classes
 * outside its schema, it checks neither the calling thread nor whether the class is part of any
 * schema.
 */
public class Realm extends BaseRealm {
    private static RealmConfiguration defaultConfiguration;
    private static boolean initialized;

    Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (!initialized) {
            initialized = true;
            setDefaultConfiguration(new RealmConfiguration.Builder(context).build());
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            if (defaultConfiguration == null) {
                defaultConfiguration = new RealmConfiguration.Builder().build();
            }
            configuration = defaultConfiguration;
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Map<String, BaseRealm> open = OPEN.get();
        Realm realm = (Realm) open.get(configuration.getRealmFileName());
        if (realm == null) {
            realm = new Realm(configuration);
            open.put(configuration.getRealmFileName(), realm);
        }
        realm.references++;
        return realm;
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkWritable(object);
        return store.copyIn(object, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkWritable(object);
        checkHasPrimaryKey(object);
        return store.copyIn(object, true);
    }

    public void insert(RealmModel object) {
        checkWritable(object);
        store.copyIn(object, false);
    }

    public void insertOrUpdate(RealmModel object) {
        checkWritable(object);
        checkHasPrimaryKey(object);
        store.copyIn(object, true);
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkIfValid();
        if (realmObject == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        if (!store.isStored(realmObject)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return store.copyOut(realmObject);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        store.requireWrite();
        store.clear(clazz);
    }

    private void checkWritable(RealmModel object) {
        checkIfValid();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        store.requireWrite();
    }

    private static void checkHasPrimaryKey(RealmModel object) {
        if (MemoryStore.primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException(
                    "A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
