/*
 * Maps a TextValueChoice onto a row of the "Duration" table, which has a nullable string "text"
 * column and a nullable integer "value" column. DurationColumnInfo resolves the column indices
 * from the schema, and every accessor reads or writes the proxy's row through those indices.
 * copyOrUpdate and insert write unmanaged objects into a Realm. copyOrUpdate hands the new row to
 * the proxy through the thread-local BaseRealm.objectContext, which realm$injectObjectContext
 * reads, so that context must be filled before construction and cleared after it.
 * createDetachedCopy goes the other way and builds an unmanaged copy, while equality and hashing
 * depend only on file, table and row.
 */
package app.realm.proxy;

import app.model.trip2.TextValueChoice;
import io.realm.internal.ColumnInfo;
import io.realm.internal.NativeContext;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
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

public class DurationRealmProxy extends TextValueChoice
  implements RealmObjectProxy, DurationAccessor {

  /**
   * Column indices are looked up by name in the stored schema, not assumed, so they stay correct
   * even if columns are stored in a different order.
   */
  public static final class DurationColumnInfo extends ColumnInfo {
    public long textIndex;
    public long valueIndex;
    public long maxColumnIndex;

    public DurationColumnInfo(OsSchemaInfo schemaInfo) {
      super(2,true);
      final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Duration");
      this.textIndex = addColumnDetails("text", "text", objectSchemaInfo);
      this.valueIndex = addColumnDetails("value", "value", objectSchemaInfo);

      // copyOrUpdate sizes its OsObjectBuilder at maxColumnIndex + 1 slots, so the highest index
      // still fits.
      this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Overwrites dst's indices with src's. Both arguments must be DurationColumnInfo or the casts
     * throw ClassCastException, and any new index field has to be copied here as well.
     */
    @Override
    public final void copy(final ColumnInfo rawSrc, final ColumnInfo rawDst) {
      final DurationColumnInfo src = (DurationColumnInfo) rawSrc;
      final DurationColumnInfo dst = (DurationColumnInfo) rawDst;
      dst.textIndex = src.textIndex;
      dst.valueIndex = src.valueIndex;

      dst.maxColumnIndex = src.maxColumnIndex;
    }
  }

  /**
   * Takes realm, row, column info and flags from the thread-local context that copyOrUpdate fills
   * just before it calls the constructor. Only the first injection counts: once proxyState exists,
   * later calls return without change. The constructor calls proxyState.setConstructionFinished(),
   * so this must already have run by then or that call fails on null.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.columnInfo = (DurationColumnInfo) context.columnInfo;
    proxyState = new ProxyState<app.model.trip2.TextValueChoice>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.excludeFields = context.excludeFields;
    // acceptDefaultValue decides whether setter calls made while still under construction are
    // written or dropped.
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
  }

  /**
   * The schema this class expects for "Duration", built once in the static block below.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  /**
   * Both fields are set by realm$injectObjectContext, not by the constructor.
   */
  public DurationColumnInfo columnInfo;
  public ProxyState<app.model.trip2.TextValueChoice> proxyState;

  static {
    // Two persisted properties and no computed ones. convertFromRealmFieldType(..., false) marks
    // each as not required, so both columns accept null, and the two trailing false arguments make
    // neither a primary key nor indexed.
    long[] persistedProperties = new long[2];
    long[] computedProperties = new long[0];
    persistedProperties[0] = Property.nativeCreatePersistedProperty("text", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("value", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, false), false, false);
    OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("Duration", null);
    OsObjectSchemaInfo.nativeAddProperties(schemaInfo.nativePtr, persistedProperties, computedProperties);
    expectedObjectSchemaInfo = schemaInfo;
  }

  public DurationRealmProxy() {
    // Ends the construction phase, so from here on setters write straight to the row instead of
    // following the underConstruction rules.
    proxyState.setConstructionFinished();
  }

  @Override
  public String getText() {
    // checkIfValid throws when the Realm is closed or used from another thread, before the row is
    // touched.
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.textIndex);
  }

  @Override
  public void setText(String value) {
    // Setters can run during construction. With acceptDefaultValue false the call is dropped, so
    // it cannot overwrite data already in the row. When it is accepted, the write goes through the
    // Table with the trailing true marking it as a default value.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.textIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.textIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.realm.checkIfValid();
      // The column is nullable, so null is stored as a real null.
      if (value == null) {
        proxyState.row.setNull(columnInfo.textIndex);
      } else {
        proxyState.row.setString(columnInfo.textIndex, value);
      }
    }
  }

  @Override
  public Integer getValue() {
    proxyState.realm.checkIfValid();
    // A null cell is returned as null rather than 0.
    if (proxyState.row.isNull(columnInfo.valueIndex)) {
      return null;
    } else {
      // The column holds a long and is narrowed to int, matching the int that setValue writes.
      return (int) proxyState.row.getLong(columnInfo.valueIndex);
    }
  }

  @Override
  public void setValue(Integer value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.valueIndex, row.getIndex(), true);
      } else {
        // intValue() is widened to long for the integer column.
        row.getTable().setLong(columnInfo.valueIndex, row.getIndex(), value.intValue(), true);
      }
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.valueIndex);
      } else {
        proxyState.row.setLong(columnInfo.valueIndex, value.intValue());
      }
    }
  }

  /**
   * Returns a managed TextValueChoice for object. The cache maps each unmanaged source to its
   * managed copy for the length of one copy operation, so a source met twice yields one row.
   */
  public static app.model.trip2.TextValueChoice copyOrUpdate(Realm realm, DurationColumnInfo columnInfo,
      app.model.trip2.TextValueChoice object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // An object from another thread's Realm is rejected. One already managed by a Realm with the
      // same canonical path is returned unchanged instead of being copied.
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
    // A hit means this source was already copied earlier in the same operation.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (app.model.trip2.TextValueChoice) cachedRealmObject;
    }

    app.model.trip2.TextValueChoice realmObject;
    RealmObjectProxy cachedCopy = cache.get(object);
    if (cachedCopy != null) {
      realmObject = (app.model.trip2.TextValueChoice) cachedCopy;
    } else {
      Table table = realm.schema.getTable(app.model.trip2.TextValueChoice.class);
      long columnInfoColumnCount = columnInfo.maxColumnIndex;
      OsSharedRealm sharedRealm = table.sharedRealm;
      long sharedRealmPtr = sharedRealm.getNativePtr();
      long tablePtr = table.nativePtr;
      // The builder is indexed by column index, so it needs maxColumnIndex + 1 slots; with indices
      // 0 and 1 that is 2.
      long builderPtr = OsObjectBuilder.nativeCreateBuilder(columnInfoColumnCount + 1L);
      NativeContext context = sharedRealm.context;
      flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);

      // Add all non-"object reference" fields
      String text = object.getText();
      if (text == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.textIndex);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, columnInfo.textIndex, text);
      }
      Integer value = object.getValue();
      if (value == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.valueIndex);
      } else {
        OsObjectBuilder.nativeAddInteger(builderPtr, columnInfo.valueIndex, value.intValue());
      }

      UncheckedRow row;
      try {
        // update and ignoreSameValues are both false here, so a new row is always created and
        // every value is written.
        long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr, false, false);
        row = new UncheckedRow(context, table, rowPtr);
      } finally {
        // Freeing the builder in finally releases it even when row creation throws.
        OsObjectBuilder.nativeDestroyBuilder(builderPtr);
      }
      BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
      RealmSchema schema = realm.schema;
      schema.checkIndices();
      // The proxy gets the ColumnInfo cached by the schema, fetched after checkIndices, not the
      // columnInfo argument.
      ColumnInfo copyColumnInfo = schema.columnIndices.getColumnInfo(app.model.trip2.TextValueChoice.class);
      List<String> excludeFields = Collections.emptyList();
      copyContext.realm = realm;
      copyContext.row = row;
      copyContext.columnInfo = copyColumnInfo;
      // acceptDefaultValue false turns setters called during construction into no-ops, so defaults
      // cannot overwrite the values the builder just wrote.
      copyContext.acceptDefaultValue = false;
      copyContext.excludeFields = excludeFields;
      // The new proxy takes its realm and row from copyContext, which is cleared right after so
      // that no later construction picks up this row.
      realmObject = new DurationRealmProxy();
      copyContext.clear();
      ((Map) cache).put(object, realmObject);
    }

    return realmObject;
  }

  /**
   * Writes object as a new row without creating a proxy and returns its row index. An object
   * already managed in a Realm with the same path returns its existing index instead. The index is
   * cached before any field is set.
   */
  public static long insert(Realm realm, app.model.trip2.TextValueChoice object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
        return proxy.realmGet$proxyState().row.getIndex();
      }
    }
    Table table = realm.schema.getTable(app.model.trip2.TextValueChoice.class);
    long tableNativePtr = table.nativePtr;
    RealmSchema schema = realm.schema;
    schema.checkIndices();
    DurationColumnInfo columnInfo = (DurationColumnInfo) schema.columnIndices.getColumnInfo(app.model.trip2.TextValueChoice.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$text = object.getText();
    if (realmGet$text != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex, false);
    }
    Number realmGet$value = object.getValue();
    if (realmGet$value != null) {
      // Number.longValue() widens the Integer for the long column.
      Table.nativeSetLong(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Builds an unmanaged TextValueChoice and returns null beyond maxDepth or for null input. The
   * cache records the shallowest depth at which each source was copied. A hit at the same or a
   * greater depth reuses that copy. A hit at a smaller depth refills the same copy and lowers
   * minDepth: first seen at 3, then at 1, gives 1 < 3, so the copy is refilled and minDepth
   * becomes 1.
   */
  public static TextValueChoice createDetachedCopy(TextValueChoice realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    app.model.trip2.TextValueChoice unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new app.model.trip2.TextValueChoice();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (TextValueChoice) cachedObject.object;
      }
      unmanagedObject = (TextValueChoice) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // Values are read through the managed accessors, so realmObject must still be valid here.
    unmanagedObject.setText(realmObject.getText());
    unmanagedObject.setValue(realmObject.getValue());
    return unmanagedObject;
  }

  @Override
  public String toString() {
    // Checking validity first means a deleted or closed object prints a marker instead of throwing
    // in the getters.
    if (!RealmObjectValidator.isValid(this)) {
      return "Invalid object";
    }
    // Produces, for example, Duration = proxy[{text:1 hour},{value:3600}], with the word null for
    // null fields.
    StringBuilder stringBuilder = new StringBuilder("Duration = proxy[").append("{text:");
    stringBuilder.append(getText() != null ? getText() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{value:");
    stringBuilder.append(getValue() != null ? getValue() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Combines Realm path, table name and row index as 17, then 31*h + part for each. The row index
   * is folded by XORing its high and low 32 bits. This matches equals, which compares the same
   * three parts.
   */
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

    DurationRealmProxy aDuration = (DurationRealmProxy)o;

    String path = proxyState.realm.configuration.canonicalPath;
    String otherPath = aDuration.proxyState.realm.configuration.canonicalPath;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aDuration.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.getIndex() != aDuration.proxyState.row.getIndex()) return false;

    return true;
  }
}
