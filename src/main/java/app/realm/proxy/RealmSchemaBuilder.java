package app.realm.proxy;

import app.realm.proxy.schema.SchemaRegistry;
import app.realm.proxy.schema.SchemaSource;
import io.realm.internal.Table;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * {@link RealmSchema} whose object schemas are built from the tables of the configured model classes.
 */
public class RealmSchemaBuilder extends RealmSchema {

    public RealmSchemaBuilder(BaseRealm baseRealm, SchemaSource source) {
        super(baseRealm, source);
    }

    @Override
    public Set<RealmObjectSchema> createSchemas() {
        SchemaRegistry registry = realm.configuration.schemaRegistry;
        Set<Class<? extends RealmModel>> set = registry.getModelClasses();
        Set<RealmObjectSchema> result = new LinkedHashSet<>(set.size());
        for (Class<? extends RealmModel> c : set) {
            String s = registry.getSimpleClassName(c);
            // Every registered class must map to a non-empty name before its table name can be
            // derived.
            if (s == null || s.isEmpty()) {
                throw new IllegalArgumentException("Null or empty class names are not allowed");
            }
            String internalName = Table.j(s);
            TableObjectSchema realmObjectSchema = null;
            // Classes without a table in the shared Realm get no schema entry.
            if (realm.sharedRealm.hasTable(internalName)) {
                Table t = realm.sharedRealm.getTable(internalName);
                realmObjectSchema = new TableObjectSchema(realm,
                        this,
                        t,
                        getColumnInfo(s)
                );
            }
            // When the table is absent, nothing is added.
            if (realmObjectSchema != null) {
                result.add(realmObjectSchema);
            }
        }
        return result;
    }
}
