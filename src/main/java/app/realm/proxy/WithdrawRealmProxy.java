/*
 * Backs a managed Withdraw object with a Realm table row: every getter and setter reads or writes
 * a column whose index comes from WithdrawColumnInfo, after checking that the Realm is still
 * usable. The proxy takes its Realm, row and column indices from the thread-local context in
 * injectRealm; copyOrUpdate fills that context just before it constructs a proxy and clears it
 * afterwards. copyOrUpdate and insert turn unmanaged objects into rows and recurse into the linked
 * FieldDefinition and WithdrawMethod objects through a shared cache, so within one call each
 * source object gets one row. copy goes the other way and builds depth-limited unmanaged copies.
 * equals and hashCode identify a proxy by Realm path, table name and row index.
 */
package app.realm.proxy;

import app.model.schema.FieldDefinition;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import app.wallet.withdrawal.Withdraw;
import app.wallet.withdrawal.WithdrawMethod;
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

public class WithdrawRealmProxy extends app.wallet.withdrawal.Withdraw
        implements RealmObjectProxy, WithdrawRealmProxyInterface {
    /**
     * Expected schema for the Withdraw class, built once when the class loads. Its property names
     * must match the names WithdrawColumnInfo looks up.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column indices for this proxy's table. They are assigned in injectRealm from the thread
     * context and read by every accessor, so no accessor can work before they are set.
     */
    public WithdrawColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the construction flags. It stays null until injectRealm runs,
     * and injectRealm uses that null to run its setup only once.
     */
    public ProxyState<app.wallet.withdrawal.Withdraw> proxyState;

    public WithdrawRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void injectRealm() {
        // A second call returns here, so the Realm and row bound on the first call are never
        // replaced.
        if (proxyState != null) {
            return;
        }
        // The context is the thread-local slot that copyOrUpdate fills just before creating a
        // proxy. Reading it here ties this proxy to that row, so the slot must be filled before
        // this runs.
        BaseRealm.RealmThreadContext context = (BaseRealm.RealmThreadContext) BaseRealm.LOCAL_CONTEXT.get();
        columnInfo = (WithdrawColumnInfo) context.columnInfo;
        ProxyState<app.wallet.withdrawal.Withdraw> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue decides whether setters write while the object is under construction,
        // and excludeFields lists the link fields that link setters skip at that time.
        // copyOrUpdate sets false and an empty list, so every setter called during construction
        // returns without writing.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public FieldDefinition getStatus() {
        // Checks first that the Realm is open and used on its own thread. A null currency link
        // gives null; otherwise the linked row is wrapped through the Realm as a FieldDefinition,
        // with no excluded fields.
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.currencyIndex)) {
            return null;
        }
        return (FieldDefinition) proxyState.realm.get(
                FieldDefinition.class,
                proxyState.row.getLink(columnInfo.currencyIndex),
                false,
                Collections.<String>emptyList());
    }

    @Override
    public void setStatus(app.model.schema.FieldDefinition value) {
        ProxyState<app.wallet.withdrawal.Withdraw> realmSource = proxyState;
        // There are two write paths. While the proxy is being built, writes go through the Table
        // and are marked as default values. Once it is built, the Realm is checked and the row is
        // written directly.
        if (realmSource.underConstruction) {
            // While the object is being built only accepted default values are written.
            if (!realmSource.acceptDefaultValue) {
                return;
            }

            // The check uses the schema column name currency, not the Java setter name, so
            // excludeFields entries must be column names.
            if (proxyState.excludeFields.contains("currency")) {
                return;
            }

            // Unmanaged values are copied into this Realm before they are linked.
            if (value != null
                    && !(value instanceof RealmObjectProxy)) {
                Realm realm = (Realm) proxyState.realm;
                //noinspection resource
                value = realm.copyToRealm(value);
            }

            ProxyState<app.wallet.withdrawal.Withdraw> otherSource = proxyState;
            // A null value clears the link. Otherwise checkValidObject checks the value, which by
            // now has been copied in if it was unmanaged, and then its row index is written into
            // the link column.
            if (value == null) {
                otherSource.row.nullifyLink(columnInfo.currencyIndex);
            } else {
                otherSource.checkValidObject(value);
                otherSource.row.getTable().setLink(columnInfo.currencyIndex, otherSource.row.getIndex(), ((RealmObjectProxy) value).getProxyState().row.getIndex(), true);
            }
        } else {
            // After construction, the value is not copied into the Realm here; checkValidObject
            // must accept it before its row index is linked.
            proxyState.realm.checkIfValid();

            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.currencyIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.row.setLink(columnInfo.currencyIndex, ((RealmObjectProxy) value).getProxyState().row.getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public app.wallet.withdrawal.WithdrawMethod getVehicle() {
        // Follows the same steps as getStatus, but for the withdrawalMethod link column, and wraps
        // the linked row as a WithdrawMethod.
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.withdrawalMethodIndex)) {
            return null;
        }
        return (app.wallet.withdrawal.WithdrawMethod) proxyState.realm.get(
                WithdrawMethod.class,
                proxyState.row.getLink(columnInfo.withdrawalMethodIndex),
                false,
                Collections.<String>emptyList());
    }

    @Override
    public void setVehicle(app.wallet.withdrawal.WithdrawMethod value) {
        ProxyState<app.wallet.withdrawal.Withdraw> realmSource = proxyState;
        // Mirrors setStatus for the withdrawalMethod link. During construction it honours
        // acceptDefaultValue and the withdrawalMethod entry in excludeFields, and copies unmanaged
        // values in. Afterwards it checks the Realm and sets or clears the link on the row.
        if (realmSource.underConstruction) {
            if (!realmSource.acceptDefaultValue) {
                return;
            }

            if (proxyState.excludeFields.contains("withdrawalMethod")) {
                return;
            }

            // Copying means the link points at a new managed row, not at the caller's unmanaged
            // instance, so later changes to that instance do not reach the stored link.
            if (value != null
                    && !(value instanceof RealmObjectProxy)) {
                Realm realm = (Realm) proxyState.realm;
                //noinspection resource
                value = realm.copyToRealm(value);
            }

            ProxyState<app.wallet.withdrawal.Withdraw> otherSource = proxyState;
            if (value == null) {
                otherSource.row.nullifyLink(columnInfo.withdrawalMethodIndex);
            } else {
                otherSource.checkValidObject(value);
                otherSource.row.getTable().setLink(columnInfo.withdrawalMethodIndex, otherSource.row.getIndex(), ((RealmObjectProxy) value).getProxyState().row.getIndex(), true);
            }
        } else {
            proxyState.realm.checkIfValid();

            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.withdrawalMethodIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.row.setLink(columnInfo.withdrawalMethodIndex, ((RealmObjectProxy) value).getProxyState().row.getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getCurrency() {
        // Despite the getter's name, this reads the account string column. Because the schema
        // declares the column as not required, the result can be null.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.accountIndex);
    }

    @Override
    public void setCurrency(String value) {
        // Writes the account column. A null value sets the column to null and returns, so
        // setString only ever receives a non-null string. Unlike the link setters, the string
        // setters do not consult excludeFields.
        ProxyState<app.wallet.withdrawal.Withdraw> realmSource = proxyState;
        if (realmSource.underConstruction) {
            if (!realmSource.acceptDefaultValue) {
                return;
            }
            ProxyState<app.wallet.withdrawal.Withdraw> otherSource = proxyState;
            if (value == null) {
                otherSource.row.getTable().setNull(columnInfo.accountIndex, otherSource.row.getIndex(), true);
                return;
            }

            proxyState.row.getTable().setString(columnInfo.accountIndex, proxyState.row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();

            if (value == null) {
                proxyState.row.setNull(columnInfo.accountIndex);
                return;
            }

            proxyState.row.setString(columnInfo.accountIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getDriver() {
        // Reads the ride string column and returns null when the column holds null.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.rideIndex);
    }

    @Override
    public void setDriver(String value) {
        // Writes the ride column with the same construction and null handling as setCurrency.
        ProxyState<app.wallet.withdrawal.Withdraw> realmSource = proxyState;
        if (realmSource.underConstruction) {
            if (!realmSource.acceptDefaultValue) {
                return;
            }
            ProxyState<app.wallet.withdrawal.Withdraw> otherSource = proxyState;
            if (value == null) {
                otherSource.row.getTable().setNull(columnInfo.rideIndex, otherSource.row.getIndex(), true);
                return;
            }

            proxyState.row.getTable().setString(columnInfo.rideIndex, proxyState.row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();

            if (value == null) {
                proxyState.row.setNull(columnInfo.rideIndex);
                return;
            }

            proxyState.row.setString(columnInfo.rideIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getPickupAddress() {
        // Reads the reason string column.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.reasonIndex);
    }

    @Override
    public void setPickupAddress(String value) {
        // Writes the reason column. A null value clears it, and during construction nothing is
        // written unless acceptDefaultValue is set.
        ProxyState<app.wallet.withdrawal.Withdraw> realmSource = proxyState;
        if (realmSource.underConstruction) {
            if (!realmSource.acceptDefaultValue) {
                return;
            }
            ProxyState<app.wallet.withdrawal.Withdraw> otherSource = proxyState;
            if (value == null) {
                otherSource.row.getTable().setNull(columnInfo.reasonIndex, otherSource.row.getIndex(), true);
                return;
            }

            proxyState.row.getTable().setString(columnInfo.reasonIndex, proxyState.row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();

            if (value == null) {
                proxyState.row.setNull(columnInfo.reasonIndex);
                return;
            }

            proxyState.row.setString(columnInfo.reasonIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer getAmount() {
        proxyState.realm.checkIfValid();
        // The null check comes first, so a stored null comes back as null instead of a number.
        // Otherwise the stored long is narrowed with an int cast, which keeps exactly any value
        // that was written from an Integer.
        if (proxyState.row.isNull(columnInfo.amountIndex)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.amountIndex);
    }

    @Override
    public void setAmount(Integer value) {
        // Stores the Integer through intValue, which widens to the long column type. For example,
        // 250 is stored as 250L and read back as 250 by getAmount. A null argument sets the column
        // to null instead of being unboxed.
        ProxyState<app.wallet.withdrawal.Withdraw> realmSource = proxyState;
        if (realmSource.underConstruction) {
            if (!realmSource.acceptDefaultValue) {
                return;
            }
            ProxyState<app.wallet.withdrawal.Withdraw> otherSource = proxyState;
            if (value == null) {
                otherSource.row.getTable().setNull(columnInfo.amountIndex, otherSource.row.getIndex(), true);
                return;
            }
            proxyState.row.getTable().setLong(columnInfo.amountIndex, proxyState.row.getIndex(), value.intValue(), true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.amountIndex);
                return;
            }
            proxyState.row.setLong(columnInfo.amountIndex, value.intValue());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer getFare() {
        proxyState.realm.checkIfValid();
        // Reads the fee column, using the same null check and narrowing as getAmount.
        if (proxyState.row.isNull(columnInfo.feeIndex)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.feeIndex);
    }

    @Override
    public void setFare(Integer value) {
        // Writes the fee column and mirrors setAmount: null clears the column and a value is
        // widened to long.
        ProxyState<app.wallet.withdrawal.Withdraw> realmSource = proxyState;
        if (realmSource.underConstruction) {
            if (!realmSource.acceptDefaultValue) {
                return;
            }
            ProxyState<app.wallet.withdrawal.Withdraw> otherSource = proxyState;
            if (value == null) {
                otherSource.row.getTable().setNull(columnInfo.feeIndex, otherSource.row.getIndex(), true);
                return;
            }
            proxyState.row.getTable().setLong(columnInfo.feeIndex, proxyState.row.getIndex(), value.intValue(), true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.feeIndex);
                return;
            }
            proxyState.row.setLong(columnInfo.feeIndex, value.intValue());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getCategory() {
        // Reads the category string column.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.categoryIndex);
    }

    @Override
    public void setCategory(String value) {
        // Writes the category column with the shared string-setter pattern: writes during
        // construction need acceptDefaultValue, and null sets the column to null.
        ProxyState<app.wallet.withdrawal.Withdraw> realmSource = proxyState;
        if (realmSource.underConstruction) {
            if (!realmSource.acceptDefaultValue) {
                return;
            }
            ProxyState<app.wallet.withdrawal.Withdraw> otherSource = proxyState;
            if (value == null) {
                otherSource.row.getTable().setNull(columnInfo.categoryIndex, otherSource.row.getIndex(), true);
                return;
            }
            proxyState.row.getTable().setString(columnInfo.categoryIndex, proxyState.row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.categoryIndex);
                return;
            }
            proxyState.row.setString(columnInfo.categoryIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getStatus_field() {
        // Reads the status string column. This column is separate from the currency link that
        // getStatus returns.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.statusIndex);
    }

    @Override
    public void setStatus_field(String value) {
        // Writes the status string column and never touches the currency link.
        ProxyState<app.wallet.withdrawal.Withdraw> realmSource = proxyState;
        if (realmSource.underConstruction) {
            if (!realmSource.acceptDefaultValue) {
                return;
            }
            ProxyState<app.wallet.withdrawal.Withdraw> otherSource = proxyState;
            if (value == null) {
                otherSource.row.getTable().setNull(columnInfo.statusIndex, otherSource.row.getIndex(), true);
                return;
            }
            proxyState.row.getTable().setString(columnInfo.statusIndex, proxyState.row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.statusIndex);
                return;
            }
            proxyState.row.setString(columnInfo.statusIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getId() {
        // Reads the id column. The schema declares no primary key, so nothing here checks that ids
        // are unique.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        // Writes the id column like any other string; nothing here prevents two rows from sharing
        // an id.
        ProxyState<app.wallet.withdrawal.Withdraw> realmSource = proxyState;
        if (realmSource.underConstruction) {
            if (!realmSource.acceptDefaultValue) {
                return;
            }
            ProxyState<app.wallet.withdrawal.Withdraw> otherSource = proxyState;
            if (value == null) {
                otherSource.row.getTable().setNull(columnInfo.idIndex, otherSource.row.getIndex(), true);
                return;
            }
            proxyState.row.getTable().setString(columnInfo.idIndex, proxyState.row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.idIndex);
                return;
            }
            proxyState.row.setString(columnInfo.idIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getUpdated_at() {
        // Reads updatedAt as stored text; the proxy does no date parsing.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.updatedAtIndex);
    }

    @Override
    public void setUpdated_at(String value) {
        // Writes updatedAt as a plain string; null clears the column.
        ProxyState<app.wallet.withdrawal.Withdraw> realmSource = proxyState;
        if (realmSource.underConstruction) {
            if (!realmSource.acceptDefaultValue) {
                return;
            }
            ProxyState<app.wallet.withdrawal.Withdraw> otherSource = proxyState;
            if (value == null) {
                otherSource.row.getTable().setNull(columnInfo.updatedAtIndex, otherSource.row.getIndex(), true);
                return;
            }
            proxyState.row.getTable().setString(columnInfo.updatedAtIndex, proxyState.row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.updatedAtIndex);
                return;
            }
            proxyState.row.setString(columnInfo.updatedAtIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getCreatedAt() {
        // Reads createdAt as stored text.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.createdAtIndex);
    }

    @Override
    public void setCreatedAt(String value) {
        // Writes createdAt with the same construction and null rules as the other string setters.
        ProxyState<app.wallet.withdrawal.Withdraw> realmSource = proxyState;
        if (realmSource.underConstruction) {
            if (!realmSource.acceptDefaultValue) {
                return;
            }
            ProxyState<app.wallet.withdrawal.Withdraw> otherSource = proxyState;
            if (value == null) {
                otherSource.row.getTable().setNull(columnInfo.createdAtIndex, otherSource.row.getIndex(), true);
                return;
            }
            proxyState.row.getTable().setString(columnInfo.createdAtIndex, proxyState.row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.createdAtIndex);
                return;
            }
            proxyState.row.setString(columnInfo.createdAtIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 12 properties, matching the count passed to the builder: two object links
        // followed by ten scalar columns. The three false flags mark each scalar as not a primary
        // key, not indexed and not required, which is why every getter and setter handles null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Withdraw", 12, 0);
        builder.addPersistedLinkProperty("currency", RealmFieldType.OBJECT, "Currency");
        builder.addPersistedLinkProperty("withdrawalMethod", RealmFieldType.OBJECT, "WithdrawMethod");
        builder.addPersistedProperty("account", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ride", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("reason", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("amount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("fee", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("category", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("updatedAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdAt", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns a managed Withdraw for newObject. That is newObject itself if this Realm file
     * already manages it, the proxy already made in this call tree if it is cached, or otherwise a
     * new row filled from newObject's fields. flags go to the builder, and update is only passed
     * on to the linked objects' copyOrUpdate; no existing row is looked up here.
     */
    public static Withdraw copyOrUpdate(Realm realm, WithdrawColumnInfo columnInfo, Withdraw newObject, boolean update, Map<ProxyMarker, RealmObjectProxy> cache, Set<RealmFlag> flags) {
        // Objects already managed by this Realm are returned as they are.
        if (newObject instanceof RealmObjectProxy) {
            RealmObjectProxy existingProxy = (RealmObjectProxy) newObject;
            BaseRealm existingRealm = existingProxy.getProxyState().realm;
            if (existingRealm != null) {
                // A managed object from another thread is rejected before anything is written. One
                // from the same thread but a different Realm file falls through and is copied as a
                // new row.
                if (existingRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (existingRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return newObject;
                }
            }
        }
        Withdraw cachedRealmObj = null;
        BaseRealm.RealmThreadContext localObjectContext = (BaseRealm.RealmThreadContext) BaseRealm.LOCAL_CONTEXT.get();
        // The cache maps source objects to proxies already made. Returning here keeps an object
        // that is reachable along two paths, or through a cycle, from producing two rows.
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (Withdraw) cachedProxy;
        }
        cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            cachedRealmObj = (Withdraw) cachedProxy;
        } else {
            Table table = realm.schema.getTable(Withdraw.class);
            // The builder is sized by maxColumnIndexValue and collects only the scalar values; the
            // links are set afterwards through the proxy once the row exists.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            // Scalar fields are read through newObject's getters: account receives getCurrency,
            // ride receives getDriver, reason receives getPickupAddress and fee receives getFare,
            // matching the proxy's own accessors.
            builder.addString(columnInfo.accountIndex, newObject.getCurrency());
            builder.addString(columnInfo.rideIndex, newObject.getDriver());
            builder.addString(columnInfo.reasonIndex, newObject.getPickupAddress());
            builder.addInteger(columnInfo.amountIndex, newObject.getAmount());
            builder.addInteger(columnInfo.feeIndex, newObject.getFare());
            builder.addString(columnInfo.categoryIndex, newObject.getCategory());
            builder.addString(columnInfo.statusIndex, newObject.getStatus_field());
            builder.addString(columnInfo.idIndex, newObject.getId());
            builder.addString(columnInfo.updatedAtIndex, newObject.getUpdated_at());
            builder.addString(columnInfo.createdAtIndex, newObject.getCreatedAt());
            // Creates the row in one step, with all scalar columns set.
            UncheckedRow row = builder.createNewObject();

            BaseRealm.RealmThreadContext objectContext = (BaseRealm.RealmThreadContext) BaseRealm.LOCAL_CONTEXT.get();
            realm.schema.checkIndices();
            ColumnInfo withdrawColumnInfo = realm.schema.columnIndices.getColumnInfo(Withdraw.class);
            List<String> excludeFields = Collections.emptyList();
            // The thread context is filled just before the proxy is constructed so that
            // injectRealm can bind the proxy to this row. Setting acceptDefaultValue to false
            // makes any setter call during construction write nothing.
            objectContext.realm = realm;
            objectContext.row = row;
            objectContext.columnInfo = withdrawColumnInfo;
            objectContext.acceptDefaultValue = false;
            objectContext.excludeFields = excludeFields;
            WithdrawRealmProxy proxy = new WithdrawRealmProxy();
            cachedRealmObj = proxy;
            // Clearing the context right after construction stops a later proxy on this thread
            // from picking up this row.
            objectContext.clear();
            // The proxy is cached before the links are copied, so a linked object that leads back
            // to newObject finds this proxy instead of recursing again.
            cache.put(newObject, proxy);

            // A link has three cases: null clears it, a cached target is reused, and otherwise the
            // target is copied into the Realm with the same cache, update value and flags.
            FieldDefinition currencyObj = newObject.getStatus();
            if (currencyObj == null) {
                proxy.setStatus(null);
            } else {
                FieldDefinition cachedCurrency = (FieldDefinition) cache.get(currencyObj);
                if (cachedCurrency != null) {
                    proxy.setStatus(cachedCurrency);
                } else {
                    realm.schema.checkIndices();
                    // The column info is fetched from the schema and cast to CurrencyRealmProxy's
                    // type for the recursive copy.
                    proxy.setStatus(CurrencyRealmProxy.copyOrUpdate(realm, (CurrencyRealmProxy.CurrencyColumnInfo) realm.schema.columnIndices.getColumnInfo(FieldDefinition.class), currencyObj, update, cache, flags));
                }
            }

            // The withdrawal method link follows the same three cases as the currency link.
            WithdrawMethod withdrawalMethodObj = newObject.getVehicle();
            if (withdrawalMethodObj == null) {
                proxy.setVehicle(null);
            } else {
                WithdrawMethod cachedWithdrawalMethod = (WithdrawMethod) cache.get(withdrawalMethodObj);
                if (cachedWithdrawalMethod != null) {
                    proxy.setVehicle(cachedWithdrawalMethod);
                } else {
                    realm.schema.checkIndices();
                    proxy.setVehicle(WithdrawMethodRealmProxy.copyOrUpdate(realm, (WithdrawMethodRealmProxy.WithdrawMethodColumnInfo) realm.schema.columnIndices.getColumnInfo(WithdrawMethod.class), withdrawalMethodObj, update, cache, flags));
                }
            }
        }
        // Holds either the cached proxy or the newly built one.
        return cachedRealmObj;
    }

    /**
     * Builds an unmanaged copy of a Withdraw, following links down to maxDepth levels. The cache
     * maps each source object to its copy and the shallowest depth at which it was reached, so
     * shared or cyclic links reuse one copy.
     */
    public static Withdraw copy(Withdraw newObject, int currentDepth, int maxDepth, Map<ProxyMarker, RealmObjectProxy.CacheData<ProxyMarker>> cache) {
        // Beyond maxDepth the link is left null. With maxDepth 1, for example, the top object at
        // depth 0 and its direct links at depth 1 are copied, but their links at depth 2 come back
        // as null.
        if (currentDepth > maxDepth || newObject == null) {
            return null;
        }
        // Check if object is already cached
        app.wallet.withdrawal.Withdraw unmanagedObject;
        RealmObjectProxy.CacheData<ProxyMarker> cacheData = cache.get(newObject);
        // For example, an object first copied at depth 2 and then reached again at depth 1 has
        // minDepth 2, which is greater than 1. The same instance is then refilled with minDepth 1,
        // so its links get one more level of budget. Reaching it again at depth 2 or deeper
        // returns the existing copy unchanged.
        if (cacheData == null) {
            unmanagedObject = new app.wallet.withdrawal.Withdraw();
            cache.put(newObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cacheData.minDepth) {
                return (app.wallet.withdrawal.Withdraw) cacheData.object;
            }
            unmanagedObject = (app.wallet.withdrawal.Withdraw) cacheData.object;
            cacheData.minDepth = currentDepth;
        }

        // Deep copy of FieldDefinition
        unmanagedObject.setStatus(CurrencyRealmProxy.createDetachedCopy(newObject.getStatus(), currentDepth + 1, maxDepth, cache));

        // Deep copy of WithdrawMethod
        unmanagedObject.setVehicle(WithdrawMethodRealmProxy.createDetachedCopy(newObject.getVehicle(), currentDepth + 1, maxDepth, cache));

        // Scalar values are copied through matching getter and setter pairs after the links, so a
        // refilled copy has every field overwritten again.
        unmanagedObject.setCurrency(newObject.getCurrency());
        unmanagedObject.setDriver(newObject.getDriver());
        unmanagedObject.setPickupAddress(newObject.getPickupAddress());
        unmanagedObject.setAmount(newObject.getAmount());
        unmanagedObject.setFare(newObject.getFare());
        unmanagedObject.setCategory(newObject.getCategory());
        unmanagedObject.setStatus_field(newObject.getStatus_field());
        unmanagedObject.setId(newObject.getId());
        unmanagedObject.setUpdated_at(newObject.getUpdated_at());
        unmanagedObject.setCreatedAt(newObject.getCreatedAt());

        return unmanagedObject;
    }

    /**
     * Writes an unmanaged Withdraw as a new row using native table calls and returns its row
     * index. An object already managed by the same Realm file is not written again; its existing
     * row index is returned instead.
     */
    public static long insert(Realm realm, app.wallet.withdrawal.Withdraw object, Map<ProxyMarker, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).getProxyState().realm != null
                && ((RealmObjectProxy) object).getProxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).getProxyState().row.getIndex();
        }
        // The raw table pointer is taken once and reused by every native setter below.
        Table table = realm.schema.getTable(Withdraw.class);
        long tableNativePtr = table.nativePtr;

        realm.schema.checkIndices();
        WithdrawColumnInfo columnInfo = (WithdrawColumnInfo) realm.schema.columnIndices.getColumnInfo(Withdraw.class);
        // The row index is cached before any link is followed, so a linked object that points back
        // to this one reuses this row instead of inserting it again.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        // Linked objects are inserted first unless they are already in the cache.
        FieldDefinition currencyObj = object.getStatus();
        if (currencyObj != null) {
            // Here the cache stores row indices rather than proxies, so a cached link target is
            // linked by index without a second insert.
            Long cachedCurrency = cache.get(currencyObj);
            if (cachedCurrency == null) {
                cachedCurrency = CurrencyRealmProxy.insert(realm, currencyObj, cache);
            }
            // The final false is the default-value flag, so these writes count as ordinary values.
            Table.nativeSetLink(tableNativePtr, columnInfo.currencyIndex, rowIndex, cachedCurrency, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.currencyIndex, rowIndex);
        }

        // The withdrawal method link follows the same cached-or-insert steps.
        WithdrawMethod withdrawalMethodObj = object.getVehicle();
        if (withdrawalMethodObj != null) {
            Long cachedWithdrawalMethod = cache.get(withdrawalMethodObj);
            if (cachedWithdrawalMethod == null) {
                cachedWithdrawalMethod = WithdrawMethodRealmProxy.insert(realm, withdrawalMethodObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.withdrawalMethodIndex, rowIndex, cachedWithdrawalMethod, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.withdrawalMethodIndex, rowIndex);
        }

        // Each nullable column is written with either its value or an explicit null. getCurrency
        // fills account, getDriver fills ride and getPickupAddress fills reason.
        String account = object.getCurrency();
        if (account != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountIndex, rowIndex, account, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountIndex, rowIndex, false);
        }

        String ride = object.getDriver();
        if (ride != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rideIndex, rowIndex, ride, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rideIndex, rowIndex, false);
        }

        String reason = object.getPickupAddress();
        if (reason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonIndex, rowIndex, reason, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reasonIndex, rowIndex, false);
        }

        // Integers are widened with longValue for the native long setter; for example, an amount
        // of 15 is stored as 15L.
        Integer amount = object.getAmount();
        if (amount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.amountIndex, rowIndex, amount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amountIndex, rowIndex, false);
        }

        Integer fee = object.getFare();
        if (fee != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.feeIndex, rowIndex, fee.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.feeIndex, rowIndex, false);
        }

        String category = object.getCategory();
        if (category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryIndex, rowIndex, false);
        }

        String status = object.getStatus_field();
        if (status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }

        // The id column gets no uniqueness check, so inserting the same unmanaged object in two
        // calls with fresh caches creates two rows.
        String id = object.getId();
        if (id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }

        String updatedAt = object.getUpdated_at();
        if (updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, updatedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
        }

        String createdAt = object.getCreatedAt();
        if (createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtIndex, rowIndex, createdAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
        }
        // Returns the new row index so that a caller inserting a parent object can link to it.
        return rowIndex;
    }

    @Override
    public int hashCode() {
        // Built from the same three values that equals compares, so proxies that are equal get
        // equal hash codes.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits. For row 5 the term is 5. For row 2^32 + 1 it is
        // (2^32 + 1) XOR 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An object that fails the validity check prints a fixed text instead of reading any
        // column.
        if (!ObjectValidity.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Withdraw = proxy[");
        stringBuilder.append("{currency:");
        // Links print only the target type name or null, so printing never recurses into linked
        // objects and a cycle cannot loop.
        stringBuilder.append(getStatus() != null ? "Currency" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{withdrawalMethod:");
        stringBuilder.append(getVehicle() != null ? "WithdrawMethod" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{account:");
        // Each getter is called once for the null test and once for the value, so each column is
        // read twice.
        stringBuilder.append(getCurrency() != null ? getCurrency() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ride:");
        stringBuilder.append(getDriver() != null ? getDriver() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reason:");
        stringBuilder.append(getPickupAddress() != null ? getPickupAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(getAmount() != null ? getAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fee:");
        stringBuilder.append(getFare() != null ? getFare() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(getCategory() != null ? getCategory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(getStatus_field() != null ? getStatus_field() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(getUpdated_at() != null ? getUpdated_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(getCreatedAt() != null ? getCreatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Only objects of exactly this proxy class can be equal, so a plain unmanaged Withdraw
        // never equals a proxy.
        if (obj == null || getClass() != obj.getClass()) return false;

        WithdrawRealmProxy other = (WithdrawRealmProxy) obj;

        // Two proxies are equal when they share Realm file path, table name and row index, so
        // separate proxy instances for the same row compare equal.
        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = other.proxyState.realm.configuration.canonicalPath;
        boolean samePath = (path != null ? path.equals(otherPath) : otherPath == null);
        if (!samePath) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = other.proxyState.row.getTable().getName();
        boolean sameTableName = (tableName != null ? tableName.equals(otherTableName) : otherTableName == null);
        if (!sameTableName) return false;

        return proxyState.row.getIndex() == other.proxyState.row.getIndex();
    }

    /**
     * Maps each Withdraw property to its column index in the open Realm file, so accessors use
     * these indices instead of looking columns up by name.
     */
    public static final class WithdrawColumnInfo extends ColumnInfo {
        /**
         * The largest column index in the table; copyOrUpdate uses it to size the OsObjectBuilder.
         */
        public long maxColumnIndexValue;
        public long currencyIndex;
        public long withdrawalMethodIndex;
        public long accountIndex;
        public long rideIndex;
        public long reasonIndex;
        public long amountIndex;
        public long feeIndex;
        public long categoryIndex;
        public long statusIndex;
        public long idIndex;
        public long updatedAtIndex;
        public long createdAtIndex;

        public WithdrawColumnInfo(OsSchemaInfo schemaInfo) {
            // Passes 12 as the column count, one for each property declared in
            // createExpectedObjectSchemaInfo.
            super(12, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Withdraw");
            // Indices are resolved by property name against the Withdraw object schema, so these
            // names must match the ones declared in createExpectedObjectSchemaInfo.
            this.currencyIndex = this.addColumnDetails("currency", "currency", objectSchemaInfo);
            this.withdrawalMethodIndex = this.addColumnDetails("withdrawalMethod", "withdrawalMethod", objectSchemaInfo);
            this.accountIndex = this.addColumnDetails("account", "account", objectSchemaInfo);
            this.rideIndex = this.addColumnDetails("ride", "ride", objectSchemaInfo);
            this.reasonIndex = this.addColumnDetails("reason", "reason", objectSchemaInfo);
            this.amountIndex = this.addColumnDetails("amount", "amount", objectSchemaInfo);
            this.feeIndex = this.addColumnDetails("fee", "fee", objectSchemaInfo);
            this.categoryIndex = this.addColumnDetails("category", "category", objectSchemaInfo);
            this.statusIndex = this.addColumnDetails("status", "status", objectSchemaInfo);
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.updatedAtIndex = this.addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.createdAtIndex = this.addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            // Read after all columns have been added, so it covers every index above.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copyColumnInfo(ColumnInfo rawSource, ColumnInfo rawTarget) {
            WithdrawColumnInfo src = (WithdrawColumnInfo) rawSource;
            WithdrawColumnInfo dst = (WithdrawColumnInfo) rawTarget;
            dst.currencyIndex = src.currencyIndex;
            dst.withdrawalMethodIndex = src.withdrawalMethodIndex;
            dst.accountIndex = src.accountIndex;
            dst.rideIndex = src.rideIndex;
            dst.reasonIndex = src.reasonIndex;
            dst.amountIndex = src.amountIndex;
            dst.feeIndex = src.feeIndex;
            dst.categoryIndex = src.categoryIndex;
            dst.statusIndex = src.statusIndex;
            dst.idIndex = src.idIndex;
            dst.updatedAtIndex = src.updatedAtIndex;
            dst.createdAtIndex = src.createdAtIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }
}
