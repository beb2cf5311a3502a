/*
 * Part of the stand-in for Realm Java (realm-android-library 5.x-7.x, io.realm), whose native
 * library cannot load on the JVM; not a class of Realm's API. It keeps the objects of each model
 * class in memory, one store per configuration name, for the life of the process.
 *
 * - A stored ("managed") object is an instance that the store owns: copyToRealm/insert copy the
 *   caller's object, its linked objects and its RealmList elements into new instances, each kept
 *   under its own class, the way Realm gives linked objects rows of their own table. Queries hand
 *   out the stored instances; copyFromRealm hands out detached copies.
 * - The persisted fields of a model are its non-static, non-transient fields, read and written by
 *   reflection. A query names a field by its Java name or, where decompilation renamed the field,
 *   by its @SerializedName name, which is the name the generated schema gives it.
 * - The primary key is the field marked @PrimaryKey: with "update", an object whose key equals a
 *   stored one is written into the stored instance (so links to it stay valid); without, it fails.
 * - A write transaction is held by one thread at a time; other threads wait to begin theirs and
 *   read the state from before it until it commits. cancelTransaction restores which objects are
 *   stored, but not field values changed directly on stored instances.
 */
package io.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.UnaryOperator;

final class MemoryStore {
    private static final Map<String, MemoryStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    private final ReentrantLock writeLock = new ReentrantLock();
    private volatile Thread writer;
    private Map<Class<?>, List<RealmModel>> tables = new HashMap<>();
    // Every object this store has owned: true while it is stored, false once deleted.
    private Map<RealmModel, Boolean> owned = new IdentityHashMap<>();
    private Map<Class<?>, List<RealmModel>> tablesBefore;
    private Map<RealmModel, Boolean> ownedBefore;

    static synchronized MemoryStore of(RealmConfiguration configuration) {
        // Keyed by file name alone, so configurations differing only in directory share a store;
        // Realm keys by the full path.
        return STORES.computeIfAbsent(configuration.getRealmFileName(), name -> new MemoryStore());
    }

    /** The store that owns (or owned) the object, or null for an object never stored. */
    static synchronized MemoryStore owning(Object object) {
        for (MemoryStore store : STORES.values()) {
            if (store.owns(object)) {
                return store;
            }
        }
        return null;
    }

    // ---- transactions

    void begin() {
        if (inTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writeLock.lock();
        synchronized (this) {
            tablesBefore = copyOf(tables);
            ownedBefore = new IdentityHashMap<>(owned);
            writer = Thread.currentThread();
        }
    }

    void commit() {
        if (!inTransaction()) {
            throw new IllegalStateException("Can't commit a non-existing write transaction");
        }
        synchronized (this) {
            tablesBefore = null;
            ownedBefore = null;
            writer = null;
        }
        writeLock.unlock();
    }

    void cancel() {
        if (!inTransaction()) {
            throw new IllegalStateException("Can't cancel a non-existing write transaction");
        }
        synchronized (this) {
            for (RealmModel object : owned.keySet()) {
                ownedBefore.putIfAbsent(object, false);
            }
            tables = tablesBefore;
            owned = ownedBefore;
            tablesBefore = null;
            ownedBefore = null;
            writer = null;
        }
        writeLock.unlock();
    }

    boolean inTransaction() {
        return writer == Thread.currentThread();
    }

    void requireWrite() {
        if (!inTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    // ---- reads

    synchronized boolean owns(Object object) {
        return owned.containsKey(object);
    }

    synchronized boolean isStored(Object object) {
        return Boolean.TRUE.equals(owned.get(object));
    }

    @SuppressWarnings("unchecked")
    synchronized <E extends RealmModel> List<E> objects(Class<E> clazz) {
        Map<Class<?>, List<RealmModel>> view = writer != null && !inTransaction() ? tablesBefore : tables;
        List<RealmModel> table = view.get(clazz);
        // A copy taken now: Realm's query results are live and follow later writes, these do not.
        return table == null ? new ArrayList<>() : new ArrayList<>((List<E>) table);
    }

    @SuppressWarnings("unchecked")
    synchronized <E extends RealmModel> E copyOut(E managed) {
        return (E) detach(managed, new IdentityHashMap<>());
    }

    // ---- writes (the caller checks requireWrite first)

    @SuppressWarnings("unchecked")
    synchronized <E extends RealmModel> E copyIn(E object, boolean update) {
        return (E) copyIn(object, update, new IdentityHashMap<>());
    }

    synchronized void remove(RealmModel object) {
        List<RealmModel> table = tables.get(object.getClass());
        if (table != null) {
            table.removeIf(stored -> stored == object);
        }
        owned.put(object, false);
    }

    synchronized void clear(Class<?> clazz) {
        List<RealmModel> table = tables.remove(clazz);
        if (table != null) {
            for (RealmModel object : table) {
                owned.put(object, false);
            }
        }
    }

    synchronized void clearAll() {
        for (Class<?> clazz : new ArrayList<>(tables.keySet())) {
            clear(clazz);
        }
    }

    private Object copyIn(Object object, boolean update, Map<Object, Object> done) {
        if (isStored(object)) {
            return object;
        }
        Object copy = done.get(object);
        if (copy != null) {
            return copy;
        }
        Class<?> clazz = object.getClass();
        Field key = primaryKey(clazz);
        Object target = null;
        if (key != null) {
            Object value = read(key, object);
            for (RealmModel stored : tables.getOrDefault(clazz, new ArrayList<>())) {
                if (Objects.equals(read(key, stored), value)) {
                    target = stored;
                    break;
                }
            }
            if (target != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + value + " .");
            }
        }
        if (target == null) {
            target = newInstance(clazz);
            tables.computeIfAbsent(clazz, c -> new ArrayList<>()).add((RealmModel) target);
            owned.put((RealmModel) target, true);
        }
        done.put(object, target);
        copyFields(object, target, linked -> copyIn(linked, update, done));
        return target;
    }

    private static Object detach(Object object, Map<Object, Object> done) {
        Object copy = done.get(object);
        if (copy == null) {
            copy = newInstance(object.getClass());
            done.put(object, copy);
            copyFields(object, copy, linked -> detach(linked, done));
        }
        return copy;
    }

    // ---- reflection

    /** Copies every persisted field; linked objects and RealmList elements go through link. */
    private static void copyFields(Object from, Object to, UnaryOperator<Object> link) {
        for (Field field : fields(from.getClass())) {
            Object value = read(field, from);
            if (value instanceof RealmModel) {
                value = link.apply(value);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object element : (RealmList<?>) value) {
                    list.add(element instanceof RealmModel ? link.apply(element) : element);
                }
                value = list;
            }
            try {
                field.set(to, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    // @Ignore is not checked: such fields are copied here, while Realm leaves them
                    // out of the schema.
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            return fields;
        });
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        for (Field field : fields(clazz)) {
            SerializedName serializedName = field.getAnnotation(SerializedName.class);
            if (serializedName != null && serializedName.value().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException(
                "Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create an instance of " + clazz.getName()
                    + ": a model class needs a constructor without arguments.", e);
        }
    }

    private static Map<Class<?>, List<RealmModel>> copyOf(Map<Class<?>, List<RealmModel>> tables) {
        Map<Class<?>, List<RealmModel>> copy = new HashMap<>();
        for (Map.Entry<Class<?>, List<RealmModel>> entry : tables.entrySet()) {
            copy.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        return copy;
    }
}
