/*
 * Binds a RideHistoriesResponse record to a Realm row and extends WalletPage, so callers can treat
 * it as a page of ride history. A static block declares the stored schema, the nested column-info
 * class resolves each property to a column index, and realm$injectObjectContext attaches the
 * realm, row and column info that every accessor reads through. Setters take one of two paths:
 * while the object is under construction they write only default values, and afterwards they check
 * the realm and write straight to the row. Getters read the row on each call, except the rides
 * list, which is wrapped once and cached.
 */
package app.realm.proxy;

import app.ride.model.Ride;
import app.wallet.paging.WalletPage;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

public class RideHistoriesResponseRealmProxy extends WalletPage implements RealmObjectProxy, RideHistoriesResponseModel {
    /**
     * Schema description built once in the static block and shared by every instance.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column indices for this object's table; set by realm$injectObjectContext and used by each
     * getter and setter to address cells in the row.
     */
    public RideHistoriesResponseColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the construction flag and the default-value settings; it is null
     * until realm$injectObjectContext runs, and every accessor dereferences it.
     */
    public ProxyState<WalletPage> proxyState;
    /**
     * Wrapper around the native rides list, created on the first getRides call and reused
     * afterwards; setRides does not reset it.
     */
    public RealmList<Ride> ridesCache;

    /**
     * Maps each property name to its column index in the RideHistoriesResponse table, so accessors
     * address cells by a stored long instead of looking up a name.
     */
    public static final class RideHistoriesResponseColumnInfo extends ColumnInfo {
        public long hasNextPageIndex;
        public long hasPrevPageIndex;
        public long limitIndex;
        public long maxColumnIndexValue;
        public long pageIndex;
        public long pagingCounterIndex;
        public long ridesIndex;
        public long totalDocsIndex;
        public long totalPagesIndex;

        public RideHistoriesResponseColumnInfo(OsSchemaInfo osSchemaInfo) {
            // Room for eight column entries, one per persisted property; the true flag keeps the
            // info mutable so that copy can overwrite it.
            super(8, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("RideHistoriesResponse");
            // Each call looks the property up by name in the table schema and returns its column
            // index; the Java name and the stored name are the same, so it is passed twice.
            this.ridesIndex = addColumnDetails("rides", "rides", objectSchemaInfo);
            this.totalDocsIndex = addColumnDetails("totalDocs", "totalDocs", objectSchemaInfo);
            this.limitIndex = addColumnDetails("limit", "limit", objectSchemaInfo);
            this.hasPrevPageIndex = addColumnDetails("hasPrevPage", "hasPrevPage", objectSchemaInfo);
            this.hasNextPageIndex = addColumnDetails("hasNextPage", "hasNextPage", objectSchemaInfo);
            this.pageIndex = addColumnDetails("page", "page", objectSchemaInfo);
            this.totalPagesIndex = addColumnDetails("totalPages", "totalPages", objectSchemaInfo);
            this.pagingCounterIndex = addColumnDetails("pagingCounter", "pagingCounter", objectSchemaInfo);
            // Highest column index in the table, kept alongside the per-property indices and
            // copied with them.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Overwrites the destination's indices with the source's, field by field. Both arguments
         * must be RideHistoriesResponseColumnInfo, or the casts throw ClassCastException. Any
         * index field added to the class must be copied here too, or the destination keeps a stale
         * value.
         */
        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            RideHistoriesResponseColumnInfo columnInfo3 = (RideHistoriesResponseColumnInfo) columnInfo;
            RideHistoriesResponseColumnInfo columnInfo4 = (RideHistoriesResponseColumnInfo) columnInfo2;
            columnInfo4.ridesIndex = columnInfo3.ridesIndex;
            columnInfo4.totalDocsIndex = columnInfo3.totalDocsIndex;
            columnInfo4.limitIndex = columnInfo3.limitIndex;
            columnInfo4.hasPrevPageIndex = columnInfo3.hasPrevPageIndex;
            columnInfo4.hasNextPageIndex = columnInfo3.hasNextPageIndex;
            columnInfo4.pageIndex = columnInfo3.pageIndex;
            columnInfo4.totalPagesIndex = columnInfo3.totalPagesIndex;
            columnInfo4.pagingCounterIndex = columnInfo3.pagingCounterIndex;
            columnInfo4.maxColumnIndexValue = columnInfo3.maxColumnIndexValue;
        }
    }

    static {
        // Declares the table RideHistoriesResponse with eight persisted properties and no computed
        // ones: one link list to Ride and seven scalar columns.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RideHistoriesResponse", 8, 0);
        builder.addPersistedLinkProperty("rides", RealmFieldType.LIST, "Ride");
        RealmFieldType realmFieldType = RealmFieldType.INTEGER;
        // The three false flags make the column neither a primary key, nor indexed, nor required,
        // which is why each scalar can hold null and the getters return boxed values.
        builder.addPersistedProperty("totalDocs", realmFieldType, false, false, false);
        builder.addPersistedProperty("limit", realmFieldType, false, false, false);
        RealmFieldType realmFieldType2 = RealmFieldType.BOOLEAN;
        builder.addPersistedProperty("hasPrevPage", realmFieldType2, false, false, false);
        builder.addPersistedProperty("hasNextPage", realmFieldType2, false, false, false);
        builder.addPersistedProperty("page", realmFieldType, false, false, false);
        builder.addPersistedProperty("totalPages", realmFieldType, false, false, false);
        builder.addPersistedProperty("pagingCounter", realmFieldType, false, false, false);
        schemaInfo = builder.build();
    }

    /**
     * Dereferences proxyState, so realm$injectObjectContext must have set it before this body
     * runs, or a NullPointerException follows. Marking construction finished moves every setter
     * from the default-value path to the direct row-write path.
     */
    public RideHistoriesResponseRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Replaces the rides link list with the given rides, keeping their order, and a null argument
     * clears it. When the new list has the same length as the stored one, each position is
     * overwritten in place; otherwise the stored list is emptied and the rides are appended. For
     * example, three stored and three new rides give three setRow calls, while three stored and
     * two new give one clear and two appends.
     */
    @Override
    public void setRides(RealmList<Ride> rides) {
        ProxyState<WalletPage> proxyState2 = this.proxyState;
        // During construction the write goes ahead only when default values are accepted and rides
        // is not in the excluded fields; unlike the scalar setters, this path then falls through
        // to the same list write used afterwards.
        if (proxyState2.underConstruction) {
            if (!proxyState2.acceptDefaultValue) {
                return;
            }
            if (proxyState2.excludeFields.contains("rides")) {
                return;
            }
            // Unmanaged rides are copied into the Realm before they are linked.
            if (rides != null && !rides.isManaged()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList<Ride> realmList2 = new RealmList<>();
                for (Ride next : rides) {
                    // Null entries and entries that are already proxies are kept as they are; any
                    // other Ride is replaced by the managed copy that copyToRealm returns.
                    if (next == null || (next instanceof RealmObjectProxy)) {
                        realmList2.add(next);
                    } else {
                        realmList2.add(realm.copyToRealm(next));
                    }
                }
                rides = realmList2;
            }
        }
        // After construction nothing is copied, so each Ride must already be a managed proxy: it
        // goes through checkValidObject and is cast to RealmObjectProxy to read its row index.
        this.proxyState.realm.checkIfValid();
        OsList osList = this.proxyState.row.getModelList(this.columnInfo.ridesIndex);
        if (rides == null || ((long) rides.size()) != osList.size()) {
            OsList.nativeRemoveAll(osList.nativePtr);
            if (rides != null) {
                int size = rides.size();
                int i = 0;
                while (i < size) {
                    Ride ride = (Ride) rides.get(i);
                    this.proxyState.checkValidObject(ride);
                    // Links by the ride's row index, so the stored list refers to rows of the Ride
                    // table rather than holding copies of them.
                    OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) ride).realmGet$proxyState().row.getIndex());
                    i++;
                }
                return;
            }
            return;
        }
        int size2 = rides.size();
        for (int i = 0; i < size2; i++) {
            Ride ride2 = (Ride) rides.get(i);
            this.proxyState.checkValidObject(ride2);
            osList.setRow((long) i, ((RealmObjectProxy) ride2).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * Fills proxyState and columnInfo from the context held in BaseRealm.objectContext. The null
     * check lets this run at most once per instance, so a later call cannot move an existing proxy
     * to another row or realm.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (RideHistoriesResponseColumnInfo) realmObjectContext.columnInfo;
            ProxyState<WalletPage> proxyState2 = new ProxyState<>(this);
            this.proxyState = proxyState2;
            proxyState2.realm = realmObjectContext.realm;
            proxyState2.row = realmObjectContext.row;
            proxyState2.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
            proxyState2.excludeFields = realmObjectContext.excludeFields;
        }
    }

    /**
     * Two proxies are equal when they point at the same row: the same realm file path, the same
     * table name and the same row index, even if they are separate Java objects. Any other class,
     * including a subclass, compares unequal because of the getClass test.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RideHistoriesResponseRealmProxy rideHistoriesResponseRealmProxy = (RideHistoriesResponseRealmProxy) obj;
        BaseRealm baseRealm = this.proxyState.realm;
        BaseRealm baseRealm2 = rideHistoriesResponseRealmProxy.proxyState.realm;
        String str = baseRealm.getConfiguration().getPath();
        String str2 = baseRealm2.getConfiguration().getPath();
        // A null path matches only another null path; table names below follow the same rule.
        if (str == null) {
            if (str2 != null) {
                return false;
            }
        } else if (!str.equals(str2)) {
            return false;
        }
        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = rideHistoriesResponseRealmProxy.proxyState.row.getTable().getName();
        if (tableName == null) {
            if (otherTableName != null) {
                return false;
            }
        } else if (!tableName.equals(otherTableName)) {
            return false;
        }
        return this.proxyState.row.getIndex() == rideHistoriesResponseRealmProxy.proxyState.row.getIndex();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Combines the same three parts that equals compares, so equal proxies hash alike. It starts
     * from 17 times 31 (527), folds in each part with a multiplier of 31, and counts a null string
     * as 0. Example: a null path, a null table name and row index 5 give 527 times 31 = 16337,
     * then 16337 times 31 = 506447, plus 5 = 506452.
     */
    @Override
    public int hashCode() {
        ProxyState<WalletPage> proxyState2 = this.proxyState;
        String str = proxyState2.realm.getConfiguration().getPath();
        String tableName = proxyState2.row.getTable().getName();
        long rowIndex = this.proxyState.row.getIndex();
        int tableHash = 0;
        int hashCode = (527 + (str != null ? str.hashCode() : 0)) * 31;
        if (tableName != null) {
            tableHash = tableName.hashCode();
        }
        // The row index is a long; XOR of its high and low 32 bits folds it into an int, as
        // Long.hashCode does.
        return ((hashCode + tableHash) * 31) + ((int) (rowIndex ^ (rowIndex >>> 32)));
    }

    @Override
    public void setPagingCounter(Integer num) {
        ProxyState<WalletPage> proxyState2 = this.proxyState;
        // While the object is being constructed, only default values are written.
        if (proxyState2.underConstruction) {
            if (!proxyState2.acceptDefaultValue) {
                return;
            }
            Row row = proxyState2.row;
            if (num == null) {
                row.getTable().setNull(this.columnInfo.pagingCounterIndex, row.getIndex(), true);
                return;
            }
            // The trailing true marks this as a default-value write; the Integer is unboxed with
            // intValue and stored in the 64-bit integer column.
            row.getTable().setLong(this.columnInfo.pagingCounterIndex, row.getIndex(), num.intValue(), true);
            return;
        }
        // After construction the realm is checked first, so a write on a closed realm fails before
        // the row is touched.
        proxyState2.realm.checkIfValid();
        if (num == null) {
            this.proxyState.row.setNull(this.columnInfo.pagingCounterIndex);
            return;
        }
        this.proxyState.row.setLong(this.columnInfo.pagingCounterIndex, num.intValue());
    }

    /**
     * Returns null when the cell is null; otherwise the stored long is narrowed to int, so values
     * written through setPage come back unchanged.
     */
    @Override
    public Integer getPage() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.pageIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.row.getLong(this.columnInfo.pageIndex));
    }

    /**
     * Follows the same two paths as setPagingCounter for a boolean cell; passing null stores null
     * rather than false.
     */
    @Override
    public void setHasNextPage(Boolean bool) {
        ProxyState<WalletPage> proxyState2 = this.proxyState;
        if (proxyState2.underConstruction) {
            if (!proxyState2.acceptDefaultValue) {
                return;
            }
            Row row = proxyState2.row;
            if (bool == null) {
                row.getTable().setNull(this.columnInfo.hasNextPageIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(this.columnInfo.hasNextPageIndex, row.getIndex(), bool, true);
            return;
        }
        proxyState2.realm.checkIfValid();
        if (bool == null) {
            this.proxyState.row.setNull(this.columnInfo.hasNextPageIndex);
            return;
        }
        this.proxyState.row.setBoolean(this.columnInfo.hasNextPageIndex, bool);
    }

    /**
     * Same two-path write as setHasNextPage, aimed at the previous-page column.
     */
    @Override
    public void setHasPrevPage(Boolean bool) {
        ProxyState<WalletPage> proxyState2 = this.proxyState;
        if (proxyState2.underConstruction) {
            if (!proxyState2.acceptDefaultValue) {
                return;
            }
            Row row = proxyState2.row;
            if (bool == null) {
                row.getTable().setNull(this.columnInfo.hasPrevPageIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(this.columnInfo.hasPrevPageIndex, row.getIndex(), bool, true);
            return;
        }
        proxyState2.realm.checkIfValid();
        if (bool == null) {
            this.proxyState.row.setNull(this.columnInfo.hasPrevPageIndex);
            return;
        }
        this.proxyState.row.setBoolean(this.columnInfo.hasPrevPageIndex, bool);
    }

    /**
     * Same two-path integer write as setPagingCounter, aimed at the total-pages column.
     */
    @Override
    public void setTotalPages(Integer num) {
        ProxyState<WalletPage> proxyState2 = this.proxyState;
        if (proxyState2.underConstruction) {
            if (!proxyState2.acceptDefaultValue) {
                return;
            }
            Row row = proxyState2.row;
            if (num == null) {
                row.getTable().setNull(this.columnInfo.totalPagesIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(this.columnInfo.totalPagesIndex, row.getIndex(), num.intValue(), true);
            return;
        }
        proxyState2.realm.checkIfValid();
        if (num == null) {
            this.proxyState.row.setNull(this.columnInfo.totalPagesIndex);
            return;
        }
        this.proxyState.row.setLong(this.columnInfo.totalPagesIndex, num.intValue());
    }

    /**
     * A null cell returns null rather than false, so callers must unbox with care.
     */
    @Override
    public Boolean getHasNextPage() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.hasNextPageIndex)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.row.getBoolean(this.columnInfo.hasNextPageIndex));
    }

    @Override
    public Integer getPagingCounter() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.pagingCounterIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.row.getLong(this.columnInfo.pagingCounterIndex));
    }

    @Override
    public Integer getTotalPages() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.totalPagesIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.row.getLong(this.columnInfo.totalPagesIndex));
    }

    /**
     * Reads every property through its getter, so each value comes from the row at call time. With
     * two rides and only page set to 1, the result starts RideHistoriesResponse =
     * proxy[{rides:RealmList<Ride>[2]},{totalDocs:null}, and ends
     * {page:1},{totalPages:null},{pagingCounter:null}].
     */
    @Override
    public String toString() {
        // A deleted object or one whose realm is closed yields fixed text instead of letting the
        // getters throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("RideHistoriesResponse = proxy[");
        sb.append("{");
        sb.append("rides");
        sb.append(":");
        sb.append("RealmList<Ride>[");
        sb.append(getRides().size()).append("]").append("}").append(",");
        sb.append("{");
        sb.append("totalDocs");
        sb.append(":");
        // Each getter runs twice, once for the null test and once for the value, so each field is
        // read from the row twice.
        sb.append(getTotalDocs() != null ? getTotalDocs() : "null").append("}").append(",").append("{");
        sb.append("limit");
        sb.append(":");
        sb.append(getLimit() != null ? getLimit() : "null").append("}").append(",").append("{");
        sb.append("hasPrevPage");
        sb.append(":");
        sb.append(getHasPrevPage() != null ? getHasPrevPage() : "null").append("}").append(",").append("{");
        sb.append("hasNextPage");
        sb.append(":");
        sb.append(getHasNextPage() != null ? getHasNextPage() : "null").append("}").append(",").append("{");
        sb.append("page");
        sb.append(":");
        sb.append(getPage() != null ? getPage() : "null").append("}").append(",").append("{");
        sb.append("totalPages");
        sb.append(":");
        sb.append(getTotalPages() != null ? getTotalPages() : "null").append("}").append(",").append("{");
        sb.append("pagingCounter");
        sb.append(":");
        sb.append(getPagingCounter() != null ? getPagingCounter() : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    @Override
    public Integer getTotalDocs() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.totalDocsIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.row.getLong(this.columnInfo.totalDocsIndex));
    }

    @Override
    public Integer getLimit() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.limitIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.row.getLong(this.columnInfo.limitIndex));
    }

    /**
     * Same two-path integer write as setPagingCounter, aimed at the limit column.
     */
    @Override
    public void setLimit(Integer num) {
        ProxyState<WalletPage> proxyState2 = this.proxyState;
        if (proxyState2.underConstruction) {
            if (!proxyState2.acceptDefaultValue) {
                return;
            }
            Row row = proxyState2.row;
            if (num == null) {
                row.getTable().setNull(this.columnInfo.limitIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(this.columnInfo.limitIndex, row.getIndex(), num.intValue(), true);
            return;
        }
        proxyState2.realm.checkIfValid();
        if (num == null) {
            this.proxyState.row.setNull(this.columnInfo.limitIndex);
            return;
        }
        this.proxyState.row.setLong(this.columnInfo.limitIndex, num.intValue());
    }

    @Override
    public void setPage(Integer num) {
        ProxyState<WalletPage> proxyState2 = this.proxyState;
        if (proxyState2.underConstruction) {
            if (!proxyState2.acceptDefaultValue) {
                return;
            }
            Row row = proxyState2.row;
            if (num == null) {
                row.getTable().setNull(this.columnInfo.pageIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(this.columnInfo.pageIndex, row.getIndex(), num.intValue(), true);
            return;
        }
        proxyState2.realm.checkIfValid();
        if (num == null) {
            this.proxyState.row.setNull(this.columnInfo.pageIndex);
            return;
        }
        this.proxyState.row.setLong(this.columnInfo.pageIndex, num.intValue());
    }

    /**
     * Same two-path integer write as setPagingCounter, aimed at the total-docs column.
     */
    @Override
    public void setTotalDocs(Integer num) {
        ProxyState<WalletPage> proxyState2 = this.proxyState;
        if (proxyState2.underConstruction) {
            if (!proxyState2.acceptDefaultValue) {
                return;
            }
            Row row = proxyState2.row;
            if (num == null) {
                row.getTable().setNull(this.columnInfo.totalDocsIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(this.columnInfo.totalDocsIndex, row.getIndex(), num.intValue(), true);
            return;
        }
        proxyState2.realm.checkIfValid();
        if (num == null) {
            this.proxyState.row.setNull(this.columnInfo.totalDocsIndex);
            return;
        }
        this.proxyState.row.setLong(this.columnInfo.totalDocsIndex, num.intValue());
    }

    @Override
    public Boolean getHasPrevPage() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.hasPrevPageIndex)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.row.getBoolean(this.columnInfo.hasPrevPageIndex));
    }

    /**
     * Returns a RealmList backed by the native link list in this row; it is built on the first
     * call and cached, so later calls return the same instance without reading the column again.
     */
    @Override
    public RealmList<Ride> getRides() {
        this.proxyState.realm.checkIfValid();
        RealmList<Ride> realmList = this.ridesCache;
        if (realmList != null) {
            return realmList;
        }
        RealmList<Ride> realmList2 = new RealmList<>(Ride.class, this.proxyState.row.getModelList(this.columnInfo.ridesIndex), this.proxyState.realm);
        this.ridesCache = realmList2;
        return realmList2;
    }
}
