/*
 * Stand-in for Realm's io.realm.BaseRealm (realm-android-library 5.x-7.x), whose native library
 * cannot load on the JVM: the part of a Realm instance that opens, closes and runs write
 * transactions over the in-memory store of its configuration (see MemoryStore). As in Realm, an
 * instance belongs to one thread: getInstance on the same thread hands out the same open instance
 * and counts references, and the last close ends it, cancelling a write it left open.
 * objectContext is what Realm's generated proxies read while they are built; the project's
 * decompiled proxies use it, but the stand-in builds no proxies.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.io.Closeable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseRealm implements Closeable {
    static final ThreadLocal<Map<String, BaseRealm>> OPEN = ThreadLocal.withInitial(HashMap::new);
    public static final ThreadLocal<RealmObjectContext> objectContext =
            ThreadLocal.withInitial(RealmObjectContext::new);

    final RealmConfiguration configuration;
    final MemoryStore store;
    int references;
    private boolean closed;

    BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = MemoryStore.of(configuration);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public void beginTransaction() {
        checkIfValid();
        store.begin();
    }

    public void commitTransaction() {
        checkIfValid();
        store.commit();
    }

    public void cancelTransaction() {
        checkIfValid();
        store.cancel();
    }

    /** Nothing to do: every instance reads the store as it stands. */
    public void refresh() {
    }

    public boolean isInTransaction() {
        checkIfValid();
        return store.inTransaction();
    }

    public void deleteAll() {
        checkIfValid();
        store.requireWrite();
        store.clearAll();
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        // No thread check here; Realm throws IllegalStateException when an instance is closed from
        // another thread.
        if (closed || --references > 0) {
            return;
        }
        if (store.inTransaction()) {
            store.cancel();
        }
        closed = true;
        OPEN.get().remove(configuration.getRealmFileName(), this);
    }

    public void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public static final class RealmObjectContext {
        public BaseRealm realm;
        public Row row;
        public ColumnInfo columnInfo;
        public boolean acceptDefaultValue;
        public List<String> excludeFields;
    }
}
