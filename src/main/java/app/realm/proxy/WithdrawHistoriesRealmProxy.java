/*
 * Binds WithdrawPage objects to rows of the Realm class "WithdrawHistories", whose eight columns
 * are a link list to "Withdraw" rows and seven nullable integer or boolean paging fields. The
 * static methods move whole objects: copyOrUpdate builds a managed copy with a new proxy, insert
 * writes straight into the native table and returns the row index, and createDetachedCopy builds
 * an unmanaged copy down to a depth limit. Each of them recurses into WithdrawRealmProxy for list
 * items and shares one cache map, so an object reached twice maps to a single row or copy.
 * Instance accessors go through proxyState, which S4 fills from the thread-local context that
 * copyOrUpdate prepares, using the column indices held in WithdrawHistoriesColumnInfo.
 */
package app.realm.proxy;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import app.wallet.withdrawal.Withdrawal;
import app.wallet.withdrawal.WithdrawPage;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends WithdrawPage so a managed object can be used wherever the model type is expected; each
 * overridden getter and setter reads or writes the bound row through proxyState.
 */
public class WithdrawHistoriesRealmProxy extends WithdrawPage
        implements RealmObjectProxy, WithdrawHistoriesInterface {

    /**
     * Built once in the static block; it describes the table layout from which
     * WithdrawHistoriesColumnInfo resolves indices by the same field names.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // The 8 here matches the eight fields added below and the 8 in the column info's super
        // call, so adding a field means changing both counts, the index fields and the copy method
        // b.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("WithdrawHistories", 8, 0);
        // withdraw is a LIST column whose elements link to the "Withdraw" class, the class that
        // WithdrawRealmProxy handles in the recursive copies.
        builder.a("withdraw", RealmFieldType.LIST, "Withdraw");
        builder.b("totalDocs", RealmFieldType.INTEGER, false, false, false);
        builder.b("limit", RealmFieldType.INTEGER, false, false, false);
        builder.b("hasPrevPage", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("hasNextPage", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("page", RealmFieldType.INTEGER, false, false, false);
        builder.b("totalPages", RealmFieldType.INTEGER, false, false, false);
        builder.b("pagingCounter", RealmFieldType.INTEGER, false, false, false);
        schemaInfo = builder.c();
    }

    /**
     * Set by S4 from the context's c; every accessor takes its column indices from here, so none
     * may run before S4.
     */
    public WithdrawHistoriesColumnInfo columnInfo;
    /**
     * Holds the bound realm in d and the row in c; it is null until S4 runs, and S4 does nothing
     * once it is set.
     */
    public ProxyState<WithdrawPage> proxyState;
    /**
     * Built lazily by getWithdraw and then reused; setWithdraw writes the native list directly and
     * never resets this field.
     */
    public RealmList<Withdrawal> withdrawRealmList;

    public WithdrawHistoriesRealmProxy() {
        proxyState.b();
    }

    /**
     * Returns a managed WithdrawPage for object: the object itself if it already belongs to this
     * Realm, an earlier copy from cache, or a new row filled from its fields. The update flag is
     * only passed on to item copies; when no earlier copy exists, this method always creates a new
     * page row.
     */
    public static WithdrawPage copyOrUpdate(Realm realm, WithdrawHistoriesColumnInfo columnInfo, WithdrawPage object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // an object already managed by this Realm is returned as it is
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // Only a proxy whose ProxyState has a realm set is checked here; a proxy without one
            // is copied like a plain object.
            if (objectProxy.g3().d != null) {
                BaseRealm otherRealm = objectProxy.g3().d;
                // Differing g values throw, which the message reports as a Realm on another
                // thread; this check runs before the h.c_3 comparison.
                if (otherRealm.g != realm.g) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Equal h.c_3 strings mean the object already lives in this Realm, so no copy is
                // made; equals compares the same value as the path.
                if (otherRealm.h.c_3.equals(realm.h.c_3)) {
                    return object;
                }
            }
        }
        final ThreadLocal localContext = BaseRealm.n;
        final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) localContext.get();
        // A source already copied during this call, such as a page reached twice through shared
        // links, yields the same proxy instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WithdrawPage) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = cache.get(object);
        WithdrawPage realmObject;
        if (cachedCopy != null) {
            realmObject = (WithdrawPage) cachedCopy;
        } else {
            // Scalar columns go into the builder first and M() creates the row in one step; the
            // list column is filled afterwards through the new proxy's getWithdraw.
            Table table = realm.o.f(WithdrawPage.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            builder.e(columnInfo.totalDocsIndex, object.getTotalDocs());
            builder.e(columnInfo.limitIndex, object.getLimit());
            builder.a(columnInfo.hasPrevPageIndex, object.getHasPrevPage());
            builder.a(columnInfo.hasNextPageIndex, object.getHasNextPage());
            builder.e(columnInfo.pageIndex, object.getPage());
            builder.e(columnInfo.totalPagesIndex, object.getTotalPages());
            builder.e(columnInfo.pagingCounterIndex, object.getPagingCounter());
            UncheckedRow row = builder.M();

            // bind the new row to a fresh proxy through the thread's object context
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) localContext.get();
            RealmSchema schema = realm.o;
            schema.a();
            ColumnInfo rowColumnInfo = schema.f.a(WithdrawPage.class);
            List<String> excludeFields = Collections.emptyList();
            // S4 copies these fields into the new proxy's ProxyState (a to d, b to c, d to e, e to
            // f), and c becomes its column info.
            objectContext.a = realm;
            objectContext.b = row;
            objectContext.c = rowColumnInfo;
            objectContext.d = false;
            objectContext.e = excludeFields;
            WithdrawHistoriesRealmProxy proxy = new WithdrawHistoriesRealmProxy();
            realmObject = proxy;
            objectContext.a();
            // Caching the proxy before the list is copied lets any later lookup of object in this
            // call, including one made while copying items, find it.
            cache.put(object, proxy);

            RealmList<Withdrawal> withdrawList = object.getWithdraw();
            // A null source list leaves the new row's list as created; a non-null one is cleared
            // and then refilled in source order.
            if (withdrawList != null) {
                RealmList<Withdrawal> standardWithdrawList = proxy.getWithdraw();
                standardWithdrawList.clear();
                for (int i = 0; i < withdrawList.size(); i++) {
                    Withdrawal item = withdrawList.get(i);
                    // An item already in cache is linked directly; otherwise
                    // WithdrawRealmProxy.copyOrUpdate produces the managed item, using the column
                    // info looked up for Withdrawal.
                    Withdrawal cacheItem = (Withdrawal) cache.get(item);
                    if (cacheItem != null) {
                        standardWithdrawList.add(cacheItem);
                    } else {
                        RealmSchema itemSchema = realm.o;
                        itemSchema.a();
                        standardWithdrawList.add(WithdrawRealmProxy.copyOrUpdate(realm, (WithdrawRealmProxy.WithdrawColumnInfo) itemSchema.f.a(Withdrawal.class), item, update, cache, flags));
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged WithdrawPage from a managed one and copies the list only while
     * currentDepth is below maxDepth. It returns null when realmObject is null or currentDepth
     * exceeds maxDepth, and the cache records each copy with the shallowest depth at which it was
     * reached.
     */
    public static WithdrawPage createDetachedCopy(WithdrawPage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            WithdrawPage unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new WithdrawPage();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // A copy recorded at this depth or shallower is returned unchanged; a deeper one
                // is reused and refilled at the smaller depth. Example: a page first reached at
                // depth 2 with maxDepth 2 got a null list; reached again at depth 1, its record
                // drops to 1 and its list is copied.
                if (currentDepth >= cachedObject.a) {
                    return (WithdrawPage) cachedObject.b;
                }
                unmanagedObject = (WithdrawPage) cachedObject.b;
                cachedObject.a = currentDepth;
            }
            // At the depth limit the list is set to null rather than copied; with maxDepth 0, a
            // top-level call therefore copies only the seven scalar fields.
            if (currentDepth == maxDepth) {
                unmanagedObject.setWithdraw(null);
            } else {
                RealmList<Withdrawal> managedWithdrawList = realmObject.getWithdraw();
                RealmList<Withdrawal> unmanagedWithdrawList = new RealmList<>();
                unmanagedObject.setWithdraw(unmanagedWithdrawList);
                // Each item is copied one level deeper; for example, currentDepth 0 with maxDepth
                // 1 passes depth 1 to WithdrawRealmProxy.createDetachedCopy.
                int nextDepth = currentDepth + 1;
                int size = managedWithdrawList.size();
                for (int i = 0; i < size; i++) {
                    unmanagedWithdrawList.add(WithdrawRealmProxy.createDetachedCopy(managedWithdrawList.get(i), nextDepth, maxDepth, cache));
                }
            }
            // Scalar values are copied at every depth, including the limit.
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
     * Writes object into a new row straight through the native table and returns that row's index
     * without making a proxy. An object already managed by this Realm returns its existing row
     * index, and nothing is written.
     */
    public static long insert(Realm realm, WithdrawPage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.g3().d != null && objectProxy.g3().d.h.c_3.equals(realm.h.c_3)) {
                return objectProxy.g3().c.a();
            }
        }
        Table table = realm.o.f(WithdrawPage.class);
        long tableNativePtr = table.g;
        RealmSchema schema = realm.o;
        schema.a();
        WithdrawHistoriesColumnInfo columnInfo = (WithdrawHistoriesColumnInfo) schema.f.a(WithdrawPage.class);
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before the list is written, so a later lookup of this object in
        // the same cache, including one made while inserting items, gets this row instead of
        // creating another.
        cache.put(object, rowIndex);

        OsList withdrawOsList = new OsList(table.k(rowIndex), columnInfo.withdrawIndex);
        RealmList<Withdrawal> withdrawList = object.getWithdraw();
        // When the lengths are equal, the list entries are overwritten in place by position;
        // otherwise the list is emptied and rebuilt by appending.
        if (withdrawList != null && withdrawList.size() == withdrawOsList.c()) {
            int size = withdrawList.size();
            for (int i = 0; i < size; i++) {
                Withdrawal withdrawItem = withdrawList.get(i);
                Long cacheItemIndex = cache.get(withdrawItem);
                if (cacheItemIndex == null) {
                    // Items not yet in the cache are inserted first through
                    // WithdrawRealmProxy.insert, and the returned index is what gets linked.
                    cacheItemIndex = WithdrawRealmProxy.insert(realm, withdrawItem, cache);
                }
                withdrawOsList.b(i, cacheItemIndex);
            }
        } else {
            OsList.nativeRemoveAll(withdrawOsList.g);
            // A null source list leaves the list empty after the removal above.
            if (withdrawList != null) {
                for (Withdrawal withdrawItem : withdrawList) {
                    Long cacheItemIndex = cache.get(withdrawItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = WithdrawRealmProxy.insert(realm, withdrawItem, cache);
                    }
                    long itemRowIndex = cacheItemIndex;
                    OsList.nativeAddRow(withdrawOsList.g, itemRowIndex);
                }
            }
        }

        // Each scalar column is stored as a long or a boolean, or as null when the boxed value is
        // null; for example, a page of 3 is stored as 3L, and a null limit clears the limit
        // column.
        Number totalDocs = object.getTotalDocs();
        if (totalDocs != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.totalDocsIndex, rowIndex, totalDocs.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalDocsIndex, rowIndex, false);
        }
        Number limit = object.getLimit();
        if (limit != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.limitIndex, rowIndex, limit.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.limitIndex, rowIndex, false);
        }
        Boolean hasPrevPage = object.getHasPrevPage();
        if (hasPrevPage != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasPrevPageIndex, rowIndex, hasPrevPage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hasPrevPageIndex, rowIndex, false);
        }
        Boolean hasNextPage = object.getHasNextPage();
        if (hasNextPage != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasNextPageIndex, rowIndex, hasNextPage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hasNextPageIndex, rowIndex, false);
        }
        Number page = object.getPage();
        if (page != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pageIndex, rowIndex, page.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pageIndex, rowIndex, false);
        }
        Number totalPages = object.getTotalPages();
        if (totalPages != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.totalPagesIndex, rowIndex, totalPages.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalPagesIndex, rowIndex, false);
        }
        Number pagingCounter = object.getPagingCounter();
        if (pagingCounter != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pagingCounterIndex, rowIndex, pagingCounter.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pagingCounterIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Binds this proxy to the realm, row and column info left in the thread-local BaseRealm.n
     * context, and only the first call does anything. It must run after the context is filled, as
     * copyOrUpdate does, and before any getter or setter, each of which dereferences proxyState.
     */
    @Override
    public void S4() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.n.get();
        columnInfo = (WithdrawHistoriesColumnInfo) context.c;

        // The local variable shadows the field; the next line makes both refer to this new
        // ProxyState.
        ProxyState<WithdrawPage> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.d = context.a;
        proxyState.c = context.b;
        proxyState.e = context.d;
        proxyState.f = context.e;
	}

    /**
     * Calls proxyState.d.d() before reading, as every getter here does.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<Withdrawal> getWithdraw() {
        proxyState.d.d();
        // use the cached value if available
        if (withdrawRealmList != null) {
            return withdrawRealmList;
        } else {
            @SuppressWarnings("cast")
            Class<Withdrawal> clazz = (Class<Withdrawal>) (Class<?>) Withdrawal.class;
            // The native list is fetched from the bound row at withdrawIndex only once per proxy,
            // and the RealmList wrapping it is kept in withdrawRealmList for later calls.
            OsList osList = proxyState.c.r(columnInfo.withdrawIndex);
            withdrawRealmList = new RealmList<>(clazz, osList, proxyState.d);
            return withdrawRealmList;
        }
    }

    /**
     * Replaces the row's withdraw links with the elements of value, and a null value empties the
     * list. When proxyState.b is set, the call does nothing unless proxyState.e is set and
     * "withdraw" is not among the names in proxyState.f.
     */
    @Override
    public void setWithdraw(RealmList<Withdrawal> value) {
        BaseRealm baseRealm = proxyState.d;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            if (proxyState.f.contains("withdraw")) {
                return;
            }
            // unmanaged items are copied into the Realm before linking
            if (value != null && !value.j()) {
                Realm realm = (Realm) baseRealm;
                RealmList<Withdrawal> original = value;
                // A new list is built, so the caller's list is not modified; null elements and
                // existing proxies are kept, and other items are replaced by the result of
                // realm.Y.
                value = new RealmList<>();
                for (Withdrawal item : original) {
                    if (item == null || item instanceof RealmObjectProxy) {
                        value.add(item);
                    } else {
                        value.add(realm.Y(item));
                    }
                }
            }
        }

        proxyState.d.d();
        OsList osList = proxyState.c.r(columnInfo.withdrawIndex);

        if (value != null && value.size() == osList.c()) {
            // same length: overwrite the links element by element
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Withdrawal linkedObject = value.get(i);
                // Outside the copying branch, every element must be a non-null RealmObjectProxy,
                // or the cast or the g3() call throws; each element goes through proxyState.a
                // before its row index is taken.
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).g3().c.a());
            }
        } else {
            // When the lengths differ or value is null, every link is removed and each element's
            // row index is then appended in order, so writing [a, b] onto a three-item list leaves
            // exactly two links.
            OsList.nativeRemoveAll(osList.g);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Withdrawal linkedObject = value.get(i);
                proxyState.a(linkedObject);
                long linkedRowIndex = ((RealmObjectProxy) linkedObject).g3().c.a();
                OsList.nativeAddRow(osList.g, linkedRowIndex);
            }
        }
    }

    /**
     * Returns null when the column is null; otherwise the stored long is narrowed to int, keeping
     * only its low 32 bits, so a stored 4294967297 reads back as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer getTotalDocs() {
        proxyState.d.d();
        if (proxyState.c.w(columnInfo.totalDocsIndex)) {
            return null;
        }
        return (int) proxyState.c.n(columnInfo.totalDocsIndex);
    }

    /**
     * Writes in one of two ways. When proxyState.b is set, nothing happens unless proxyState.e is
     * set, and the value goes to the row's table through row.e() at row.a(); otherwise
     * proxyState.d.d() runs first and the value is written through the row itself. In both cases
     * null clears the column instead of storing a number.
     */
    @Override
    public void setTotalDocs(Integer value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.e().q(columnInfo.totalDocsIndex, row.a(), true);
            } else {
                row.e().p(columnInfo.totalDocsIndex, row.a(), value, true);
            }
        } else {
            proxyState.d.d();
            if (value == null) {
                proxyState.c.g(columnInfo.totalDocsIndex);
                return;
            }
            proxyState.c.s(columnInfo.totalDocsIndex, value);
        }
    }

    /**
     * Uses the same null check and int narrowing as getTotalDocs, applied to the limit column.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer getLimit() {
        proxyState.d.d();
        if (proxyState.c.w(columnInfo.limitIndex)) {
            return null;
        }
        return (int) proxyState.c.n(columnInfo.limitIndex);
    }

    /**
     * Uses the same two write paths as setTotalDocs; the boxed Integer is passed on for the limit
     * column.
     */
    @Override
    public void setLimit(Integer value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.e().q(columnInfo.limitIndex, row.a(), true);
            } else {
                row.e().p(columnInfo.limitIndex, row.a(), value, true);
            }
        } else {
            proxyState.d.d();
            if (value == null) {
                proxyState.c.g(columnInfo.limitIndex);
                return;
            }
            proxyState.c.s(columnInfo.limitIndex, value);
        }
    }

    /**
     * Booleans are read with k() and need no narrowing; a null column still comes back as null,
     * not false.
     */
    @Override
    public Boolean getHasPrevPage() {
        proxyState.d.d();
        if (proxyState.c.w(columnInfo.hasPrevPageIndex)) {
            return null;
        }
        return proxyState.c.k(columnInfo.hasPrevPageIndex);
    }

    /**
     * Uses the same two paths as setTotalDocs, but writes booleans through m() on the table and
     * i() on the row.
     */
    @Override
    public void setHasPrevPage(Boolean value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.e().q(columnInfo.hasPrevPageIndex, row.a(), true);
            } else {
                row.e().m(columnInfo.hasPrevPageIndex, row.a(), value, true);
            }
        } else {
            proxyState.d.d();
            if (value == null) {
                proxyState.c.g(columnInfo.hasPrevPageIndex);
                return;
            }
            proxyState.c.i(columnInfo.hasPrevPageIndex,  value);
        }
    }

    /**
     * Reads like getHasPrevPage, only at hasNextPageIndex.
     */
    @Override
    public Boolean getHasNextPage() {
        proxyState.d.d();
        if (proxyState.c.w(columnInfo.hasNextPageIndex)) {
            return null;
        }
        return proxyState.c.k(columnInfo.hasNextPageIndex);
    }

    /**
     * Mirrors setHasPrevPage for the hasNextPage column.
     */
    @Override
    public void setHasNextPage(Boolean value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.e().q(columnInfo.hasNextPageIndex, row.a(), true);
            } else {
                row.e().m(columnInfo.hasNextPageIndex, row.a(), value, true);
            }
        } else {
            proxyState.d.d();
            if (value == null) {
                proxyState.c.g(columnInfo.hasNextPageIndex);
                return;
            }
            proxyState.c.i(columnInfo.hasNextPageIndex,  value);
        }
    }

    /**
     * Narrows to int like getTotalDocs; toString calls this getter twice, once for the null test
     * and once for the value.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer getPage() {
        proxyState.d.d();
        if (proxyState.c.w(columnInfo.pageIndex)) {
            return null;
        }
        return (int) proxyState.c.n(columnInfo.pageIndex);
    }

    /**
     * Uses the same two write paths as setTotalDocs for the page column.
     */
    @Override
    public void setPage(Integer value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.e().q(columnInfo.pageIndex, row.a(), true);
            } else {
                row.e().p(columnInfo.pageIndex, row.a(), value, true);
            }
        } else {
            proxyState.d.d();
            if (value == null) {
                proxyState.c.g(columnInfo.pageIndex);
                return;
            }
            proxyState.c.s(columnInfo.pageIndex, value);
        }
    }

    /**
     * Uses the same null check and low-32-bit narrowing as getTotalDocs.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer getTotalPages() {
        proxyState.d.d();
        if (proxyState.c.w(columnInfo.totalPagesIndex)) {
            return null;
        }
        return (int) proxyState.c.n(columnInfo.totalPagesIndex);
    }

    /**
     * Uses the same two write paths as setTotalDocs for the totalPages column.
     */
    @Override
    public void setTotalPages(Integer value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.e().q(columnInfo.totalPagesIndex, row.a(), true);
            } else {
                row.e().p(columnInfo.totalPagesIndex, row.a(), value, true);
            }
        } else {
            proxyState.d.d();
            if (value == null) {
                proxyState.c.g(columnInfo.totalPagesIndex);
                return;
            }
            proxyState.c.s(columnInfo.totalPagesIndex, value);
        }
    }

    /**
     * Uses the same null check and narrowing as getTotalDocs, for the last column in the schema
     * order.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer getPagingCounter() {
        proxyState.d.d();
        if (proxyState.c.w(columnInfo.pagingCounterIndex)) {
            return null;
        }
        return (int) proxyState.c.n(columnInfo.pagingCounterIndex);
    }

    /**
     * Uses the same two write paths as setTotalDocs for the pagingCounter column.
     */
    @Override
    public void setPagingCounter(Integer value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.e().q(columnInfo.pagingCounterIndex, row.a(), true);
            } else {
                row.e().p(columnInfo.pagingCounterIndex, row.a(), value, true);
            }
        } else {
            proxyState.d.d();
            if (value == null) {
                proxyState.c.g(columnInfo.pagingCounterIndex);
                return;
            }
            proxyState.c.s(columnInfo.pagingCounterIndex, value);
        }
    }

    /**
     * Holds each field's column index, resolved by name from the "WithdrawHistories" schema, plus
     * maxColumnIndexValue, which copyOrUpdate passes to OsObjectBuilder.
     */
    public static final class WithdrawHistoriesColumnInfo extends ColumnInfo {
        public long withdrawIndex;
        public long totalDocsIndex;
        public long limitIndex;
        public long hasPrevPageIndex;
        public long hasNextPageIndex;
        public long pageIndex;
        public long totalPagesIndex;
        public long pagingCounterIndex;
        public long maxColumnIndexValue;

        public WithdrawHistoriesColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 is the number of index fields resolved below, matching the field count given
            // to the schema builder.
            super(8, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("WithdrawHistories");
            this.withdrawIndex = a("withdraw", "withdraw", objectSchemaInfo);
            this.totalDocsIndex = a("totalDocs", "totalDocs", objectSchemaInfo);
            this.limitIndex = a("limit", "limit", objectSchemaInfo);
            this.hasPrevPageIndex = a("hasPrevPage", "hasPrevPage", objectSchemaInfo);
            this.hasNextPageIndex = a("hasNextPage", "hasNextPage", objectSchemaInfo);
            this.pageIndex = a("page", "page", objectSchemaInfo);
            this.totalPagesIndex = a("totalPages", "totalPages", objectSchemaInfo);
            this.pagingCounterIndex = a("pagingCounter", "pagingCounter", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        /**
         * Copies every index field from src to dst; both must be this class or the casts throw,
         * and a new column needs a line here as well as one in the constructor.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WithdrawHistoriesColumnInfo src = (WithdrawHistoriesColumnInfo) rawSrc;
            final WithdrawHistoriesColumnInfo dst = (WithdrawHistoriesColumnInfo) rawDst;
            dst.withdrawIndex = src.withdrawIndex;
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
     * Returns null until S4 has run; copyOrUpdate and insert read another object's realm and row
     * through this method.
     */
    @Override
    public ProxyState<?> g3() {
        return proxyState;
    }

    /**
     * Proxies are equal only when they share class, realm path (h.c_3), table name and row index,
     * so two proxies made separately for one row compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WithdrawHistoriesRealmProxy aWithdrawHistories = (WithdrawHistoriesRealmProxy)o;

        String path = proxyState.d.h.c_3;
        String otherPath = aWithdrawHistories.proxyState.d.h.c_3;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.e().i();
        String otherTableName = aWithdrawHistories.proxyState.c.e().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.a() != aWithdrawHistories.proxyState.c.a()) return false;

        return true;
    }

    /**
     * Mixes the same three values that equals compares, so equal proxies hash alike; rowIndex ^
     * (rowIndex >>> 32) folds the index to 32 bits, leaving a small index such as 5 as 5 before
     * the multiply-add.
     */
    @Override
    public int hashCode() {
        ProxyState<WithdrawPage> proxyState = this.proxyState;
        String path = proxyState.d.h.c_3;
        String tableName = proxyState.c.e().i();
        long rowIndex = proxyState.c.a();
        int result = 17;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * When RealmObject.d5(this) is false, the fixed text comes back without any column being read.
     * Otherwise each field appears as {name:value}, the list only by its size (for example
     * {withdraw:RealmList<Withdraw>[3]}), and a null scalar as the text null.
     */
    @Override
    public String toString() {
        if (!RealmObject.d5(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WithdrawHistories = proxy[");
        stringBuilder.append("{withdraw:");
        stringBuilder.append("RealmList<Withdraw>[").append(getWithdraw().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalDocs:");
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
}
