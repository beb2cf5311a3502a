package q.c;

import io.realm.exceptions.RealmException;
import io.realm.internal.Table;
import io.realm.internal.Util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Per-instance cache of tables and object schemas, keyed by class or by table name. Entries are
 * filled on first use and never removed.
 */
public abstract class j0 {
    public final Map<String, Table> a = new HashMap<>();
    public final Map<Class<? extends d0>, Table> b = new HashMap<>();
    public final Map<Class<? extends d0>, h0> c = new HashMap<>();
    public final Map<String, h0> d = new HashMap<>();
    public final a e;
    public final q.c.y2.b f;

    public j0(a owner, q.c.y2.b columnIndices) {
        this.e = owner;
        this.f = columnIndices;
    }

    // Fails while the column indices have not been set yet.
    public final void a() {
        if (f == null) {
            throw new IllegalStateException("Attempt to use column index before set.");
        }
    }

    public final q.c.y2.c c(Class<? extends d0> modelClass) {
        a();
        return f.a(modelClass);
    }

    /**
     * Finds column info by class name. On a miss it scans the model classes for one whose c.g name
     * equals className and caches that match under className. If nothing matches, it throws
     * RealmException.
     */
    public final q.c.y2.c d(String className) {
        a();
        q.c.y2.b columnIndices = this.f;
        q.c.y2.c columnInfo = columnIndices.b.get(className);
        if (columnInfo == null) {
            // Look the class up by its table name and cache the result under that name.
            Iterator iterator = columnIndices.c.f().iterator();
            while (iterator.hasNext()) {
                Class modelClass = (Class) iterator.next();
                if (columnIndices.c.g(modelClass).equals(className)) {
                    columnInfo = columnIndices.a(modelClass);
                    columnIndices.b.put(className, columnInfo);
                    break;
                }
            }
        }
        if (columnInfo == null) {
            throw new RealmException(String.format(Locale.US, "'%s' doesn't exist in current schema.", className));
        }
        return columnInfo;
    }

    /**
     * The schema is stored under the class that Util.a returns. The given class becomes a second
     * key only when it equals that class.
     */
    public h0 e(Class<? extends d0> modelClass) {
        h0 objectSchema = c.get(modelClass);
        if (objectSchema != null) {
            return objectSchema;
        }
        Class originalClass = Util.a(modelClass);
        if (originalClass.equals(modelClass)) {
            objectSchema = c.get(originalClass);
        }
        if (objectSchema == null) {
            Table table = f(modelClass);
            a owner = this.e;
            a();
            q.c.y2.c columnInfo = f.a(originalClass);
            k created = new k(owner, this, table, columnInfo);
            c.put(originalClass, created);
            objectSchema = created;
        }
        if (originalClass.equals(modelClass)) {
            c.put(modelClass, objectSchema);
        }
        return objectSchema;
    }

    /**
     * Same caching rule as e, applied to tables; the table is fetched from the shared realm at
     * most once per key.
     */
    public Table f(Class<? extends d0> modelClass) {
        Table table = b.get(modelClass);
        if (table != null) {
            return table;
        }
        Class originalClass = Util.a(modelClass);
        if (originalClass.equals(modelClass)) {
            table = b.get(originalClass);
        }
        if (table == null) {
            String tableName = Table.j(e.h.j.g(originalClass));
            table = e.j.getTable(tableName);
            b.put(originalClass, table);
        }
        if (originalClass.equals(modelClass)) {
            b.put(modelClass, table);
        }
        return table;
    }

    /**
     * Tables are cached under the name produced by Table.j, so every lookup for one class name
     * shares one Table.
     */
    public Table g(String className) {
        String tableName = Table.j(className);
        Table table = a.get(tableName);
        if (table != null) {
            return table;
        }
        Table created = e.j.getTable(tableName);
        a.put(tableName, created);
        return created;
    }

    public abstract Set<h0> b();
}
