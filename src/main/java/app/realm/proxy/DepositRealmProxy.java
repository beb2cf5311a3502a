/*
 * Maps a Deposit onto a Realm table row and back. Managed instances get their context from a
 * thread-local object context: each getter first checks that the Realm is valid and then reads its
 * column, and each setter writes to the bound row. There are two write paths: one while the object
 * is under construction, and one for normal managed writes. Static helpers handle three jobs:
 * copying an unmanaged Deposit into a Realm (copyOrUpdate), inserting one straight into native
 * tables (insert), and producing unmanaged copies limited by depth (createDetachedCopy). Each
 * helper recurses into the three linked objects and shares an identity cache, so an object reached
 * twice is written once.
 */
package app.realm.proxy;

import app.model.schema.FieldDefinition;
import app.model.schema.RideName;
import app.realm.proxy.internal.ObjectRow;
import io.realm.internal.RealmObjectProxy;
import app.util.CoordinateChain;
import app.wallet.deposit.Deposit;
import app.wallet.deposit.DepositMethod;
import io.realm.RealmFieldType;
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

/**
 * Keeps no field values of its own; every accessor goes through proxyState.row, using column
 * indices held in columnInfo. Two proxies count as equal when they point at the same row of the
 * same table in the same Realm file.
 */
public class DepositRealmProxy extends Deposit implements RealmObjectProxy, DepositRealmProxyInterface {
    /**
     * Describes the expected Deposit table: twelve properties, three of them object links and nine
     * scalar columns.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices for this Realm's Deposit table; injectContext sets them from the thread-local
     * context.
     */
    public ColumnInfo columnInfo;
    /**
     * Holds the Realm, the bound row, and the construction flags (underConstruction,
     * acceptDefaultValue, excludeFields) that the setters consult.
     */
    public ProxyState<Deposit> proxyState;

    public DepositRealmProxy() {
        proxyState.setConstructionFinished();
    }

    // Getters and Setters.

    @Override
    public void setId(String value) {
        // While the object is being built, writes go through the row's table, and no Realm
        // validity check runs.
        if (proxyState.underConstruction) {
            // If the context says defaults are not accepted, values assigned during construction
            // are dropped and the column keeps what the builder wrote.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final ObjectRow row = proxyState.row;
            if (value == null) {
                row.getTable().q(columnInfo.idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().r(columnInfo.idIndex, row.getIndex(), value, true);
            return;
        }
        // Managed writes need a valid Realm, and checkIfValid enforces this before any column is
        // touched.
        proxyState.realm.checkIfValid();
        if (value == null) {
            // Null is stored as a column null rather than as an empty string, so getId returns
            // null afterwards.
            proxyState.row.setNull(columnInfo.idIndex);
            return;
        }
        proxyState.row.setString(columnInfo.idIndex, value);
    }

    @Override
    public void setCategory(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final ObjectRow row = proxyState.row;
            if (value == null) {
                row.getTable().q(columnInfo.categoryIndex, row.getIndex(), true);
                return;
            }
            row.getTable().r(columnInfo.categoryIndex, row.getIndex(), value, true);
            return;
        }
        // Uses the same two-path pattern as setId, applied to the category column.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.categoryIndex);
            return;
        }
        proxyState.row.setString(columnInfo.categoryIndex, value);
    }

    @Override
    public void setAccount(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final ObjectRow row = proxyState.row;
            if (value == null) {
                row.getTable().q(columnInfo.accountIndex, row.getIndex(), true);
                return;
            }
            row.getTable().r(columnInfo.accountIndex, row.getIndex(), value, true);
            return;
        }
        // Uses the same two-path pattern as setId, applied to the account column.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.accountIndex);
            return;
        }
        proxyState.row.setString(columnInfo.accountIndex, value);
    }

    @Override
    public void setUser(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final ObjectRow row = proxyState.row;
            if (value == null) {
                row.getTable().q(columnInfo.userIndex, row.getIndex(), true);
                return;
            }
            row.getTable().r(columnInfo.userIndex, row.getIndex(), value, true);
            return;
        }
        // Uses the same two-path pattern as setId, applied to the user column.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.userIndex);
            return;
        }
        proxyState.row.setString(columnInfo.userIndex, value);
    }

    @Override
    public void setAmount(Double value) {
        // Uses the same construction and managed paths as the string setters, but writes a double;
        // a null Double becomes a column null.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final ObjectRow row = proxyState.row;
            if (value == null) {
                row.getTable().q(columnInfo.amountIndex, row.getIndex(), true);
                return;
            }
            // The table-level call here differs from the one the string setters use, because this
            // column holds a double.
            row.getTable().n(columnInfo.amountIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.amountIndex);
            return;
        }
        // Unboxes value; this is reached only when value is non-null, because the null case
        // returned above.
        proxyState.row.setDouble(columnInfo.amountIndex, value);
    }

    @Override
    public void setFee(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final ObjectRow row = proxyState.row;
            if (value == null) {
                row.getTable().q(columnInfo.feeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().n(columnInfo.feeIndex, row.getIndex(), value, true);
            return;
        }
        // Follows the same double-valued pattern as setAmount, applied to the fee column.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.feeIndex);
            return;
        }
        proxyState.row.setDouble(columnInfo.feeIndex, value);
    }

    @Override
    public void setUpdatedAt(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final ObjectRow row = proxyState.row;
            if (value == null) {
                row.getTable().q(columnInfo.updatedAtIndex, row.getIndex(), true);
                return;
            }
            row.getTable().r(columnInfo.updatedAtIndex, row.getIndex(), value, true);
            return;
        }
        // Uses the same string pattern as setId, applied to the updatedAt column.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.updatedAtIndex);
            return;
        }
        proxyState.row.setString(columnInfo.updatedAtIndex, value);
    }

    @Override
    public void setDepositMethod(DepositMethod value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // A link field listed in excludeFields is left untouched while the object is
            // constructed.
            if (proxyState.excludeFields.contains("depositMethod")) {
                return;
            }
            // Unmanaged objects are copied into the Realm before linking
            if (value != null && !(value instanceof RealmObjectProxy)) {
                // A link can only point at a row, so an unmanaged DepositMethod is first copied
                // into this Realm, and the resulting managed copy is the one linked.
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final ObjectRow row = proxyState.row;
            if (value == null) {
                // Null clears the link. The linked DepositMethod row is not deleted.
                row.nullifyLink(columnInfo.depositMethodIndex);
                return;
            }
            // Rejects a value that fails checkValidObject before its row index is read for the
            // link.
            proxyState.checkValidObject(value);
            // Links this row to the target's row by using the index the target's proxy holds.
            row.getTable().o(columnInfo.depositMethodIndex, row.getIndex(), ((RealmObjectProxy) value).getProxyState().row.getIndex(), true);
            return;
        }
        // On the managed path, the value must already be a managed proxy, because it is cast to
        // RealmObjectProxy without being copied first.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.depositMethodIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.depositMethodIndex, ((RealmObjectProxy) value).getProxyState().row.getIndex());
    }

    @Override
    public void setCurrency(FieldDefinition currency) {
        // Follows the same link-setting rules as setDepositMethod, applied to the currency column
        // and the "currency" exclusion name.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            if (this.proxyState.excludeFields.contains("currency")) {
                return;
            }
            // Unmanaged objects are copied into the Realm before linking
            if (currency != null && !(currency instanceof RealmObjectProxy)) {
                currency = ((Realm) this.proxyState.realm).copyToRealm(currency);
            }
            final ObjectRow row = this.proxyState.row;
            if (currency == null) {
                row.nullifyLink(this.columnInfo.currencyIndex);
                return;
            }
            this.proxyState.checkValidObject(currency);
            row.getTable().o(this.columnInfo.currencyIndex, row.getIndex(), ((RealmObjectProxy) currency).getProxyState().row.getIndex(), true);
            return;
        }
        this.proxyState.realm.checkIfValid();
        // Uses if/else where the other setters return early; the behaviour is the same.
        if (currency == null) {
            this.proxyState.row.nullifyLink(this.columnInfo.currencyIndex);
        } else {
            this.proxyState.checkValidObject(currency);
            this.proxyState.row.setLink(this.columnInfo.currencyIndex, ((RealmObjectProxy) currency).getProxyState().row.getIndex());
        }
    }

    @Override
    public void setDetail(RideName value) {
        // Follows the same link-setting rules as setDepositMethod, applied to the detail column
        // and the "detail" exclusion name.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("detail")) {
                return;
            }
            // Unmanaged objects are copied into the Realm before linking
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final ObjectRow row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.detailIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().o(columnInfo.detailIndex, row.getIndex(), ((RealmObjectProxy) value).getProxyState().row.getIndex(), true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.detailIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.detailIndex, ((RealmObjectProxy) value).getProxyState().row.getIndex());
    }

    @Override
    public void setCreatedAt(String value) {
        // Uses the same string pattern as setId, applied to the createdAt column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final ObjectRow row = proxyState.row;
            if (value == null) {
                row.getTable().q(columnInfo.createdAtIndex, row.getIndex(), true);
                return;
            }
            row.getTable().r(columnInfo.createdAtIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.createdAtIndex);
            return;
        }
        proxyState.row.setString(columnInfo.createdAtIndex, value);
    }

    @Override
    public void setStatus(String value) {
        // Uses the same string pattern as setId, applied to the status column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final ObjectRow row = proxyState.row;
            if (value == null) {
                row.getTable().q(columnInfo.statusIndex, row.getIndex(), true);
                return;
            }
            row.getTable().r(columnInfo.statusIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.statusIndex);
            return;
        }
        proxyState.row.setString(columnInfo.statusIndex, value);
    }

    @Override
    public void injectContext() {
        // Runs only once: a proxy that already has a state keeps its original binding.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context. copyOrUpdate fills this context just before it constructs
        // a proxy, which ties the new proxy to the row created there.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (ColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<Deposit>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // Copies the construction flags that the setters check while underConstruction is set.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public String getCategory() {
        // String getters return the stored value as is, and null comes back for a null column.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.categoryIndex);
    }

    @Override
    public String getAccount() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.accountIndex);
    }

    @Override
    public String getUser() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.userIndex);
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public Double getAmount() {
        this.proxyState.realm.checkIfValid();
        // The null check runs first because getDouble returns a primitive, and a null column must
        // come back as a null Double.
        if (this.proxyState.row.isNull(this.columnInfo.amountIndex)) {
            return null;
        } else {
            return this.proxyState.row.getDouble(this.columnInfo.amountIndex);
        }
    }

    @Override
    public Double getFee() {
        this.proxyState.realm.checkIfValid();
        // Applies the same null-then-double read as getAmount, to the fee column.
        if (this.proxyState.row.isNull(this.columnInfo.feeIndex)) {
            return null;
        } else {
            return this.proxyState.row.getDouble(this.columnInfo.feeIndex);
        }
    }

    @Override
    public DepositMethod getDepositMethod() {
        this.proxyState.realm.checkIfValid();
        // An empty link yields null. Otherwise a managed DepositMethod is built for the linked row
        // index.
        if (this.proxyState.row.isNullLink(this.columnInfo.depositMethodIndex)) {
            return null;
        } else {
            return this.proxyState.realm.get(DepositMethod.class, this.proxyState.row.getLink(this.columnInfo.depositMethodIndex), false, Collections.<String>emptyList());
        }
    }

    @Override
    public FieldDefinition getCurrency() {
        this.proxyState.realm.checkIfValid();
        // Uses the same link read as getDepositMethod, on the currency column, returning a
        // FieldDefinition.
        if (this.proxyState.row.isNullLink(this.columnInfo.currencyIndex)) {
            return null;
        } else {
            return this.proxyState.realm.get(FieldDefinition.class, this.proxyState.row.getLink(this.columnInfo.currencyIndex), false, Collections.<String>emptyList());
        }
    }

    @Override
    public RideName getDetail() {
        this.proxyState.realm.checkIfValid();
        // Uses the same link read as getDepositMethod, on the detail column, returning a RideName.
        if (this.proxyState.row.isNullLink(this.columnInfo.detailIndex)) {
            return null;
        } else {
            return this.proxyState.realm.get(RideName.class, this.proxyState.row.getLink(this.columnInfo.detailIndex), false, Collections.<String>emptyList());
        }
    }

    @Override
    public String getStatus() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.statusIndex);
    }

    @Override
    public String getId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    @Override
    public String getUpdatedAt() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.updatedAtIndex);
    }

    @Override
    public String getCreatedAt() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.createdAtIndex);
    }

    /**
     * Caches one column index per Deposit property, looked up by name, so that accessors do not
     * search for columns by name on each call.
     */
    public static final class ColumnInfo extends app.realm.proxy.internal.ColumnInfo {
        public long depositMethodIndex;
        public long currencyIndex;
        public long accountIndex;
        public long userIndex;
        public long amountIndex;
        public long feeIndex;
        public long detailIndex;
        public long categoryIndex;
        public long statusIndex;
        public long idIndex;
        public long updatedAtIndex;
        public long createdAtIndex;
        public long maxColumnIndexValue;

        public ColumnInfo(OsSchemaInfo schemaInfo) {
            // The 12 passed here matches the twelve addColumnDetails calls below.
            super(12, true);
            // Fetches the Deposit schema. The index assigned to each field below comes from that
            // schema, not from declaration order.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Deposit");
            this.depositMethodIndex = addColumnDetails("depositMethod", "depositMethod", objectSchemaInfo);
            this.currencyIndex = addColumnDetails("currency", "currency", objectSchemaInfo);
            this.accountIndex = addColumnDetails("account", "account", objectSchemaInfo);
            this.userIndex = addColumnDetails("user", "user", objectSchemaInfo);
            this.amountIndex = addColumnDetails("amount", "amount", objectSchemaInfo);
            this.feeIndex = addColumnDetails("fee", "fee", objectSchemaInfo);
            this.detailIndex = addColumnDetails("detail", "detail", objectSchemaInfo);
            this.categoryIndex = addColumnDetails("category", "category", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.updatedAtIndex = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.createdAtIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            // Recorded for use as the column capacity that copyOrUpdate passes to OsObjectBuilder.
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        @Override
        public final void copy(app.realm.proxy.internal.ColumnInfo rawSrc, app.realm.proxy.internal.ColumnInfo rawDst) {
            // Both arguments must be this ColumnInfo type, or the casts throw ClassCastException.
            // All twelve indices and maxColumnIndexValue are copied.
            final ColumnInfo src = (ColumnInfo) rawSrc;
            final ColumnInfo dst = (ColumnInfo) rawDst;
            dst.depositMethodIndex = src.depositMethodIndex;
            dst.currencyIndex = src.currencyIndex;
            dst.accountIndex = src.accountIndex;
            dst.userIndex = src.userIndex;
            dst.amountIndex = src.amountIndex;
            dst.feeIndex = src.feeIndex;
            dst.detailIndex = src.detailIndex;
            dst.categoryIndex = src.categoryIndex;
            dst.statusIndex = src.statusIndex;
            dst.idIndex = src.idIndex;
            dst.updatedAtIndex = src.updatedAtIndex;
            dst.createdAtIndex = src.createdAtIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Returns a managed Deposit for object. An object already managed by this Realm file is
     * returned unchanged. Otherwise a new row is written, and its links are copied recursively
     * through the same cache.
     */
    public static Deposit copyOrUpdate(Realm realm,
                                       ColumnInfo columnInfo,
                                       Deposit object,
                                       boolean update,
                                       Map<ProxyMarker, RealmObjectProxy> cache,
                                       Set<RealmFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null) {
                BaseRealm otherRealm = proxy.getProxyState().realm;
                // Copying a managed object that belongs to another thread's Realm is refused with
                // an IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same Realm file means the object is already managed here, so no copy is
                // made.
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext currentContext = (BaseRealm.RealmObjectContext) objectContext.get();
        // If this object was already copied during the current operation, that copy is returned,
        // so shared or cyclic references map to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Deposit) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        Deposit realmObject;
        if (cachedCopy != null) {
            realmObject = (Deposit) cachedCopy;
        } else {
            // Only the nine scalar fields go through the builder. Links are set afterwards, once a
            // proxy for the new row exists.
            Table table = realm.schema.getTable(Deposit.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            builder.B(columnInfo.accountIndex, object.getAccount());
            builder.B(columnInfo.userIndex, object.getUser());
            // Amount and fee use a different builder call from the string fields, because they are
            // doubles.
            builder.d(columnInfo.amountIndex, object.getAmount());
            builder.d(columnInfo.feeIndex, object.getFee());
            builder.B(columnInfo.categoryIndex, object.getCategory());
            builder.B(columnInfo.statusIndex, object.getStatus());
            builder.B(columnInfo.idIndex, object.getId());
            builder.B(columnInfo.updatedAtIndex, object.getUpdatedAt());
            builder.B(columnInfo.createdAtIndex, object.getCreatedAt());
            // Creates the row from the builder's values and returns it, to be bound to a proxy
            // below.
            UncheckedRow row = builder.M();

            // Bind the new proxy to the freshly created row
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            RealmSchema schema = realm.schema;
            // checkIndices runs before columnIndices is read, here and before each linked-class
            // lookup below.
            schema.checkIndices();
            app.realm.proxy.internal.ColumnInfo rowColumnInfo = schema.columnIndices.getColumnInfo(Deposit.class);
            List<String> excludeFields = Collections.emptyList();
            // The context has to be filled before construction, because the new proxy gets its
            // Realm, row and column info from it.
            context.realm = realm;
            context.row = row;
            context.columnInfo = rowColumnInfo;
            // With acceptDefaultValue false, field assignments made during construction do not
            // overwrite the values just written by the builder.
            context.acceptDefaultValue = false;
            context.excludeFields = excludeFields;
            DepositRealmProxy proxyObject = new DepositRealmProxy();
            realmObject = proxyObject;
            // The context is cleared so that a later construction on this thread does not pick up
            // this row. The copy is then cached before the links are followed, so a cycle that
            // leads back to object resolves to this proxy.
            context.clear();
            ((Map) cache).put(object, realmObject);

            // A null link on the source is written as an explicit nullify on the new row.
            DepositMethod depositMethod = object.getDepositMethod();
            if (depositMethod == null) {
                proxyObject.setDepositMethod(null);
            } else {
                // Reuses a DepositMethod already copied in this operation instead of creating a
                // second row for it.
                DepositMethod cachedDepositMethod = (DepositMethod) cache.get(depositMethod);
                if (cachedDepositMethod != null) {
                    proxyObject.setDepositMethod(cachedDepositMethod);
                } else {
                    RealmSchema depositMethodSchema = realm.schema;
                    depositMethodSchema.checkIndices();
                    // Copies the linked DepositMethod recursively with the same realm, update
                    // flag, cache and flags.
                    proxyObject.setDepositMethod(DepositMethodRealmProxy.copyOrUpdate(realm, (DepositMethodRealmProxy.ColumnInfo) depositMethodSchema.columnIndices.getColumnInfo(DepositMethod.class), depositMethod, update, cache, flags));
                }
            }

            // Handles currency the same way as depositMethod, delegating to CurrencyRealmProxy.
            FieldDefinition currency = object.getCurrency();
            if (currency == null) {
                proxyObject.setCurrency(null);
            } else {
                FieldDefinition cachedCurrency = (FieldDefinition) cache.get(currency);
                if (cachedCurrency != null) {
                    proxyObject.setCurrency(cachedCurrency);
                } else {
                    RealmSchema currencySchema = realm.schema;
                    currencySchema.checkIndices();
                    proxyObject.setCurrency(CurrencyRealmProxy.copyOrUpdate(realm, (CurrencyRealmProxy.ColumnInfo) currencySchema.columnIndices.getColumnInfo(FieldDefinition.class), currency, update, cache, flags));
                }
            }

            // Handles detail the same way as depositMethod, delegating to DetailRealmProxy.
            RideName detail = object.getDetail();
            if (detail == null) {
                proxyObject.setDetail(null);
            } else {
                RideName cachedDetail = (RideName) cache.get(detail);
                if (cachedDetail != null) {
                    proxyObject.setDetail(cachedDetail);
                } else {
                    RealmSchema detailSchema = realm.schema;
                    detailSchema.checkIndices();
                    proxyObject.setDetail(DetailRealmProxy.copyOrUpdate(realm, (DetailRealmProxy.ColumnInfo) detailSchema.columnIndices.getColumnInfo(RideName.class), detail, update, cache, flags));
                }
            }
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged Deposit tree that ends at maxDepth. For example, with maxDepth 0 the
     * Deposit is copied at depth 0, while each link is requested at depth 1, comes back null, and
     * leaves the links of the copy null.
     */
    public static Deposit createDetachedCopy(Deposit realmObject, int currentDepth, int maxDepth, Map<ProxyMarker, RealmObjectProxy.CacheData<ProxyMarker>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache stores the shallowest depth at which each object has been copied, so each
        // object is copied once per operation.
        RealmObjectProxy.CacheData<ProxyMarker> cachedObject = cache.get(realmObject);
        final Deposit unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Deposit();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (Deposit) cachedObject.object;
        } else {
            // Reached now at a shallower depth than before, for example 1 after 2, the cached copy
            // is reused and refilled, so its links can go one level deeper.
            Deposit cachedDeposit = (Deposit) cachedObject.object;
            cachedObject.minDepth = currentDepth;
            unmanagedObject = cachedDeposit;
        }
        // Links are copied one level deeper. Scalar fields are copied straight from the managed
        // getters.
        unmanagedObject.setDepositMethod(DepositMethodRealmProxy.createDetachedCopy(realmObject.getDepositMethod(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.setCurrency(CurrencyRealmProxy.createDetachedCopy(realmObject.getCurrency(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.setAccount(realmObject.getAccount());
        unmanagedObject.setUser(realmObject.getUser());
        unmanagedObject.setAmount(realmObject.getAmount());
        unmanagedObject.setFee(realmObject.getFee());
        unmanagedObject.setDetail(DetailRealmProxy.createDetachedCopy(realmObject.getDetail(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.setCategory(realmObject.getCategory());
        unmanagedObject.setStatus(realmObject.getStatus());
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setUpdatedAt(realmObject.getUpdatedAt());
        unmanagedObject.setCreatedAt(realmObject.getCreatedAt());
        return unmanagedObject;
    }

    /**
     * Writes object into the native tables and returns its row index. The cache maps each object
     * already written to its row, so a shared target is inserted only once.
     */
    public static long insert(Realm realm, Deposit object, Map<ProxyMarker, Long> cache) {
        // An object already managed by this Realm file is not inserted again; its existing row
        // index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).getProxyState().realm != null && ((RealmObjectProxy) object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
            return ((RealmObjectProxy) object).getProxyState().row.getIndex();
        }
        Table table = realm.schema.getTable(Deposit.class);
        long tableNativePtr = table.g;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        ColumnInfo columnInfo = (ColumnInfo) schema.columnIndices.getColumnInfo(Deposit.class);
        // The new row is created first so that its index is known before any link is set.
        long rowIndex = OsObject.createRow(table);
        // Caching before links are followed lets a cycle back to this object reuse rowIndex
        // instead of recursing without end.
        cache.put(object, Long.valueOf(rowIndex));
        DepositMethod native_target = object.getDepositMethod();
        if (native_target != null) {
            // Reuses the row of a DepositMethod that has already been inserted, and inserts the
            // target only when no row is cached for it.
            Long l = cache.get(native_target);
            if (l == null) {
                l = Long.valueOf(DepositMethodRealmProxy.insert(realm, native_target, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.depositMethodIndex, rowIndex, l.longValue(), false);
        } else {
            // A null link is cleared explicitly on the new row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.depositMethodIndex, rowIndex);
        }
        FieldDefinition native_target2 = object.getCurrency();
        if (native_target2 != null) {
            // Resolves the currency target the same way as depositMethod, inserting it through
            // CurrencyRealmProxy when it is not yet cached.
            Long l2 = cache.get(native_target2);
            if (l2 == null) {
                l2 = Long.valueOf(CurrencyRealmProxy.insert(realm, native_target2, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.currencyIndex, rowIndex, l2.longValue(), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.currencyIndex, rowIndex);
        }
        // Each nullable scalar gets either its value or an explicit null, so every column of the
        // new row is written.
        String native_getAccount = object.getAccount();
        if (native_getAccount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountIndex, rowIndex, native_getAccount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountIndex, rowIndex, false);
        }
        String native_getUser = object.getUser();
        if (native_getUser != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIndex, rowIndex, native_getUser, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIndex, rowIndex, false);
        }
        // A boxed Double is unboxed only after the null check, which avoids a
        // NullPointerException.
        Double native_getAmount = object.getAmount();
        if (native_getAmount != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.amountIndex, rowIndex, native_getAmount.doubleValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amountIndex, rowIndex, false);
        }
        Double native_getFee = object.getFee();
        if (native_getFee != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.feeIndex, rowIndex, native_getFee.doubleValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.feeIndex, rowIndex, false);
        }
        RideName native_target3 = object.getDetail();
        if (native_target3 != null) {
            // Resolves the detail target the same way, inserting it through DetailRealmProxy when
            // it is not yet cached.
            Long l3 = cache.get(native_target3);
            if (l3 == null) {
                l3 = Long.valueOf(DetailRealmProxy.insert(realm, native_target3, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.detailIndex, rowIndex, l3.longValue(), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.detailIndex, rowIndex);
        }
        String native_getCategory = object.getCategory();
        if (native_getCategory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, native_getCategory, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryIndex, rowIndex, false);
        }
        String native_getStatus = object.getStatus();
        if (native_getStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, native_getStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        String native_getId = object.getId();
        if (native_getId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, native_getId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String native_getUpdatedAt = object.getUpdatedAt();
        if (native_getUpdatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, native_getUpdatedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
        }
        String native_getCreatedAt = object.getCreatedAt();
        if (native_getCreatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtIndex, rowIndex, native_getCreatedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
        }
        // The returned index is what callers and parent inserts use as a link target.
        return rowIndex;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the "Deposit" class with 12 properties, matching the twelve lines below.
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("Deposit", 12, 0);
        builder.a("depositMethod", RealmFieldType.OBJECT, "DepositMethod");
        // The currency link targets the class named "Currency", although the Java type is
        // FieldDefinition.
        builder.a("currency", RealmFieldType.OBJECT, "Currency");
        builder.b("account", RealmFieldType.STRING, false, false, false);
        builder.b("user", RealmFieldType.STRING, false, false, false);
        builder.b("amount", RealmFieldType.DOUBLE, false, false, false);
        builder.b("fee", RealmFieldType.DOUBLE, false, false, false);
        // The detail link targets the class named "Detail", although the Java type is RideName.
        builder.a("detail", RealmFieldType.OBJECT, "Detail");
        builder.b("category", RealmFieldType.STRING, false, false, false);
        builder.b("status", RealmFieldType.STRING, false, false, false);
        builder.b("id", RealmFieldType.STRING, false, false, false);
        builder.b("updatedAt", RealmFieldType.STRING, false, false, false);
        builder.b("createdAt", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only objects of this exact proxy class can be equal, so a plain unmanaged Deposit never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        DepositRealmProxy aDeposit = (DepositRealmProxy) o;

        // Compares Realm file paths null-safely: two null paths match, but a null and a non-null
        // path do not.
        String realmName = this.proxyState.realm.configuration.path;
        String otherRealmName = aDeposit.proxyState.realm.configuration.path;
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null)
            return false;

        // The table name is compared as well, because row indices are only unique within one
        // table.
        String tableName = this.proxyState.row.getTable().i();
        String otherTableName = aDeposit.proxyState.row.getTable().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        // Equality is decided by row identity alone, so field values are not compared.
        return this.proxyState.row.getIndex() == aDeposit.proxyState.row.getIndex();

    }

    @Override
    public int hashCode() {
        String realmName = this.proxyState.realm.configuration.path;
        String tableName = this.proxyState.row.getTable().i();
        long rowIndex = this.proxyState.row.getIndex();

        // Hashes the same three parts that equals compares, so proxies of the same row hash the
        // same.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. For rowIndex 5 this gives 5. For 2^32 + 1 it gives
        // (2^32 + 1) ^ 1 = 2^32, and the int cast turns that into 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object is never read, because every getter below would call checkIfValid.
        if (!ObjectValidity.isValid(this)) {
            return "Invalid object";
        } else {
            // Linked objects print only as their class name or as null, which keeps the string
            // flat. For example: "Deposit = proxy[{depositMethod:null},{currency:Currency},...]".
            StringBuilder stringBuilder = new StringBuilder("Deposit = proxy[").append("{depositMethod:");
            stringBuilder.append((getDepositMethod() != null ? "DepositMethod" : "null")).append("}").append(",").append("{currency:");
            stringBuilder.append((getCurrency() != null ? "Currency" : "null")).append("}").append(",").append("{account:");
            stringBuilder.append((getAccount() != null ? getAccount() : "null")).append("}").append(",").append("{user:");
            stringBuilder.append((getUser() != null ? getUser() : "null")).append("}").append(",").append("{amount:");
            // Amount and fee are appended as Double objects, so their text is the Double string
            // form, such as 12.5.
            stringBuilder.append((getAmount() != null ? getAmount() : "null")).append("}").append(",").append("{fee:");
            stringBuilder.append((getFee() != null ? getFee() : "null")).append("}").append(",").append("{detail:");
            stringBuilder.append((getDetail() != null ? "Detail" : "null")).append("}").append(",").append("{category:");
            stringBuilder.append((getCategory() != null ? getCategory() : "null")).append("}").append(",").append("{status:");
            stringBuilder.append((getStatus() != null ? getStatus() : "null")).append("}").append(",").append("{id:");
            stringBuilder.append((getId() != null ? getId() : "null")).append("}").append(",").append("{updatedAt:");
            stringBuilder.append((getUpdatedAt() != null ? getUpdatedAt() : "null")).append("}").append(",").append("{createdAt:");
            return stringBuilder.append((getCreatedAt() != null ? getCreatedAt() : "null")).append("}").append("]").toString();
        }
    }
}
