package q.c;

import io.realm.RealmFieldType;
import io.realm.internal.Table;

import java.util.Arrays;
import java.util.HashSet;
import java.util.regex.Pattern;

public class k extends h0 {
    public k(q.c.a owner, j0 schema, Table table, q.c.y2.c columnInfo) {
        super(owner, schema, table, columnInfo);
    }

    /**
     * Resolves a field description against this schema's table and accepts only the listed field
     * types. The types become a set, so repeated types collapse into one.
     */
    @Override
    public q.c.y2.s.c a(String fieldDescription, RealmFieldType... types) {
        k0 lookup = new k0(a);
        Table table = this.c_3;
        Pattern fieldPattern = q.c.y2.s.c.h;
        return q.c.y2.s.c.c(lookup, table, fieldDescription, null, new HashSet<>(Arrays.asList(types)));
    }
}
