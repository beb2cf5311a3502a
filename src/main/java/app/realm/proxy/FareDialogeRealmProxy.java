/*
 * Maps a FareDialoge onto a row of the "FareDialoge" table, where the nullable string "id" is the
 * indexed primary key and "show" is a required boolean. FareDialogeColumnInfo resolves the column
 * indices, and the accessors read and write the proxy's row through them. copyOrUpdate puts an
 * unmanaged object into a Realm. With update it first looks for a row with the same id and
 * overwrites it; otherwise it creates a new row. Either way the proxy receives its realm and row
 * through the thread-local BaseRealm.objectContext that realm$injectObjectContext reads.
 */
package app.realm.proxy;

import io.realm.internal.ColumnInfo;
import io.realm.internal.NativeContext;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import app.ride.dialog.FareDialoge;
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

public class FareDialogeRealmProxy extends FareDialoge
  implements RealmObjectProxy, FareDialogeAccessor {

  /**
   * Column indices for "FareDialoge", looked up by name in the stored schema.
   */
  public static final class FareDialogeColumnInfo extends ColumnInfo {
    public long idIndex;
    public long showIndex;
    public long maxColumnIndex;

    public FareDialogeColumnInfo(OsSchemaInfo schemaInfo) {
      super(2,true);
      final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FareDialoge");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.showIndex = addColumnDetails("show", "show", objectSchemaInfo);

      // copyOrUpdate sizes its builders at maxColumnIndex + 1 slots.
      this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Copies every index field. Both arguments must be FareDialogeColumnInfo, and each new index
     * field needs a line here too.
     */
    @Override
    public final void copy(final ColumnInfo rawSrc, final ColumnInfo rawDst) {
      final FareDialogeColumnInfo src = (FareDialogeColumnInfo) rawSrc;
      final FareDialogeColumnInfo dst = (FareDialogeColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.showIndex = src.showIndex;

      dst.maxColumnIndex = src.maxColumnIndex;
    }
  }

  /**
   * Takes realm, row, column info and flags from the thread-local context filled by copyOrUpdate,
   * and returns early if already injected. It must have run before the constructor body, which
   * dereferences proxyState.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.columnInfo = (FareDialogeColumnInfo) context.columnInfo;
    proxyState = new ProxyState<app.ride.dialog.FareDialoge>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.excludeFields = context.excludeFields;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
  }

  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  public FareDialogeColumnInfo columnInfo;
  public ProxyState<app.ride.dialog.FareDialoge> proxyState;

  static {
    long[] persistedProperties = new long[2];
    long[] computedProperties = new long[0];
    // "id" is a string that is not required, so null is allowed, and it is the primary key and
    // indexed. "show" is a required boolean, so it can never be null.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, true);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("show", Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
    OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("FareDialoge", null);
    OsObjectSchemaInfo.nativeAddProperties(schemaInfo.nativePtr, persistedProperties, computedProperties);
    expectedObjectSchemaInfo = schemaInfo;
  }

  public FareDialogeRealmProxy() {
    // From here on, setters write directly instead of following the underConstruction rules.
    proxyState.setConstructionFinished();
  }

  @Override
  public String getId() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.idIndex);
  }

  /**
   * The primary key is fixed once the row exists. Calls made during construction are dropped
   * silently, and any later call throws RealmException after the validity check.
   */
  @Override
  public void setId(String value) {
    if (proxyState.underConstruction) {
      return;
    }
    proxyState.realm.checkIfValid();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public boolean isShow() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getBoolean(columnInfo.showIndex);
  }

  /**
   * During construction the value is written only when acceptDefaultValue is true, and it is
   * marked as a default. Afterwards it is written directly. There is no null branch because the
   * column holds a required primitive boolean.
   */
  @Override
  public void setShow(boolean value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setBoolean(columnInfo.showIndex, row.getIndex(), value, true);
    } else {
      proxyState.realm.checkIfValid();
      proxyState.row.setBoolean(columnInfo.showIndex, value);
    }
  }

  /**
   * The cache maps each unmanaged source to its managed result within one operation, so a source
   * met twice maps to one proxy.
   */
  public static app.ride.dialog.FareDialoge copyOrUpdate(Realm realm, FareDialogeColumnInfo columnInfo,
      app.ride.dialog.FareDialoge object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    ImportFlag importFlag = ImportFlag.CHECK_SAME_VALUES_BEFORE_SET;
    // An object from another thread's Realm is rejected. One already managed by a Realm with the
    // same path is returned as is.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().realm != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (app.ride.dialog.FareDialoge) cachedRealmObject;
    }

    FareDialogeRealmProxy realmObject = null;
    boolean canUpdate = update;
    // Looks for an existing row by primary key. A null id is searched with findFirstNull because
    // the id column is nullable. With no match there is nothing to update, so control falls
    // through to the creation path.
    if (canUpdate) {
      Table table = realm.schema.getTable(app.ride.dialog.FareDialoge.class);
      long pkColumnIndex = columnInfo.idIndex;
      String value = object.getId();
      long rowIndex = Table.NO_MATCH;
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        // The proxy for the found row is cached before its fields are rewritten. clear() in
        // finally resets the context even if construction throws.
        try {
          UncheckedRow row = table.getUncheckedRow(rowIndex);
          List<String> excludeFields = Collections.emptyList();
          objectContext.realm = realm;
          objectContext.row = row;
          objectContext.columnInfo = columnInfo;
          objectContext.acceptDefaultValue = false;
          objectContext.excludeFields = excludeFields;
          realmObject = new FareDialogeRealmProxy();
          cache.put(object, realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    app.ride.dialog.FareDialoge result;
    // Rewrites every field of the matched row from object.
    if (canUpdate) {
      Table table = realm.schema.getTable(app.ride.dialog.FareDialoge.class);
      long columnInfoColumnCount = columnInfo.maxColumnIndex;
      long sharedRealmPtr = table.sharedRealm.getNativePtr();
      long tablePtr = table.nativePtr;
      long builderPtr = OsObjectBuilder.nativeCreateBuilder(columnInfoColumnCount + 1L);
      // When flags contains CHECK_SAME_VALUES_BEFORE_SET, values equal to the stored ones are not
      // written again.
      boolean ignoreSameValues = flags.contains(importFlag);

      // Add all non-"object reference" fields
      String id = object.getId();
      if (id == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.idIndex);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, columnInfo.idIndex, id);
      }
      Boolean show = object.isShow();
      if (show == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.showIndex);
      } else {
        OsObjectBuilder.nativeAddBoolean(builderPtr, columnInfo.showIndex, show);
      }

      try {
        // update true makes the builder overwrite the row with the same primary key instead of
        // adding a new one.
        OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr, true, ignoreSameValues);
      } finally {
        // Freeing the builder in finally releases it even if the write throws.
        OsObjectBuilder.nativeDestroyBuilder(builderPtr);
      }
      // The result is the proxy built above for the matched row.
      result = realmObject;
    } else {
      // Creation path: a source that was already copied in this operation returns its earlier
      // copy.
      RealmObjectProxy cachedCopy = cache.get(object);
      if (cachedCopy != null) {
        result = (app.ride.dialog.FareDialoge) cachedCopy;
      } else {
        Table table = realm.schema.getTable(app.ride.dialog.FareDialoge.class);
        long columnInfoColumnCount = columnInfo.maxColumnIndex;
        OsSharedRealm sharedRealm = table.sharedRealm;
        long sharedRealmPtr = sharedRealm.getNativePtr();
        long tablePtr = table.nativePtr;
        long builderPtr = OsObjectBuilder.nativeCreateBuilder(columnInfoColumnCount + 1L);
        NativeContext context = sharedRealm.context;
        flags.contains(importFlag);

        // Add all non-"object reference" fields
        String id = object.getId();
        if (id == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.idIndex);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, columnInfo.idIndex, id);
        }
        Boolean show = object.isShow();
        if (show == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.showIndex);
        } else {
          OsObjectBuilder.nativeAddBoolean(builderPtr, columnInfo.showIndex, show);
        }

        UncheckedRow row;
        try {
          // false, false means a new row is created and every value is written.
          long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr, false, false);
          row = new UncheckedRow(context, table, rowPtr);
        } finally {
          OsObjectBuilder.nativeDestroyBuilder(builderPtr);
        }
        BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        ColumnInfo copyColumnInfo = schema.columnIndices.getColumnInfo(app.ride.dialog.FareDialoge.class);
        List<String> excludeFields = Collections.emptyList();
        copyContext.realm = realm;
        copyContext.row = row;
        copyContext.columnInfo = copyColumnInfo;
        // With acceptDefaultValue false, setters run during construction cannot overwrite the
        // values the builder just wrote.
        copyContext.acceptDefaultValue = false;
        copyContext.excludeFields = excludeFields;
        // The proxy takes its realm and row from copyContext, which is cleared immediately
        // afterwards.
        result = new FareDialogeRealmProxy();
        copyContext.clear();
        ((Map) cache).put(object, result);
      }
    }
    return result;
  }

  @Override
  public String toString() {
    // An invalid object prints a marker instead of throwing in the getters.
    if (!RealmObjectValidator.isValid(this)) {
      return "Invalid object";
    }
    // Produces, for example, FareDialoge = proxy[{id:abc},{show:true}], with the word null for a
    // null id.
    StringBuilder stringBuilder = new StringBuilder("FareDialoge = proxy[").append("{id:");
    stringBuilder.append(getId() != null ? getId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{show:");
    stringBuilder.append(isShow());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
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
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    FareDialogeRealmProxy aFareDialoge = (FareDialogeRealmProxy)o;

    String path = proxyState.realm.configuration.canonicalPath;
    String otherPath = aFareDialoge.proxyState.realm.configuration.canonicalPath;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aFareDialoge.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.getIndex() != aFareDialoge.proxyState.row.getIndex()) return false;

    return true;
  }
}
