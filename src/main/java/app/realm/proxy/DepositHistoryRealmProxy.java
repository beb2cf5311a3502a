/*
 * Backs a DepositPage with a row in a Realm table named DepositHistories. The getters and setters
 * read and write that row's columns instead of Java fields, and the deposits column holds links to
 * Deposit rows. A static block describes the expected table layout, and DepositHistoryColumnInfo
 * looks up each property's column index by name in the live schema. copy() builds a row, fills the
 * thread-local context that injectProxyState reads, constructs the proxy and clears the context.
 * insert() writes a row without creating a proxy, and createDetachedCopy() goes the other way,
 * producing plain DepositPage objects.
 */
package app.realm.proxy;

import app.wallet.deposit.Deposit;
import app.wallet.deposit.DepositPage;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DepositHistoryRealmProxy extends DepositPage 
    implements RealmObjectProxy, DepositHistoryRealmInterface {

    /**
     * Column indices for this object's table, taken from the thread context in injectProxyState;
     * null until then.
     */
    public DepositHistoryColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row. It is null until injectProxyState runs, and every
     * accessor dereferences it.
     */
    public ProxyState<DepositPage> proxyState;
    /**
     * Built on the first getDeposits call and reused afterwards, so repeated calls return the same
     * RealmList instance.
     */
    public RealmList<Deposit> depositsCache;
    /**
     * Expected layout of the DepositHistories table, built once when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The stored table name, DepositHistories, differs from the Java class name. The copy and
        // insert paths still reach the table through DepositPage.class.
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("DepositHistories", 8, 0);
        // deposits is the only link property, a list pointing at rows of the Deposit class. The
        // seven value properties below are treated as nullable by the getters.
        builder.a("deposits", RealmFieldType.LIST, "Deposit");
        builder.b("totalDocs", RealmFieldType.INTEGER, false, false, false);
        builder.b("limit", RealmFieldType.INTEGER, false, false, false);
        builder.b("hasPrevPage", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("hasNextPage", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("page", RealmFieldType.INTEGER, false, false, false);
        builder.b("totalPages", RealmFieldType.INTEGER, false, false, false);
        builder.b("pagingCounter", RealmFieldType.INTEGER, false, false, false);
        expectedObjectSchemaInfo = builder.c();
    }

    /**
     * Holds one column index per property, each found by name in the schema at runtime.
     */
    public static final class DepositHistoryColumnInfo extends ColumnInfo {
        public long maxColumnIndexValue;
        public long depositsIndex;
        public long totalDocsIndex;
        public long limitIndex;
        public long hasPrevPageIndex;
        public long hasNextPageIndex;
        public long pageIndex;
        public long totalPagesIndex;
        public long pagingCounterIndex;

        public DepositHistoryColumnInfo(OsSchemaInfo schemaInfo) {
            super(8, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DepositHistories");
            // The Java field name and the column name are the same string for every property here.
            this.depositsIndex = addColumnDetails("deposits", "deposits", objectSchemaInfo);
            this.totalDocsIndex = addColumnDetails("totalDocs", "totalDocs", objectSchemaInfo);
            this.limitIndex = addColumnDetails("limit", "limit", objectSchemaInfo);
            this.hasPrevPageIndex = addColumnDetails("hasPrevPage", "hasPrevPage", objectSchemaInfo);
            this.hasNextPageIndex = addColumnDetails("hasNextPage", "hasNextPage", objectSchemaInfo);
            this.pageIndex = addColumnDetails("page", "page", objectSchemaInfo);
            this.totalPagesIndex = addColumnDetails("totalPages", "totalPages", objectSchemaInfo);
            this.pagingCounterIndex = addColumnDetails("pagingCounter", "pagingCounter", objectSchemaInfo);
            // Passed to the OsObjectBuilder constructor in copy().
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        /**
         * Copies every resolved index and maxColumnIndexValue from src to dst. Both arguments must
         * be DepositHistoryColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            DepositHistoryColumnInfo src = (DepositHistoryColumnInfo) rawSrc;
            DepositHistoryColumnInfo dst = (DepositHistoryColumnInfo) rawDst;
            dst.depositsIndex = src.depositsIndex;
            dst.totalDocsIndex = src.totalDocsIndex;
            dst.limitIndex = src.limitIndex;
            dst.hasPrevPageIndex = src.hasPrevPageIndex;
            dst.hasNextPageIndex = src.hasNextPageIndex;
            dst.pageIndex = src.pageIndex;
            dst.totalPagesIndex = src.totalPagesIndex;
            dst.pagingCounterIndex = src.pagingCounterIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Ends the construction phase. Setter calls made before this take the under-construction
     * branch, and later ones write to the row after a validity check. proxyState must already be
     * set here, or this line throws NullPointerException.
     */
    public DepositHistoryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per proxy, because the null check keeps the first state. copy() fills the
     * thread-local context just before creating a proxy and clears it right after, so only a call
     * inside that window sees the right values.
     */
    @Override
    public void injectProxyState() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmThreadContext threadContext = BaseRealm.LOCAL_CONTEXT.get();
        columnInfo = (DepositHistoryColumnInfo) threadContext.columnInfo;
        proxyState = new ProxyState<DepositPage>(this);
        proxyState.realm = threadContext.realm;
        proxyState.row = threadContext.row;
        proxyState.acceptDefaultValue = threadContext.acceptDefaultValue;
        proxyState.excludeFields = threadContext.excludeFields;
    }

    /**
     * Validates the Realm on every call, even when the cached list is returned.
     */
    @Override
    public RealmList<Deposit> getDeposits() {
        proxyState.realm.checkIfValid();
        // Use the cached value if available.
        if (depositsCache != null) {
            return depositsCache;
        } else {
            // The first call wraps the row's native link list together with this proxy's Realm.
            OsList osList = proxyState.row.getModelList(columnInfo.depositsIndex);
            depositsCache = new RealmList<Deposit>(Deposit.class, osList, proxyState.realm);
            return depositsCache;
        }
    }

    /**
     * Replaces the row's deposit links with the given items. During construction the call is
     * ignored unless default values are accepted and deposits is not an excluded field.
     */
    @Override
    public void setDeposits(RealmList<Deposit> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("deposits")) {
                return;
            }
            // Unmanaged items are copied into the Realm before they are linked.
            if (value != null && !value.isManaged()) {
                // The cast requires the proxy's Realm to be a Realm, not another BaseRealm
                // subtype.
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<Deposit> original = value;
                value = new RealmList<Deposit>();
                for (Deposit item : original) {
                    // Null entries and existing proxies are kept as they are. Only plain objects
                    // are copied in, and each copy becomes a new row.
                    if (item == null || item instanceof RealmObjectProxy) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both the construction path and the normal path reach this point, so validation happens
        // after any copying.
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.depositsIndex);
        // For lists of equal size, set items at equal indices.
        if (value != null && value.size() == osList.c()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Deposit linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Each item must be a managed proxy, since its row index comes from its proxy
                // state. Outside construction, unmanaged items are not copied in first.
                osList.b(i, ((RealmObjectProxy) linkedObject).getProxyState().row.getIndex());
            }
        } else {
            // Otherwise, clear the list and repopulate it
            OsList.nativeRemoveAll(osList.g);
            // A null value leaves the list empty rather than untouched.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Deposit linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                long linkedIndex = ((RealmObjectProxy) linkedObject).getProxyState().row.getIndex();
                // Links are appended in the order of value, so the stored order matches it.
                OsList.nativeAddRow(osList.g, linkedIndex);
            }
        }
    }

    /**
     * A null column gives null; otherwise the stored long is narrowed to int. Values written
     * through this class come from Integer and always fit. A wider stored value would keep only
     * its low 32 bits; for example, 4294967297 reads back as 1.
     */
    @Override
    public Integer getTotalDocs() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.totalDocsIndex)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.totalDocsIndex);
    }

    /**
     * Under construction, the value is written through the table at the row's index, or dropped
     * when default values are refused. That branch returns without a validity check. Afterwards,
     * null clears the column and any other value is stored as a long.
     */
    @Override
    public void setTotalDocs(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().q(columnInfo.totalDocsIndex, row.getIndex(), true);
            } else {
                row.getTable().p(columnInfo.totalDocsIndex, row.getIndex(), value, true);
            }
            // Returning here keeps the construction-time write from falling through to the row
            // setters below.
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.totalDocsIndex);
        } else {
            proxyState.row.setLong(columnInfo.totalDocsIndex, (long) value);
        }
    }

    /**
     * Same null handling and int narrowing as getTotalDocs, applied to the limit column.
     */
    @Override
    public Integer getLimit() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.limitIndex)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.limitIndex);
    }

    /**
     * Follows setTotalDocs: dropped or written through the table during construction, otherwise
     * set to null or stored as a long.
     */
    @Override
    public void setLimit(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().q(columnInfo.limitIndex, row.getIndex(), true);
            } else {
                row.getTable().p(columnInfo.limitIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.limitIndex);
        } else {
            proxyState.row.setLong(columnInfo.limitIndex, (long) value);
        }
    }

    /**
     * Returns null for a null column, otherwise the stored boolean.
     */
    @Override
    public Boolean getHasPrevPage() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.hasPrevPageIndex)) {
            return null;
        }
        return proxyState.row.getBoolean(columnInfo.hasPrevPageIndex);
    }

    /**
     * Boolean counterpart of setTotalDocs, with the same two phases.
     */
    @Override
    public void setHasPrevPage(Boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().q(columnInfo.hasPrevPageIndex, row.getIndex(), true);
            } else {
                row.getTable().m(columnInfo.hasPrevPageIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.hasPrevPageIndex);
        } else {
            // The unboxing cast only runs for a non-null value, because null is routed to setNull
            // first.
            proxyState.row.setBoolean(columnInfo.hasPrevPageIndex, (boolean) value);
        }
    }

    /**
     * Mirror of getHasPrevPage for the hasNextPage column.
     */
    @Override
    public Boolean getHasNextPage() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.hasNextPageIndex)) {
            return null;
        }
        return proxyState.row.getBoolean(columnInfo.hasNextPageIndex);
    }

    /**
     * Mirror of setHasPrevPage for the hasNextPage column.
     */
    @Override
    public void setHasNextPage(Boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().q(columnInfo.hasNextPageIndex, row.getIndex(), true);
            } else {
                row.getTable().m(columnInfo.hasNextPageIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.hasNextPageIndex);
        } else {
            proxyState.row.setBoolean(columnInfo.hasNextPageIndex, (boolean) value);
        }
    }

    /**
     * Same null handling and int narrowing as getTotalDocs.
     */
    @Override
    public Integer getPage() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.pageIndex)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.pageIndex);
    }

    /**
     * Same two-phase write as setTotalDocs, for the page column.
     */
    @Override
    public void setPage(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().q(columnInfo.pageIndex, row.getIndex(), true);
            } else {
                row.getTable().p(columnInfo.pageIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.pageIndex);
        } else {
            proxyState.row.setLong(columnInfo.pageIndex, (long) value);
        }
    }

    /**
     * Same null handling and int narrowing as getTotalDocs.
     */
    @Override
    public Integer getTotalPages() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.totalPagesIndex)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.totalPagesIndex);
    }

    /**
     * Same two-phase write as setTotalDocs, for the totalPages column.
     */
    @Override
    public void setTotalPages(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().q(columnInfo.totalPagesIndex, row.getIndex(), true);
            } else {
                row.getTable().p(columnInfo.totalPagesIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.totalPagesIndex);
        } else {
            proxyState.row.setLong(columnInfo.totalPagesIndex, (long) value);
        }
    }

    /**
     * Same null handling and int narrowing as getTotalDocs.
     */
    @Override
    public Integer getPagingCounter() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.pagingCounterIndex)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.pagingCounterIndex);
    }

    /**
     * Same two-phase write as setTotalDocs, for the pagingCounter column.
     */
    @Override
    public void setPagingCounter(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().q(columnInfo.pagingCounterIndex, row.getIndex(), true);
            } else {
                row.getTable().p(columnInfo.pagingCounterIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.pagingCounterIndex);
        } else {
            proxyState.row.setLong(columnInfo.pagingCounterIndex, (long) value);
        }
    }

    /**
     * Copies an object graph into realm and returns the managed DepositPage for it. The update
     * argument is only passed on to DepositRealmProxy.copy. The cache maps each source object
     * already copied in this operation to its proxy, so a source reached twice yields one row.
     */
    public static DepositPage copy(Realm realm, DepositHistoryColumnInfo columnInfo, DepositPage object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object managed by a Realm on another thread is rejected. One managed by a Realm with
        // the same file path is returned unchanged. One from a different path falls through and is
        // copied.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null) {
                BaseRealm otherRealm = proxy.getProxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        BaseRealm.LOCAL_CONTEXT.get();
        // A hit means this same source object was already copied earlier in the same call tree.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DepositPage) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = cache.get(object);
        DepositPage realmObject;
        if (cachedCopy != null) {
            realmObject = (DepositPage) cachedCopy;
        } else {
            // Value columns go to the builder before the row exists. The deposits links are filled
            // in afterwards through the new proxy's list.
            Table table = realm.schema.getTable(DepositPage.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            builder.e(columnInfo.totalDocsIndex, object.getTotalDocs());
            builder.e(columnInfo.limitIndex, object.getLimit());
            builder.a(columnInfo.hasPrevPageIndex, object.getHasPrevPage());
            builder.a(columnInfo.hasNextPageIndex, object.getHasNextPage());
            builder.e(columnInfo.pageIndex, object.getPage());
            builder.e(columnInfo.totalPagesIndex, object.getTotalPages());
            builder.e(columnInfo.pagingCounterIndex, object.getPagingCounter());
            UncheckedRow row = builder.M();
            // The context must be filled before the proxy is constructed, because injectProxyState
            // reads it. It is cleared right after, so a later construction on this thread cannot
            // pick it up.
            BaseRealm.RealmThreadContext objectContext = BaseRealm.LOCAL_CONTEXT.get();
            RealmSchema schema = realm.schema;
            schema.checkColumnIndices();
            ColumnInfo rowColumnInfo = schema.columnIndices.getColumnInfo(DepositPage.class);
            List<String> excludeFields = Collections.emptyList();
            objectContext.realm = realm;
            objectContext.row = row;
            objectContext.columnInfo = rowColumnInfo;
            // With default values refused, any setter called during construction returns at once.
            // It therefore cannot overwrite what the builder wrote.
            objectContext.acceptDefaultValue = false;
            objectContext.excludeFields = excludeFields;
            DepositHistoryRealmProxy proxy = new DepositHistoryRealmProxy();
            realmObject = proxy;
            objectContext.clear();
            // Registered before the deposits are copied, so a nested copy that reaches this same
            // source object gets this proxy instead of a second row.
            cache.put(object, proxy);
            RealmList<Deposit> depositsList = object.getDeposits();
            if (depositsList != null) {
                RealmList<Deposit> depositsRealmList = proxy.getDeposits();
                // The new row's list is emptied before the source items are appended in order.
                depositsRealmList.clear();
                for (int i = 0; i < depositsList.size(); i++) {
                    Deposit depositsItem = depositsList.get(i);
                    // A cache hit for this slot is cast to Deposit, so it must be a Deposit proxy.
                    Deposit cacheDeposits = (Deposit) cache.get(depositsItem);
                    if (cacheDeposits != null) {
                        depositsRealmList.add(cacheDeposits);
                    } else {
                        RealmSchema depositSchema = realm.schema;
                        depositSchema.checkColumnIndices();
                        // Uncached items are copied recursively with the same cache, flags and
                        // update value. The Deposit column info comes from this Realm's schema.
                        depositsRealmList.add(DepositRealmProxy.copy(realm,
                                (DepositRealmProxy.DepositColumnInfo) depositSchema.columnIndices.getColumnInfo(Deposit.class),
                                depositsItem, update, cache, flags));
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged DepositPage with the same values, copying linked deposits down to
     * maxDepth. It returns null for a null object or when currentDepth exceeds maxDepth. The cache
     * records each copy with the shallowest depth at which it was filled, so an object shared
     * across the graph is copied once.
     */
    public static DepositPage createDetachedCopy(DepositPage realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            DepositPage unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new DepositPage();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else {
                // An earlier copy filled at the same or a shallower depth is reused as is. A copy
                // now reached shallower is refilled instead, so links that were cut off before can
                // be copied. Example with maxDepth 2: an object first reached at depth 2 has null
                // deposits; reached again at depth 1, minDepth drops to 1 and its deposits are
                // copied at depth 2.
                if (currentDepth >= cachedObject.minDepth) {
                    return (DepositPage) cachedObject.object;
                }
                unmanagedObject = (DepositPage) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            // At the depth limit the link list is set to null rather than copied. With maxDepth 0
            // the result holds only the seven value fields.
            if (currentDepth == maxDepth) {
                unmanagedObject.setDeposits(null);
            } else {
                RealmList<Deposit> managedDepositsList = realmObject.getDeposits();
                RealmList<Deposit> unmanagedDepositsList = new RealmList<>();
                unmanagedObject.setDeposits(unmanagedDepositsList);
                // Each linked deposit is copied one level deeper than this object.
                int nextDepth = currentDepth + 1;
                int size = managedDepositsList.size();
                for (int i = 0; i < size; i++) {
                    unmanagedDepositsList.add(DepositRealmProxy.createDetachedCopy(managedDepositsList.get(i), nextDepth, maxDepth, cache));
                }
            }
            // Value fields are copied at every accepted depth, including on a refill.
            unmanagedObject.setTotalDocs(realmObject.getTotalDocs());
            unmanagedObject.setLimit(realmObject.getLimit());
            unmanagedObject.setHasPrevPage(realmObject.getHasPrevPage());
            unmanagedObject.setHasNextPage(realmObject.getHasNextPage());
            unmanagedObject.setPage(realmObject.getPage());
            unmanagedObject.setTotalPages(realmObject.getTotalPages());
            unmanagedObject.setPagingCounter(realmObject.getPagingCounter());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Writes object into realm as a new row and returns its row index, without creating a proxy.
     * An object already managed by a Realm with the same path is not written again; its existing
     * index is returned. cache maps each written source object to its row index.
     */
    public static long insert(Realm realm, DepositPage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().realm != null && ((RealmObjectProxy)object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
            return ((RealmObjectProxy)object).getProxyState().row.getIndex();
        }
        Table table = realm.schema.getTable(DepositPage.class);
        long tableNativePtr = table.g;
        RealmSchema schema = realm.schema;
        schema.checkColumnIndices();
        DepositHistoryColumnInfo columnInfo = (DepositHistoryColumnInfo) schema.columnIndices.getColumnInfo(DepositPage.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before the deposits are written, so a nested insert that reaches this source
        // object links to this row instead of inserting it again.
        cache.put(object, rowIndex);
        OsList depositsOsList = new OsList(table.k(rowIndex), columnInfo.depositsIndex);
        RealmList<Deposit> depositsList = object.getDeposits();
        // Both branches resolve each item the same way: a cached row index, or else a recursive
        // DepositRealmProxy.insert that shares the same cache.
        if (depositsList != null && depositsList.size() == depositsOsList.c()) {
            // For lists of equal size, set items at equal indices.
            int objectCount = depositsList.size();
            for (int i = 0; i < objectCount; i++) {
                Deposit depositsItem = depositsList.get(i);
                Long cacheItemIndexdeposits = cache.get(depositsItem);
                if (cacheItemIndexdeposits == null) {
                    cacheItemIndexdeposits = DepositRealmProxy.insert(realm, depositsItem, cache);
                }
                depositsOsList.b(i, cacheItemIndexdeposits);
            }
        } else {
            // Otherwise, clear the list and repopulate it.
            OsList.nativeRemoveAll(depositsOsList.g);
            // A null source list leaves the new row's list emptied.
            if (depositsList != null) {
                for (Deposit depositsItem : depositsList) {
                    Long cacheItemIndexdeposits = cache.get(depositsItem);
                    if (cacheItemIndexdeposits == null) {
                        cacheItemIndexdeposits = DepositRealmProxy.insert(realm, depositsItem, cache);
                    }
                    OsList.nativeAddRow(depositsOsList.g, cacheItemIndexdeposits);
                }
            }
        }

        // Each value column is written directly on the table. A null getter result stores null,
        // and anything else stores its long or boolean value.
        Integer realmGet$totalDocs = object.getTotalDocs();
        if (realmGet$totalDocs != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.totalDocsIndex, rowIndex, realmGet$totalDocs.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalDocsIndex, rowIndex, false);
        }
        Integer realmGet$limit = object.getLimit();
        if (realmGet$limit != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.limitIndex, rowIndex, realmGet$limit.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.limitIndex, rowIndex, false);
        }
        Boolean realmGet$hasPrevPage = object.getHasPrevPage();
        if (realmGet$hasPrevPage != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasPrevPageIndex, rowIndex, realmGet$hasPrevPage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hasPrevPageIndex, rowIndex, false);
        }
        Boolean realmGet$hasNextPage = object.getHasNextPage();
        if (realmGet$hasNextPage != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasNextPageIndex, rowIndex, realmGet$hasNextPage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hasNextPageIndex, rowIndex, false);
        }
        Integer realmGet$page = object.getPage();
        if (realmGet$page != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pageIndex, rowIndex, realmGet$page.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pageIndex, rowIndex, false);
        }
        Integer realmGet$totalPages = object.getTotalPages();
        if (realmGet$totalPages != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.totalPagesIndex, rowIndex, realmGet$totalPages.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalPagesIndex, rowIndex, false);
        }
        Integer realmGet$pagingCounter = object.getPagingCounter();
        if (realmGet$pagingCounter != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pagingCounterIndex, rowIndex, realmGet$pagingCounter.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pagingCounterIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Two proxies are equal when they point at the same row, meaning the same Realm file path, the
     * same table-name string and the same row index. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass() is compared, a plain DepositPage never equals a proxy, even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;

        DepositHistoryRealmProxy that = (DepositHistoryRealmProxy) o;

        // Both proxies' states are dereferenced, so each must already have its proxy state
        // injected.
        String realmName = proxyState.realm.configuration.path;
        String otherRealmName = that.proxyState.realm.configuration.path;
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.row.getTable().i();
        String otherTableName = that.proxyState.row.getTable().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.row.getIndex() == that.proxyState.row.getIndex();
    }

    /**
     * Combines the same three parts as equals, so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().i();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XORing its two halves. For index 5 the high half
        // is 0, so this term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Produces text such as DepositHistories =
     * proxy[{deposits:RealmList<Deposit>[2]},{totalDocs:10},...], printing null fields as null.
     * Deposits are shown by count only.
     */
    @Override
    public String toString() {
        // An invalid object is reported without reading its row.
        if (!RealmObject.isValid(this)) return "Invalid object";
        StringBuilder stringBuilder = new StringBuilder("DepositHistories = proxy[");
        stringBuilder.append("{deposits:");
        stringBuilder.append("RealmList<Deposit>[").append(getDeposits().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalDocs:");
        // Each getter here runs twice, once for the null test and once for the value, and each run
        // checks the Realm.
        stringBuilder.append(getTotalDocs() != null ? getTotalDocs() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{limit:");
        stringBuilder.append(getLimit() != null ? getLimit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasPrevPage:");
        stringBuilder.append(getHasPrevPage() != null ? getHasPrevPage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasNextPage:");
        stringBuilder.append(getHasNextPage() != null ? getHasNextPage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{page:");
        stringBuilder.append(getPage() != null ? getPage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalPages:");
        stringBuilder.append(getTotalPages() != null ? getTotalPages() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pagingCounter:");
        stringBuilder.append(getPagingCounter() != null ? getPagingCounter() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns null until injectProxyState has run.
     */
    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }
}
