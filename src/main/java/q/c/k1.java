package q.c;

import app.core.data.db.help.DriverFaq;
import app.core.data.db.help.RiderFaq;
import app.core.data.db.help.Support;
import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Proxy for Support: every getter and setter goes through state m, using the column indices held
 * in l.
 */
public class k1 extends Support implements q.c.y2.m_2, l1 {
    public static final OsObjectSchemaInfo p;
    public k1.a l;
    public v_2<Support> m;
    public b0<DriverFaq> n;
    public b0<RiderFaq> o;

    // Expected schema of the "Support" table.
    static {
        // The array length must equal the number of entries filled in, five here. recId takes the
        // two trailing true flags, and the list properties link to the DriverFaq and RiderFaq
        // tables.
        long[] persistedProperties = new long[5];
        long[] computedProperties = new long[0];
        RealmFieldType stringType = RealmFieldType.STRING;
        persistedProperties[0] = Property.nativeCreatePersistedProperty("recId", Property.a(stringType, false), true, true);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("driverHelpContact", Property.a(stringType, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("riderHelpContact", Property.a(stringType, false), false, false);
        RealmFieldType listType = RealmFieldType.LIST;
        persistedProperties[3] = Property.nativeCreatePersistedLinkProperty("driverFaq", Property.a(listType, false), "DriverFaq");
        persistedProperties[4] = Property.nativeCreatePersistedLinkProperty("riderFaq", Property.a(listType, false), "RiderFaq");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("Support", null);
        OsObjectSchemaInfo.nativeAddProperties(info.g_3, persistedProperties, computedProperties);
        p = info;
    }

    public k1() {
        m.b();
    }

    // Copies the object into the realm, or updates the stored row with the same primary key.
    public static Support f5(w_2 realm, k1.a columnInfo, Support object, boolean update, Map<d0, q.c.y2.m_2> cache, Set<m_2> flags) {
        // An object already held by a realm with the same h.c_3 is returned unchanged. One whose
        // realm has a different g is rejected with IllegalArgumentException.
        if (object instanceof q.c.y2.m_2) {
            q.c.y2.m_2 proxy = (q.c.y2.m_2) object;
            if (proxy.g3().d != null) {
                q.c.a otherRealm = proxy.g3().d;
                if (otherRealm.g != realm.g) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.h.c_3.equals(realm.h.c_3)) {
                    return object;
                }
            }
        }
        ThreadLocal localContext = q.c.a.n;
        q.c.a.c threadContext = (q.c.a.c) localContext.get();
        // Maps each source object to its copy, so an object reached twice, including through
        // back-links, is copied only once.
        q.c.y2.m_2 cached = cache.get(object);
        if (cached != null) {
            return (Support) cached;
        }
        k1 existing = null;
        Support result;
        boolean updateExisting;
        if (update) {
            Table table = realm.o.f(Support.class);
            long recIdColumn = columnInfo.f;
            String recId = object.Z();
            long rowIndex;
            // A null key is looked up with table.b, a non-null one with table.c. A result of -1
            // means no row holds that key, and the object is then inserted instead.
            if (recId == null) {
                rowIndex = table.b(recIdColumn);
            } else {
                rowIndex = table.c(recIdColumn, recId);
            }
            if (rowIndex == -1L) {
                result = null;
                updateExisting = false;
            } else {
                // The proxy constructor reads its realm, row and column info from this
                // thread-local context (see S4). The finally block runs threadContext.a() even if
                // construction throws.
                try {
                    UncheckedRow row = table.k(rowIndex);
                    List<String> excludedFields = Collections.emptyList();
                    threadContext.a = realm;
                    threadContext.b = row;
                    threadContext.c = columnInfo;
                    threadContext.d = false;
                    threadContext.e = excludedFields;
                    existing = new k1();
                    // Cached before any list is written, so a FAQ that links back here reuses this
                    // object.
                    cache.put(object, existing);
                } finally {
                    threadContext.a();
                }
                updateExisting = update;
                result = existing;
            }
        } else {
            updateExisting = update;
            result = existing;
        }
        // Update path: a null source list is written as an empty list, which empties the stored
        // list.
        if (updateExisting) {
            Table table = realm.o.f(Support.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
            builder.B(columnInfo.f, object.Z());
            builder.B(columnInfo.g, object.d3());
            builder.B(columnInfo.h, object.x4());
            b0 driverFaqs = object.C4();
            if (driverFaqs != null) {
                b0 managedDriverFaqs = new b0<>();
                for (int i = 0; i < driverFaqs.size(); i++) {
                    DriverFaq faq = (DriverFaq) driverFaqs.get(i);
                    DriverFaq cachedFaq = (DriverFaq) cache.get(faq);
                    if (cachedFaq != null) {
                        managedDriverFaqs.add(cachedFaq);
                    } else {
                        j0 schema = realm.o;
                        schema.a();
                        // Nested FAQs are always copied with update set to true here, while the
                        // insert path passes the caller's flag.
                        managedDriverFaqs.add(g1.e5(realm, (g1.a) schema.f.a(DriverFaq.class), faq, true, cache, flags));
                    }
                }
                builder.q(columnInfo.i, managedDriverFaqs);
            } else {
                builder.q(columnInfo.i, new b0<>());
            }
            b0 riderFaqs = object.F4();
            if (riderFaqs != null) {
                b0 managedRiderFaqs = new b0<>();
                for (int i = 0; i < riderFaqs.size(); i++) {
                    RiderFaq faq = (RiderFaq) riderFaqs.get(i);
                    RiderFaq cachedFaq = (RiderFaq) cache.get(faq);
                    if (cachedFaq != null) {
                        managedRiderFaqs.add(cachedFaq);
                    } else {
                        j0 schema = realm.o;
                        schema.a();
                        managedRiderFaqs.add(i1.e5(realm, (i1.a) schema.f.a(RiderFaq.class), faq, true, cache, flags));
                    }
                }
                builder.q(columnInfo.j, managedRiderFaqs);
            } else {
                builder.q(columnInfo.j, new b0<>());
            }
            builder.R();
        } else {
            // Insert path, taken when update is false or no stored row holds the key.
            q.c.y2.m_2 cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                result = (Support) cachedCopy;
            } else {
                Table table = realm.o.f(Support.class);
                long maxColumnIndex = columnInfo.e;
                OsSharedRealm sharedRealm = table.i;
                long sharedRealmPtr = sharedRealm.getNativePtr();
                long tablePtr = table.g;
                // Sized one past the largest column index; for example, e = 4 gives a builder with
                // 5 slots.
                long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
                q.c.y2.g osContext = sharedRealm.context;
                flags.contains(m_2.CHECK_SAME_VALUES_BEFORE_SET);
                long recIdColumn = columnInfo.f;
                String recId = object.Z();
                if (recId == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, recIdColumn);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, recIdColumn, recId);
                }
                long driverHelpContactColumn = columnInfo.g;
                String driverHelpContact = object.d3();
                if (driverHelpContact == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, driverHelpContactColumn);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, driverHelpContactColumn, driverHelpContact);
                }
                long riderHelpContactColumn = columnInfo.h;
                String riderHelpContact = object.x4();
                if (riderHelpContact == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, riderHelpContactColumn);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, riderHelpContactColumn, riderHelpContact);
                }
                UncheckedRow row;
                // The native builder is destroyed in the finally block, so it is released even
                // when row creation throws.
                try {
                    long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr,
                            false, false);
                    row = new UncheckedRow(osContext, table, rowPtr);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }
                q.c.a.c objectContext = (q.c.a.c) localContext.get();
                j0 schema = realm.o;
                schema.a();
                q.c.y2.c supportColumnInfo = schema.f.a(Support.class);
                List<String> excludedFields = Collections.emptyList();
                objectContext.a = realm;
                objectContext.b = row;
                objectContext.c = supportColumnInfo;
                objectContext.d = false;
                objectContext.e = excludedFields;
                k1 created = new k1();
                result = created;
                objectContext.a();
                ((Map) cache).put(object, result);
                b0 sourceDriverFaqs = object.C4();
                if (sourceDriverFaqs != null) {
                    b0<DriverFaq> targetDriverFaqs = created.C4();
                    // Cleared first, so the copy holds exactly the source elements, in source
                    // order.
                    targetDriverFaqs.clear();
                    for (int i = 0; i < sourceDriverFaqs.size(); i++) {
                        DriverFaq faq = (DriverFaq) sourceDriverFaqs.get(i);
                        DriverFaq cachedFaq = (DriverFaq) cache.get(faq);
                        if (cachedFaq != null) {
                            targetDriverFaqs.add(cachedFaq);
                        } else {
                            j0 faqSchema = realm.o;
                            faqSchema.a();
                            targetDriverFaqs.add(g1.e5(realm, (g1.a) faqSchema.f.a(DriverFaq.class), faq, update, cache, flags));
                        }
                    }
                }
                b0 sourceRiderFaqs = object.F4();
                if (sourceRiderFaqs != null) {
                    b0<RiderFaq> targetRiderFaqs = created.F4();
                    targetRiderFaqs.clear();
                    for (int i = 0; i < sourceRiderFaqs.size(); i++) {
                        RiderFaq faq = (RiderFaq) sourceRiderFaqs.get(i);
                        RiderFaq cachedFaq = (RiderFaq) cache.get(faq);
                        if (cachedFaq != null) {
                            targetRiderFaqs.add(cachedFaq);
                        } else {
                            j0 faqSchema = realm.o;
                            faqSchema.a();
                            targetRiderFaqs.add(i1.e5(realm, (i1.a) faqSchema.f.a(RiderFaq.class), faq, update, cache, flags));
                        }
                    }
                }
            }
        }
        return result;
    }

    @Override
    public b0<DriverFaq> C4() {
        m.d.d();
        b0<DriverFaq> list = this.n;
        if (list != null) {
            return list;
        }
        Class modelClass = DriverFaq.class;
        OsList osList = m.c.r(l.i);
        return this.n = new b0<>(modelClass, osList, m.d);
    }

    @Override
    public b0<RiderFaq> F4() {
        m.d.d();
        b0<RiderFaq> list = o;
        if (list != null) {
            return list;
        }
        Class modelClass = RiderFaq.class;
        OsList osList = m.c.r(l.j);
        return o = new b0<>(modelClass, osList, m.d);
    }

    @Override
    public void I(String value) {
        v_2<Support> state = m;
        if (!state.b) {
            state.d.d();
            throw new RealmException("Primary key field 'recId' cannot be changed after object was created.");
        }
    }

    @Override
    public void N0(b0<DriverFaq> value) {
        v_2<Support> state = m;
        boolean underConstruction = state.b;
        int i = 0;
        if (underConstruction) {
            if (!state.e) {
                return;
            }
            if (state.f.contains("driverFaq")) {
                return;
            }
            if (value != null && !value.j()) {
                // Unmanaged elements are copied into the realm first.
                w_2 realm = (w_2) m.d;
                b0 managed = new b0<>();
                for (DriverFaq faq : value) {
                    if (faq != null && !(faq instanceof q.c.y2.m_2)) {
                        managed.add(realm.Y(faq));
                        continue;
                    }
                    managed.add(faq);
                }
                value = managed;
            }
        }
        m.d.d();
        OsList modelList = m.c.r(l.i);
        // If the lengths match, rows are replaced in place by index. Otherwise the list is emptied
        // and refilled, and a null value leaves it empty.
        if (value != null && value.size() == modelList.c()) {
            int size = value.size();
            for (; i < size; i++) {
                DriverFaq faq = value.get(i);
                m.a(faq);
                modelList.b(i, ((q.c.y2.m_2) faq).g3().c.a());
            }
        } else {
            OsList.nativeRemoveAll(modelList.g);
            if (value == null) {
                return;
            }
            int size = value.size();
            for (; i < size; i++) {
                DriverFaq faq = value.get(i);
                m.a(faq);
                long rowIndex = ((q.c.y2.m_2) faq).g3().c.a();
                OsList.nativeAddRow(modelList.g, rowIndex);
            }
        }
    }

    @Override
    public void S4() {
        if (m != null) {
            return;
        }
        q.c.a.c context = (q.c.a.c) q.c.a.n.get();
        l = (k1.a) context.c;
        v_2 state = new v_2<>(this);
        m = state;
        state.d = context.a;
        state.c = context.b;
        state.e = context.d;
        state.f = context.e;
    }

    @Override
    public String Z() {
        m.d.d();
        return m.c.o(l.f);
    }

    @Override
    public String d3() {
        m.d.d();
        return m.c.o(l.g);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        k1 other = (k1) o;
        String path = this.m.d.h.c_3;
        String path2 = other.m.d.h.c_3;
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        String name = this.m.c.e().i();
        String name2 = other.m.c.e().i();
        if (name == null ? name2 != null : !name.equals(name2)) {
            return false;
        }
        if (this.m.c.a() != other.m.c.a()) {
            return false;
        }
        return true;
    }

    @Override
    public v_2<?> g3() {
        return m;
    }

    @Override
    public void g4(b0<RiderFaq> value) {
        v_2<Support> state = m;
        boolean underConstruction = state.b;
        int i = 0;
        if (underConstruction) {
            if (!state.e) {
                return;
            }
            if (state.f.contains("riderFaq")) {
                return;
            }
            if (value != null && !value.j()) {
                // Unmanaged elements are copied into the realm first.
                w_2 realm = (w_2) m.d;
                b0 managed = new b0<>();
                for (RiderFaq faq : value) {
                    if (faq != null && !(faq instanceof q.c.y2.m_2)) {
                        managed.add(realm.Y(faq));
                        continue;
                    }
                    managed.add(faq);
                }
                value = managed;
            }
        }
        m.d.d();
        OsList modelList = m.c.r(l.j);
        if (value != null && value.size() == modelList.c()) {
            int size = value.size();
            for (; i < size; i++) {
                RiderFaq faq = value.get(i);
                m.a(faq);
                modelList.b(i, ((q.c.y2.m_2) faq).g3().c.a());
            }
        } else {
            OsList.nativeRemoveAll(modelList.g);
            if (value == null) {
                return;
            }
            int size = value.size();
            for (; i < size; i++) {
                RiderFaq faq = value.get(i);
                m.a(faq);
                long rowIndex = ((q.c.y2.m_2) faq).g3().c.a();
                OsList.nativeAddRow(modelList.g, rowIndex);
            }
        }
    }

    @Override
    public int hashCode() {
        String path = this.m.d.h.c_3;
        String name = this.m.c.e().i();
        long index = this.m.c.a();
        return (((((path != null ? path.hashCode() : 0) + 527) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) ((index >>> 32) ^ index));
    }

    @Override
    public void t0(String value) {
        v_2<Support> state = m;
        if (state.b) {
            if (!state.e) {
                return;
            }
            q.c.y2.o_2 row = state.c;
            if (value == null) {
                row.e().q(l.h, row.a(), true);
                return;
            }
            row.e().r(l.h, row.a(), value, true);
            return;
        }
        state.d.d();
        if (value == null) {
            m.c.g(l.h);
            return;
        }
        m.c.b(l.h, value);
    }

    @Override
    public String toString() {
        if (!f0.d5(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Support = proxy[");
        stringBuilder.append("{recId:");
        stringBuilder.append(Z() != null ? Z() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{driverHelpContact:");
        stringBuilder.append(d3() != null ? d3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{riderHelpContact:");
        stringBuilder.append(x4() != null ? x4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{driverFaq:");
        stringBuilder.append("RealmList<DriverFaq>[").append(C4().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{riderFaq:");
        stringBuilder.append("RealmList<RiderFaq>[").append(F4().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public void u4(String value) {
        v_2<Support> state = m;
        if (state.b) {
            if (!state.e) {
                return;
            }
            q.c.y2.o_2 row = state.c;
            if (value == null) {
                row.e().q(l.g, row.a(), true);
                return;
            }
            row.e().r(l.g, row.a(), value, true);
            return;
        }
        state.d.d();
        if (value == null) {
            m.c.g(l.g);
            return;
        }
        m.c.b(l.g, value);
    }

    @Override
    public String x4() {
        m.d.d();
        return m.c.o(l.h);
    }

    /**
     * Column indices for Support, looked up by field name in the schema. The 5 passed to super
     * matches the five fields resolved below.
     */
    public static final class a extends q.c.y2.c {
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long e;

        public a(OsSchemaInfo schemaInfo) {
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Support");
            f = a("recId", "recId", objectSchemaInfo);
            g = a("driverHelpContact", "driverHelpContact", objectSchemaInfo);
            h = a("riderHelpContact", "riderHelpContact", objectSchemaInfo);
            i = a("driverFaq", "driverFaq", objectSchemaInfo);
            j = a("riderFaq", "riderFaq", objectSchemaInfo);
            e = objectSchemaInfo.a();
        }

        @Override
        public final void b(q.c.y2.c source, q.c.y2.c target) {
            k1.a from = (k1.a) source;
            k1.a to = (k1.a) target;
            to.f = from.f;
            to.g = from.g;
            to.h = from.h;
            to.i = from.i;
            to.j = from.j;
            to.e = from.e;
        }
    }
}
