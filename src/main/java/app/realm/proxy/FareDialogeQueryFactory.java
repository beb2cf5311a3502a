/*
 * Builds query field descriptors for the FareDialoge table. The constructor hands the realm,
 * schema, table and a Builder for that table to BaseQueryFactory. query then resolves a
 * condition's field path against the realm's schema, accepting only the given field types.
 */
package app.realm.proxy;

import app.realm.proxy.internal.fields.FieldDescriptor;
import io.realm.RealmFieldType;
import io.realm.internal.Table;

import java.util.Arrays;
import java.util.HashSet;
import java.util.regex.Pattern;

public class FareDialogeQueryFactory extends BaseQueryFactory {
    public FareDialogeQueryFactory(BaseRealm realm, RealmSchema schema, Table table) {
        super(realm, schema, table, new Builder(table));
    }

    @Override
    public FieldDescriptor query(String condition, RealmFieldType... fieldTypes) {
        SchemaContext schema = new SchemaContext(realm);
        Table table = this.table;
        Pattern pattern = FieldDescriptor.FIELD_SEPARATOR;
        // The varargs field types are put into a set, so repeated types collapse into one.
        return FieldDescriptor.createFieldDescriptor(schema, table, condition, null, new HashSet<>(Arrays.asList(fieldTypes)));
    }
}
