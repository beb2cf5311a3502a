/*
 * Backs SavedLocation with a row of the "PlaceLocation" table, so that its five fields (location
 * type, latitude, longitude, full name and address) are read from and written to that row.
 * PlaceLocationColumnInfo maps each field to a column index, and the getters and setters apply
 * those indexes to the row held in proxyState. copyOrUpdate inserts a row built from a source
 * object, publishes realm, row and column info through the thread-local BaseRealm.objectContext,
 * constructs the proxy and then clears the context; realm$injectObjectContext reads that same
 * context. createDetachedCopy turns a managed object back into a plain SavedLocation, and
 * insertOrUpdate writes the fields straight to a new row and returns only its index. Equality and
 * hashing use the realm path, table name and row index, never the field values.
 */
package app.realm.proxy;

import app.location.SavedLocation;
import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.internal.ColumnInfo;
import io.realm.internal.NativeContext;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Managed subclass of SavedLocation whose accessors go to the database row instead of the
 * inherited Java fields. Every read first calls checkIfValid on the realm, so an object whose
 * realm is closed throws instead of reading its row.
 */
public class PlaceLocationRealmProxy extends SavedLocation implements RealmObjectProxy, PlaceLocationRealmInterface {

    /**
     * Column indexes of "PlaceLocation" as resolved from the live schema, so each field still maps
     * to the right column when the table's column positions differ from the declaration order.
     */
    public static final class PlaceLocationColumnInfo extends ColumnInfo {

        /**
         * Each index below is filled by addColumnDetails, which looks the column up by name in the
         * "PlaceLocation" object schema.
         */
        public long locationTypeIndex;
        public long latitudeIndex;
        public long longitudeIndex;
        public long locationFullNameIndex;
        public long addressIndex;
        /**
         * Highest column index in the table; copyOrUpdate sizes its native builder as this value
         * plus one so that every column index above has a slot.
         */
        public long maxColumnIndexValue;

        public PlaceLocationColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 matches the number of columns registered below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PlaceLocation");
            this.locationTypeIndex = addColumnDetails("locationType", "locationType", objectSchemaInfo);
            this.latitudeIndex = addColumnDetails("latitude", "latitude", objectSchemaInfo);
            this.longitudeIndex = addColumnDetails("longitude", "longitude", objectSchemaInfo);
            this.locationFullNameIndex = addColumnDetails("locationFullName", "locationFullName", objectSchemaInfo);
            this.addressIndex = addColumnDetails("address", "address", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copy(ColumnInfo other, ColumnInfo dest) {
            PlaceLocationColumnInfo src = (PlaceLocationColumnInfo) other;
            PlaceLocationColumnInfo dst = (PlaceLocationColumnInfo) dest;
            dst.locationTypeIndex = src.locationTypeIndex;
            dst.latitudeIndex = src.latitudeIndex;
            dst.longitudeIndex = src.longitudeIndex;
            dst.locationFullNameIndex = src.locationFullNameIndex;
            dst.addressIndex = src.addressIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Schema this proxy expects: five persisted properties and no computed ones, built once when
     * the class is loaded.
     */
    public static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO;
    /**
     * Taken from the thread-local object context in realm$injectObjectContext; every accessor
     * looks up its column index here.
     */
    public PlaceLocationColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this object; null until
     * realm$injectObjectContext fills it.
     */
    public ProxyState<SavedLocation> proxyState;

    // Schema of the "PlaceLocation" table: five optional, non-indexed columns.
    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PlaceLocation", 5, 0);
        builder.addPersistedProperty("locationType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("latitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("longitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("locationFullName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("address", RealmFieldType.STRING, false, false, false);
        EXPECTED_OBJECT_SCHEMA_INFO = builder.build();
    }

    public PlaceLocationRealmProxy() {
        // Ends the construction phase; from here on the setters skip the default-value branch and
        // write to the row after a validity check.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early when proxyState is already set means a second call keeps the first realm
        // and row instead of rebinding to whatever the context currently holds.
        if (proxyState != null) {
            return;
        }
        // Reads the per-thread values that copyOrUpdate stores with realmObjectContext.set just
        // before constructing a proxy and clears right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PlaceLocationColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<SavedLocation>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String getLocationType() {
        // The column is optional, so the string read here may be null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.locationTypeIndex);
    }

    @Override
    public void setLocationType2(String value) {
        // When the default-value flag is off during construction, the value is dropped without any
        // write. Otherwise it is written through the table with the row's index, and the trailing
        // true marks it as a default value.
        if (proxyState.isUnderConstruction()) {
            // While the object is being built only default values may be written.
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                // A null goes through setNull because the string setters take the value itself;
                // the schema declares the column optional, so null is allowed.
                if (value == null) {
                    row.getTable().setNull(columnInfo.locationTypeIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.locationTypeIndex, row.getIndex(), value, true);
                }
            }
        } else {
            // Outside construction the realm is checked first, so writing to an object whose realm
            // is closed throws before the row is touched.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.locationTypeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.locationTypeIndex, value);
            }
        }
    }

    @Override
    public Double getLatitude2() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check comes first because getDouble yields a primitive double; without it a
        // stored null would come back as a number instead of null.
        if (proxyState.getRow$realm().isNull(columnInfo.latitudeIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.latitudeIndex);
    }

    @Override
    public void setLatitude2(Double value) {
        // The same two phases as setLocationType2 apply to the latitude column; the Double is
        // unboxed only in the non-null branches, so passing null never throws
        // NullPointerException.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.latitudeIndex, row.getIndex(), true);
                } else {
                    row.getTable().setDouble(columnInfo.latitudeIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.latitudeIndex);
            } else {
                proxyState.getRow$realm().setDouble(columnInfo.latitudeIndex, value);
            }
        }
    }

    @Override
    public Double getLongitude2() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null handling as getLatitude2, applied to the longitude column.
        if (proxyState.getRow$realm().isNull(columnInfo.longitudeIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.longitudeIndex);
    }

    @Override
    public void setLongitude2(Double value) {
        // Same two-phase write as setLatitude2, applied to the longitude column.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.longitudeIndex, row.getIndex(), true);
                } else {
                    row.getTable().setDouble(columnInfo.longitudeIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.longitudeIndex);
            } else {
                proxyState.getRow$realm().setDouble(columnInfo.longitudeIndex, value);
            }
        }
    }

    @Override
    public String getLocationFullName() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is optional, so the string read here may be null.
        return proxyState.getRow$realm().getString(columnInfo.locationFullNameIndex);
    }

    @Override
    public void setLocationFullName(String value) {
        // Same two-phase write as setLocationType2, applied to the full-name column.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.locationFullNameIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.locationFullNameIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.locationFullNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.locationFullNameIndex, value);
            }
        }
    }

    @Override
    public String getAddress2() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is optional, so the string read here may be null.
        return proxyState.getRow$realm().getString(columnInfo.addressIndex);
    }

    @Override
    public void setAddress2(String value) {
        // Same two-phase write as setLocationType2, applied to the address column.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.addressIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.addressIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.addressIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.addressIndex, value);
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes proxyState through RealmObjectProxy so that the static helpers here can reach
        // any managed object's realm and row, as copyOrUpdate and insertOrUpdate do.
        return proxyState;
    }

    /**
     * Returns a managed SavedLocation for object. That is the object itself when it already
     * belongs to a realm with the same path on this thread, the copy recorded in cache when this
     * call tree has already handled it, or else a freshly inserted row wrapped in a new proxy.
     */
    public static SavedLocation copyOrUpdate(Realm realm, PlaceLocationColumnInfo columnInfo, SavedLocation object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // The thread check runs before the path check, so an object from the same file
                // opened on another thread is still rejected with IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // The same path on the same thread means the object is already managed here, and
                // returning it avoids inserting a duplicate row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps each source object to its managed copy, so an object reached twice in one
        // copy produces a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SavedLocation) cachedRealmObject;
        } else {
            SavedLocation realmObject = null;
            cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                realmObject = (SavedLocation) cachedRealmObject;
            } else {
                Table table = realm.getSchema().getTable(SavedLocation.class);
                final long maxColumnIndexValue = columnInfo.maxColumnIndexValue;
                final OsSharedRealm sharedRealm = table.getSharedRealm();
                final long nativePtr = sharedRealm.getNativePtr();
                final long nativeObjectHandle = table.getNativePtr();
                // One builder slot for each column index from 0 to maxColumnIndexValue; for
                // example, a maximum index of 4 gives 5 slots.
                final long builderHandler = OsObjectBuilder.nativeCreateBuilder(maxColumnIndexValue + 1);
                NativeContext realmContext = sharedRealm.context;

                final boolean checkForSameValues = flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);

                // Fields are read through the interface, so this works both for a plain
                // SavedLocation and for a proxy from another realm; each null value is added as an
                // explicit null entry.
                String locationType = ((PlaceLocationRealmInterface) object).getLocationType();
                if (locationType == null) {
                    OsObjectBuilder.nativeAddNull(builderHandler, columnInfo.locationTypeIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderHandler, columnInfo.locationTypeIndex, locationType);
                }
                Double latitude = ((PlaceLocationRealmInterface) object).getLatitude2();
                if (latitude == null) {
                    OsObjectBuilder.nativeAddNull(builderHandler, columnInfo.latitudeIndex);
                } else {
                    OsObjectBuilder.nativeAddDouble(builderHandler, columnInfo.latitudeIndex, latitude);
                }
                Double longitude = ((PlaceLocationRealmInterface) object).getLongitude2();
                if (longitude == null) {
                    OsObjectBuilder.nativeAddNull(builderHandler, columnInfo.longitudeIndex);
                } else {
                    OsObjectBuilder.nativeAddDouble(builderHandler, columnInfo.longitudeIndex, longitude);
                }
                String locationFullName = ((PlaceLocationRealmInterface) object).getLocationFullName();
                if (locationFullName == null) {
                    OsObjectBuilder.nativeAddNull(builderHandler, columnInfo.locationFullNameIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderHandler, columnInfo.locationFullNameIndex, locationFullName);
                }
                String address = ((PlaceLocationRealmInterface) object).getAddress2();
                if (address == null) {
                    OsObjectBuilder.nativeAddNull(builderHandler, columnInfo.addressIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderHandler, columnInfo.addressIndex, address);
                }

                UncheckedRow row;
                try {
                    final long rowPointer = OsObjectBuilder.nativeCreateOrUpdate(
                            nativePtr,
                            nativeObjectHandle,
                            builderHandler,
                            false,
                            false);
                    // Wraps the native row pointer returned by the builder together with the table
                    // and the realm's native context.
                    row = new UncheckedRow(realmContext, table, rowPointer);
                } finally {
                    // Destroying the builder in finally frees its native memory even when row
                    // creation throws; nothing uses the builder after this.
                    OsObjectBuilder.nativeDestroyBuilder(builderHandler);
                }
                BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
                RealmSchema schema = realm.getSchema();
                // The new proxy gets its column info from the realm's schema rather than from the
                // columnInfo parameter.
                ColumnInfo columnInfo1 = schema.getColumnInfo(SavedLocation.class);

                List<String> excludeFields = Collections.emptyList();

                // The new proxy picks up realm, row and column info from the thread-local context.
                realmObjectContext.set(realm, row, columnInfo1, false, excludeFields);

                // Construction happens between set and clear, so the proxy binds to the row that
                // was just created.
                realmObject = new PlaceLocationRealmProxy();

                // Clearing right after construction keeps later proxies built on this thread from
                // picking up this row. The copy is then recorded in cache under the source object.
                realmObjectContext.clear();

                ((Map) cache).put(object, realmObject);
            }
            return realmObject;
        }
    }

    /**
     * Copies a managed SavedLocation into a plain one, with fields read through the getters.
     * Returns null when realmObject is null or when currentDepth is past maxDepth.
     */
    public static SavedLocation createDetachedCopy(SavedLocation realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        SavedLocation unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Example: an object cached at minDepth 3 and met again at depth 4 gives 4 >= 3, so the
        // cached copy is returned as is. Met at depth 1, the same unmanaged object is reused,
        // minDepth drops to 1, and its fields are copied again.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new SavedLocation();
            // Registering the new copy before its fields are filled lets any later lookup of
            // realmObject find it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (SavedLocation) cachedObject.object;
            }
            unmanagedObject = (SavedLocation) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((PlaceLocationRealmInterface) unmanagedObject).setLocationType2(((PlaceLocationRealmInterface) realmObject).getLocationType());
        ((PlaceLocationRealmInterface) unmanagedObject).setLatitude2(((PlaceLocationRealmInterface) realmObject).getLatitude2());
        ((PlaceLocationRealmInterface) unmanagedObject).setLongitude2(((PlaceLocationRealmInterface) realmObject).getLongitude2());
        ((PlaceLocationRealmInterface) unmanagedObject).setLocationFullName(((PlaceLocationRealmInterface) realmObject).getLocationFullName());
        ((PlaceLocationRealmInterface) unmanagedObject).setAddress2(((PlaceLocationRealmInterface) realmObject).getAddress2());
        // The result is a plain SavedLocation, so its setters write Java fields and the copy no
        // longer follows the database row.
        return unmanagedObject;
    }

    /**
     * Writes object as a new row without creating a proxy and returns that row's index. An object
     * already managed by a realm with the same path is not written again; its existing row index
     * is returned.
     */
    public static long insertOrUpdate(Realm realm, SavedLocation object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                    && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getSchema().getTable(SavedLocation.class);
        long tableNativePtr = table.getNativePtr();
        RealmSchema schema = realm.getSchema();
        PlaceLocationColumnInfo columnInfo = (PlaceLocationColumnInfo) schema.getColumnInfo(SavedLocation.class);
        // The row is created and its index is cached before any field is written; the field writes
        // then use the raw table pointer, with false as the last argument.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String locationType = ((PlaceLocationRealmInterface) object).getLocationType();
        // Every field gets either its value or an explicit null, so each column of the new row is
        // set even when the source object has unset fields.
        if (locationType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationTypeIndex, rowIndex, locationType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationTypeIndex, rowIndex, false);
        }
        Double latitude = ((PlaceLocationRealmInterface) object).getLatitude2();
        if (latitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, latitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latitudeIndex, rowIndex, false);
        }
        Double longitude = ((PlaceLocationRealmInterface) object).getLongitude2();
        if (longitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, longitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.longitudeIndex, rowIndex, false);
        }
        String locationFullName = ((PlaceLocationRealmInterface) object).getLocationFullName();
        if (locationFullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationFullNameIndex, rowIndex, locationFullName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationFullNameIndex, rowIndex, false);
        }
        String address = ((PlaceLocationRealmInterface) object).getAddress2();
        if (address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
        }
        return rowIndex;
    }

    @Override
    public String toString() {
        // An invalid object reports "Invalid object" instead of reading fields, because every
        // getter would call checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces, for example, PlaceLocation =
        // proxy[{locationType:null},{latitude:1.5},{longitude:2.0},{locationFullName:null},{address:null}].
        StringBuilder stringBuilder = new StringBuilder("PlaceLocation = proxy[");
        stringBuilder.append("{locationType:");
        stringBuilder.append(getLocationType() != null ? getLocationType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(getLatitude2() != null ? getLatitude2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(getLongitude2() != null ? getLongitude2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locationFullName:");
        stringBuilder.append(getLocationFullName() != null ? getLocationFullName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(getAddress2() != null ? getAddress2() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built only from the row's identity (realm path, table name and row index),
        // matching equals, so two proxies for the same row hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit index is folded by XOR of its high and low halves. For example, index
        // 4294967299 (2^32 + 3) gives 4294967299 ^ 1 = 4294967298, which is 2 after the int cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes means only another PlaceLocationRealmProxy can be equal; a plain
        // SavedLocation never is.
        if (o == null || getClass() != o.getClass()) return false;

        PlaceLocationRealmProxy aPlaceLocation = (PlaceLocationRealmProxy)o;

        String realmName = proxyState.getRealm$realm().getPath();
        String otherRealmName = aPlaceLocation.proxyState.getRealm$realm().getPath();
        // Comparison is null-safe: two null paths count as a match, while exactly one null is a
        // mismatch.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPlaceLocation.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Objects on the same realm path, table and row index are equal whatever their field
        // values, since they read the same row.
        return proxyState.getRow$realm().getIndex() == aPlaceLocation.proxyState.getRow$realm().getIndex();
    }
}
