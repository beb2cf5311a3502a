/*
 * Maps RideRequest objects onto rows of the Realm table "TripModel", which has a string primary
 * key, two links to PlaceLocation rows and three plain string columns. The static block declares
 * that table's schema, and TripModelColumnInfo resolves each column's index from the live schema
 * so the accessors can address columns by index. copyOrUpdate turns any RideRequest into a proxy
 * bound to a row: it overwrites the row that has the same recId, or inserts a new one, and
 * recursively copies the linked locations. Before it constructs a proxy it fills the thread-local
 * BaseRealm.objectContext, which realm$injectObjectContext reads, and clears it afterwards. The
 * cache map ties each source object to its proxy, so objects reached twice or in a cycle are
 * copied only once.
 */
package app.realm.proxy;

import app.location.SavedLocation;
import io.realm.internal.ColumnInfo;
import io.realm.internal.NativeContext;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import app.ride.booking.model.RideRequest;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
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
 * Managed form of RideRequest: no getter or setter keeps a Java field, and each reads or writes
 * the bound row through proxyState and the column indices in columnInfo.
 */
public class TripModelRealmProxy extends RideRequest implements RealmObjectProxy, TripModelInterface {

    /**
     * Column indices for the TripModel table, looked up by column name, so the accessors do not
     * depend on the order in which the columns were declared.
     */
    public static final class TripModelColumnInfo extends ColumnInfo {
        /**
         * Used by copyOrUpdate to size native builders, which get maxColumnIndex + 1 slots so that
         * every index up to and including it is addressable.
         */
        public long maxColumnIndex;
        public long recIdIndex;
        public long pickupLocationIndex;
        public long dropOffLocationIndex;
        public long rideIdIndex;
        public long vehicalNameIndex;
        public long vehicalIdIndex;

        public TripModelColumnInfo(OsSchemaInfo schemaInfo) {
            // Six matches the six columns registered below.
            super(6, true);
            // The name must match the one the static block gives to OsObjectSchemaInfo, or the
            // lookup finds no TripModel schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TripModel");
            this.recIdIndex = this.addColumnDetails("recId", "recId", objectSchemaInfo);
            this.pickupLocationIndex = this.addColumnDetails("pickupLocation", "pickupLocation", objectSchemaInfo);
            this.dropOffLocationIndex = this.addColumnDetails("dropOffLocation", "dropOffLocation", objectSchemaInfo);
            this.rideIdIndex = this.addColumnDetails("rideId", "rideId", objectSchemaInfo);
            this.vehicalNameIndex = this.addColumnDetails("vehicalName", "vehicalName", objectSchemaInfo);
            this.vehicalIdIndex = this.addColumnDetails("vehicalId", "vehicalId", objectSchemaInfo);
            // Read only after all six columns are registered.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final TripModelColumnInfo srcInfo = (TripModelColumnInfo) src;
            final TripModelColumnInfo dstInfo = (TripModelColumnInfo) dst;
            dstInfo.recIdIndex = srcInfo.recIdIndex;
            dstInfo.pickupLocationIndex = srcInfo.pickupLocationIndex;
            dstInfo.dropOffLocationIndex = srcInfo.dropOffLocationIndex;
            dstInfo.rideIdIndex = srcInfo.rideIdIndex;
            dstInfo.vehicalNameIndex = srcInfo.vehicalNameIndex;
            dstInfo.vehicalIdIndex = srcInfo.vehicalIdIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    /**
     * Native description of the TripModel table. It is built once when the class loads and never
     * reassigned.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // Slots follow the declaration order: recId, the two links, then rideId, vehicalName and
        // vehicalId. There are no computed properties, so the second array stays empty.
        long[] persistedProperties = new long[6];
        long[] computedProperties = new long[0];
        RealmFieldType stringType = RealmFieldType.STRING;
        // The two trailing true flags make recId the primary key and indexed. copyOrUpdate relies
        // on this when it finds a row with findFirstString, and realmSet$recId relies on it when
        // it refuses changes.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("recId", Property.convertFromRealmFieldType(stringType, true), true, true);
        RealmFieldType objectType = RealmFieldType.OBJECT;
        // Link columns name their target table, PlaceLocation, which is the table the
        // SavedLocation values are copied into through PlaceLocationRealmProxy.
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("pickupLocation", Property.convertFromRealmFieldType(objectType, false), "PlaceLocation");
        persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("dropOffLocation", Property.convertFromRealmFieldType(objectType, false), "PlaceLocation");
        // rideId, vehicalName and vehicalId are plain string columns: neither primary key nor
        // indexed.
        persistedProperties[3] = Property.nativeCreatePersistedProperty("rideId", Property.convertFromRealmFieldType(stringType, false), false, false);
        persistedProperties[4] = Property.nativeCreatePersistedProperty("vehicalName", Property.convertFromRealmFieldType(stringType, false), false, false);
        persistedProperties[5] = Property.nativeCreatePersistedProperty("vehicalId", Property.convertFromRealmFieldType(stringType, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("TripModel", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    /**
     * Both fields are set by realm$injectObjectContext from the thread-local context. Until then
     * they are null, and every accessor below would fail.
     */
    public TripModelColumnInfo columnInfo;
    public ProxyState<RideRequest> proxyState;

    public TripModelRealmProxy() {
        // Ends the construction phase. From here on, setters take their checked branch, and
        // realmSet$recId throws instead of ignoring the call.
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a proxy for object in this realm. With update true, an existing row with the same
     * recId is overwritten column by column. Otherwise, or when no such row exists, a new row is
     * inserted. Example: update true and recId "a" already stored gives the overwrite path; recId
     * "b" not stored gives the insert path, and its links are copied with update still true.
     */
    public static RideRequest copyOrUpdate(Realm realm, TripModelColumnInfo columnInfo, RideRequest object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only objects already bound to some realm need the thread and path checks; unmanaged
            // objects go on to be copied.
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // Realm objects are confined to their thread, so linking a row from another
                // thread's instance is refused outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object already lives here, so it is returned
                // untouched and nothing is written.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        // Thread-local scratch area that the proxy constructor reads through
        // realm$injectObjectContext.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A hit means this object was already copied during the current operation, for example
        // through a link cycle, so that proxy is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RideRequest) cachedRealmObject;
        }
        boolean canUpdate;
        RideRequest realmObject;
        if (update) {
            Table table = realm.schema.getTable(RideRequest.class);
            // A plain lookup on the primary-key column. object must be unmanaged or foreign here,
            // and its recId is read through the getter.
            long rowIndex = table.findFirstString(columnInfo.recIdIndex, object.realmGet$recId());
            // -1 means there is no row with this primary key yet
            if (rowIndex != -1L) {
                TripModelRealmProxy proxy;
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    // The context must be filled before the constructor runs, because injection
                    // copies these values into the new proxy's proxyState.
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    proxy = new TripModelRealmProxy();
                    cache.put(object, proxy);
                } finally {
                    // Clearing in finally keeps this row and realm from leaking into the next
                    // proxy built on this thread, even if construction throws.
                    objectContext.clear();
                }
                // update is true on this path, so this simply records that an existing row will be
                // overwritten.
                canUpdate = update;
                realmObject = proxy;
            } else {
                // No row has this key, so the update request falls back to the insert path.
                canUpdate = false;
                realmObject = null;
            }
        } else {
            canUpdate = update;
            realmObject = null;
        }

        if (canUpdate) {
            // Overwrite the existing row with the values of the given object
            Table table = realm.schema.getTable(RideRequest.class);
            // The builder collects every column value and writes them to the existing row in one
            // step at updateExistingObject.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
            builder.addString(columnInfo.recIdIndex, object.realmGet$recId());
            SavedLocation pickupLocationObj = object.realmGet$pickupLocation();
            if (pickupLocationObj == null) {
                // A null link is written as an explicit null, so a previously set pickup location
                // is removed from the row.
                OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.pickupLocationIndex);
            } else {
                SavedLocation pickupLocationCache = (SavedLocation) cache.get(pickupLocationObj);
                // The location was already copied in this operation, so the existing proxy is
                // linked instead of being copied again.
                if (pickupLocationCache != null) {
                    builder.addObject(columnInfo.pickupLocationIndex, pickupLocationCache);
                } else {
                    long pickupLocationIndex = columnInfo.pickupLocationIndex;
                    RealmSchema schema = realm.schema;
                    // Column indices are checked before the SavedLocation column info is fetched,
                    // so the nested copy sees current indices.
                    schema.checkIndices();
                    // Nested locations are always copied with update true here, matching the
                    // overwrite of the parent row.
                    builder.addObject(pickupLocationIndex, PlaceLocationRealmProxy.copyOrUpdate(realm, (PlaceLocationRealmProxy.PlaceLocationColumnInfo) schema.columnIndices.getColumnInfo(SavedLocation.class), pickupLocationObj, true, cache, flags));
                }
            }
            SavedLocation dropOffLocationObj = object.realmGet$dropOffLocation();
            if (dropOffLocationObj == null) {
                // Handled the same way as pickupLocation: null clears the link, a cached proxy is
                // reused, and otherwise the location is copied with update true.
                OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.dropOffLocationIndex);
            } else {
                SavedLocation dropOffLocationCache = (SavedLocation) cache.get(dropOffLocationObj);
                if (dropOffLocationCache != null) {
                    builder.addObject(columnInfo.dropOffLocationIndex, dropOffLocationCache);
                } else {
                    long dropOffLocationIndex = columnInfo.dropOffLocationIndex;
                    RealmSchema schema = realm.schema;
                    schema.checkIndices();
                    builder.addObject(dropOffLocationIndex, PlaceLocationRealmProxy.copyOrUpdate(realm, (PlaceLocationRealmProxy.PlaceLocationColumnInfo) schema.columnIndices.getColumnInfo(SavedLocation.class), dropOffLocationObj, true, cache, flags));
                }
            }
            builder.addString(columnInfo.rideIdIndex, object.realmGet$rideId());
            builder.addString(columnInfo.vehicalNameIndex, object.realmGet$vehicalName());
            builder.addString(columnInfo.vehicalIdIndex, object.realmGet$vehicalId());
            // Commits all collected values to the row that has this recId.
            builder.updateExistingObject();
        } else {
            RealmObjectProxy cachedObject = cache.get(object);
            if (cachedObject != null) {
                realmObject = (RideRequest) cachedObject;
            } else {
                // We could not find the row using the primary key so this is a completely new object.
                Table table = realm.schema.getTable(RideRequest.class);
                long maxColumnIndex = columnInfo.maxColumnIndex;
                OsSharedRealm sharedRealm = table.sharedRealm;
                long sharedRealmPtr = sharedRealm.getNativePtr();
                long tablePtr = table.nativePtr;
                // Builder slots are indexed by column index. If maxColumnIndex is 5, the builder
                // gets 6 slots, for indices 0 to 5.
                long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
                NativeContext context = sharedRealm.context;
                flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                long recIdIndex = columnInfo.recIdIndex;
                String recId = object.realmGet$recId();
                // Each string column gets either an explicit null or its value, so no builder slot
                // stays unset for the scalar columns.
                if (recId == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, recIdIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, recIdIndex, recId);
                }
                // The link columns are deliberately not put into this builder. They are set on the
                // proxy after it is cached.
                long rideIdIndex = columnInfo.rideIdIndex;
                String rideId = object.realmGet$rideId();
                if (rideId == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, rideIdIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, rideIdIndex, rideId);
                }
                long vehicalNameIndex = columnInfo.vehicalNameIndex;
                String vehicalName = object.realmGet$vehicalName();
                if (vehicalName == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, vehicalNameIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, vehicalNameIndex, vehicalName);
                }
                long vehicalIdIndex = columnInfo.vehicalIdIndex;
                String vehicalId = object.realmGet$vehicalId();
                if (vehicalId == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, vehicalIdIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, vehicalIdIndex, vehicalId);
                }
                UncheckedRow row;
                try {
                    // Creates the row from the builder's scalar values and returns a native row
                    // pointer, which is wrapped so the proxy can use it.
                    long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr, false, false);
                    row = new UncheckedRow(context, table, rowPtr);
                } finally {
                    // The native builder is freed whether or not row creation succeeds.
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }

                // Create the proxy and cache it before setting any object references.
                // This will allow us to break any circular dependencies by using the object cache.
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                RealmSchema realmSchema = realm.schema;
                realmSchema.checkIndices();
                // The column info comes from the live schema rather than from the columnInfo
                // parameter.
                ColumnInfo columnInfoObj = realmSchema.columnIndices.getColumnInfo(RideRequest.class);
                List<String> excludeFields = Collections.emptyList();
                newObjectContext.realm = realm;
                newObjectContext.row = row;
                newObjectContext.columnInfo = columnInfoObj;
                newObjectContext.acceptDefaultValue = false;
                newObjectContext.excludeFields = excludeFields;
                // The constructor picks up realm, row and column info from newObjectContext, so
                // the context has to be filled first and cleared right after.
                TripModelRealmProxy proxy = new TripModelRealmProxy();
                realmObject = proxy;
                newObjectContext.clear();
                cache.put(object, proxy);

                // Unlike the overwrite path, nested locations are copied with the caller's update
                // flag, so a plain insert also inserts its locations.
                SavedLocation pickupLocationObj = object.realmGet$pickupLocation();
                if (pickupLocationObj == null) {
                    // The proxy has finished construction, so this takes the setter's checked
                    // branch and clears the link.
                    proxy.realmSet$pickupLocation(null);
                } else {
                    SavedLocation pickupLocationCache = (SavedLocation) cache.get(pickupLocationObj);
                    if (pickupLocationCache != null) {
                        proxy.realmSet$pickupLocation(pickupLocationCache);
                    } else {
                        RealmSchema schema = realm.schema;
                        schema.checkIndices();
                        proxy.realmSet$pickupLocation(PlaceLocationRealmProxy.copyOrUpdate(realm, (PlaceLocationRealmProxy.PlaceLocationColumnInfo) schema.columnIndices.getColumnInfo(SavedLocation.class), pickupLocationObj, update, cache, flags));
                    }
                }

                // Same three cases as pickupLocation: null, already cached, or copied recursively
                // with the caller's update flag.
                SavedLocation dropOffLocationObj = object.realmGet$dropOffLocation();
                if (dropOffLocationObj == null) {
                    proxy.realmSet$dropOffLocation(null);
                } else {
                    SavedLocation dropOffLocationCache = (SavedLocation) cache.get(dropOffLocationObj);
                    if (dropOffLocationCache != null) {
                        proxy.realmSet$dropOffLocation(dropOffLocationCache);
                    } else {
                        RealmSchema schema = realm.schema;
                        schema.checkIndices();
                        proxy.realmSet$dropOffLocation(PlaceLocationRealmProxy.copyOrUpdate(realm, (PlaceLocationRealmProxy.PlaceLocationColumnInfo) schema.columnIndices.getColumnInfo(SavedLocation.class), dropOffLocationObj, update, cache, flags));
                    }
                }
            }
        }
        // On every path this is a proxy bound to a row in this realm: one found in the cache, the
        // overwritten row's proxy, or the newly inserted row's proxy.
        return realmObject;
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (TripModelColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<RideRequest>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public String realmGet$recId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.recIdIndex);
    }

    @Override
    public void realmSet$recId(String value) {
        if (!proxyState.underConstruction) {
            // Primary Key
            proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'recId' cannot be changed after object was created.");

        }
    }

    @Override
    public SavedLocation realmGet$pickupLocation() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.pickupLocationIndex)) {
            return null;
        }
        return proxyState.realm.get(SavedLocation.class, proxyState.row.getLink(columnInfo.pickupLocationIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$pickupLocation(SavedLocation value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("pickupLocation")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.pickupLocationIndex);
                return;
            } else {
                // The linked object must belong to this realm before its row index is stored.
                proxyState.checkValidObject(value);
                // The link is written through the table at this row's index. The trailing true is
                // passed alongside the write during construction.
                row.getTable().setLink(columnInfo.pickupLocationIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }

        } else {
            // After construction, the value must already be a managed object: there is no
            // copyToRealm on this branch, and checkValidObject runs before the cast.
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.pickupLocationIndex);
                return;
            } else {
                proxyState.checkValidObject(value);
                proxyState.row.setLink(columnInfo.pickupLocationIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
            }

        }
    }

    @Override
    public SavedLocation realmGet$dropOffLocation() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.dropOffLocationIndex)) {
            return null;
        }
        return proxyState.realm.get(SavedLocation.class, proxyState.row.getLink(columnInfo.dropOffLocationIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$dropOffLocation(SavedLocation value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("dropOffLocation")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.dropOffLocationIndex);
                return;
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.dropOffLocationIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }

        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.dropOffLocationIndex);
                return;
            } else {
                proxyState.checkValidObject(value);
                proxyState.row.setLink(columnInfo.dropOffLocationIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
            }

        }
    }

    @Override
    public String realmGet$rideId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.rideIdIndex);
    }

    @Override
    public void realmSet$rideId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.rideIdIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.rideIdIndex, row.getIndex(), value, true);
                return;
            }

        } else {
            // Outside construction, the realm is validated before the row is written.
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.rideIdIndex);
                return;
            } else {
                proxyState.row.setString(columnInfo.rideIdIndex, value);
                return;
            }

        }
    }

    @Override
    public String realmGet$vehicalName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.vehicalNameIndex);
    }

    @Override
    public void realmSet$vehicalName(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.vehicalNameIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.vehicalNameIndex, row.getIndex(), value, true);
                return;
            }

        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.vehicalNameIndex);
                return;
            } else {
                proxyState.row.setString(columnInfo.vehicalNameIndex, value);
                return;
            }

        }
    }

    @Override
    public String realmGet$vehicalId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.vehicalIdIndex);
    }

    @Override
    public void realmSet$vehicalId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.vehicalIdIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.vehicalIdIndex, row.getIndex(), value, true);
                return;
            }

        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.vehicalIdIndex);
                return;
            } else {
                proxyState.row.setString(columnInfo.vehicalIdIndex, value);
                return;
            }

        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TripModelRealmProxy aTripModel = (TripModelRealmProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aTripModel.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aTripModel.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aTripModel.proxyState.row.getIndex()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TripModel = proxy[");
        stringBuilder.append("{recId:");
        stringBuilder.append(realmGet$recId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pickupLocation:");
        // Links show only whether a location is present, not its contents, so printing never walks
        // into the linked rows.
        stringBuilder.append(realmGet$pickupLocation() != null ? "PlaceLocation" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dropOffLocation:");
        stringBuilder.append(realmGet$dropOffLocation() != null ? "PlaceLocation" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rideId:");
        stringBuilder.append(realmGet$rideId() != null ? realmGet$rideId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehicalName:");
        stringBuilder.append(realmGet$vehicalName() != null ? realmGet$vehicalName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehicalId:");
        stringBuilder.append(realmGet$vehicalId() != null ? realmGet$vehicalId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
