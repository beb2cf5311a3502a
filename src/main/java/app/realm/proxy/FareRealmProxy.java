/*
 * Maps the Fare model onto a Realm table. A static schema description declares twenty scalar
 * columns and one link named paid, and FareColumnInfo resolves each property name to a column key.
 * Each FareRealmProxy is bound to one row through proxyState and columnInfo. injectObjectContext
 * fills these from a thread-local context, which copyOrUpdate sets just before constructing a
 * proxy and clears just after. Each getter, and each setter once construction has finished, checks
 * that the realm is valid and then reads or writes the row by column key. copyOrUpdate and insert
 * write an unmanaged Fare into the realm and createDetachedCopy goes the other way; all three
 * follow the paid link through PaidProxy, using a caller-supplied cache that maps source objects
 * to results.
 */
package app.realm.proxy;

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

import app.model.fare.Fare;
import app.model.fare.RideResponse;
import io.realm.internal.ColumnInfo;
import app.realm.proxy.internal.ObjectRow;
import io.realm.internal.RealmObjectProxy;

/**
 * Class that gives access to the model's properties
 */
public class FareRealmProxy extends Fare
    implements RealmObjectProxy, FareProxyInterface {

  /**
   * Built once, when the class is initialized. It describes the Fare table in the same property
   * order that FareColumnInfo later resolves.
   */
  public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

  /**
   * Declares each persisted property by name and type, and passes the same three false flags to
   * every scalar. The 21 given to the builder matches the twenty scalar properties plus the paid
   * link.
   */
  @SuppressWarnings("all")
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Fare", 21, 0);
    builder.addPersistedProperty("currency", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("base", RealmFieldType.DOUBLE, false, false, false);
    builder.addPersistedProperty("perKm", RealmFieldType.DOUBLE, false, false, false);
    builder.addPersistedProperty("perMin", RealmFieldType.DOUBLE, false, false, false);
    builder.addPersistedProperty("minimum", RealmFieldType.DOUBLE, false, false, false);
    builder.addPersistedProperty("actual", RealmFieldType.DOUBLE, false, false, false);
    builder.addPersistedProperty("penalty", RealmFieldType.DOUBLE, false, false, false);
    builder.addPersistedProperty("peakFactor", RealmFieldType.DOUBLE, false, false, false);
    builder.addPersistedProperty("total", RealmFieldType.DOUBLE, false, false, false);
    builder.addPersistedProperty("due", RealmFieldType.DOUBLE, false, false, false);
    builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("updatedAt", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("createdAt", RealmFieldType.STRING, false, false, false);
    // driverEarning and the rider amounts below are string columns, unlike the double amounts
    // above. Their values are stored and returned as text, so any arithmetic on them has to parse
    // them first.
    builder.addPersistedProperty("driverEarning", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("riderOnline", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("riderBalance", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("riderCash", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("riderRemaining", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("riderPromo", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("currencyName", RealmFieldType.STRING, false, false, false);
    // The only link in the schema. It points at the schema class named Paid, which the Java side
    // reads and writes as RideResponse through PaidProxy.
    builder.addPersistedLinkProperty("paid", RealmFieldType.OBJECT, "Paid");
    return builder.build();
  }

  /**
   * Column keys for this proxy's table. The field stays null until injectObjectContext copies it
   * from the thread-local context, and every accessor dereferences it.
   */
  public FareColumnInfo columnInfo;
  /**
   * Binds this proxy to its realm and row and records construction status, default-value
   * acceptance and excluded fields. The constructor and every accessor dereference it, so
   * injectObjectContext must set it before either runs.
   */
  public ProxyState<Fare> proxyState;

  /**
   * Holds the key of each Fare column, looked up by name in the schema of the open realm, so
   * accessors address columns by the key the realm reports for each name.
   */
  @SuppressWarnings("all")
  public static final class FareColumnInfo extends ColumnInfo {

    /**
     * Passed to OsObjectBuilder in copyOrUpdate and carried over in copy. It is read from the
     * object schema only after all keys are registered.
     */
    public long maxColumnIndexValue;

    public long currencyColKey;
    public long baseColKey;
    public long perKmColKey;
    public long perMinColKey;
    public long minimumColKey;
    public long actualColKey;
    public long penaltyColKey;
    public long peakFactorColKey;
    public long totalColKey;
    public long dueColKey;
    public long idColKey;
    public long updatedAtColKey;
    public long createdAtColKey;
    public long driverEarningColKey;
    public long riderOnlineColKey;
    public long riderBalanceColKey;
    public long riderCashColKey;
    public long riderRemainingColKey;
    public long riderPromoColKey;
    public long currencyNameColKey;
    public long paidColKey;

    /**
     * Resolves every key from the schema entry named Fare. Each addColumnDetails call maps a Java
     * field name to a stored property name, and the two are identical for all 21 columns.
     */
    public FareColumnInfo(OsSchemaInfo schemaInfo) {
      // 21 equals the number of column keys resolved below.
      super(21, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Fare");

      this.currencyColKey = addColumnDetails("currency", "currency", objectSchemaInfo);
      this.baseColKey = addColumnDetails("base", "base", objectSchemaInfo);
      this.perKmColKey = addColumnDetails("perKm", "perKm", objectSchemaInfo);
      this.perMinColKey = addColumnDetails("perMin", "perMin", objectSchemaInfo);
      this.minimumColKey = addColumnDetails("minimum", "minimum", objectSchemaInfo);
      this.actualColKey = addColumnDetails("actual", "actual", objectSchemaInfo);
      this.penaltyColKey = addColumnDetails("penalty", "penalty", objectSchemaInfo);
      this.peakFactorColKey = addColumnDetails("peakFactor", "peakFactor", objectSchemaInfo);
      this.totalColKey = addColumnDetails("total", "total", objectSchemaInfo);
      this.dueColKey = addColumnDetails("due", "due", objectSchemaInfo);
      this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
      this.updatedAtColKey = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
      this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
      this.driverEarningColKey = addColumnDetails("driverEarning", "driverEarning", objectSchemaInfo);
      this.riderOnlineColKey = addColumnDetails("riderOnline", "riderOnline", objectSchemaInfo);
      this.riderBalanceColKey = addColumnDetails("riderBalance", "riderBalance", objectSchemaInfo);
      this.riderCashColKey = addColumnDetails("riderCash", "riderCash", objectSchemaInfo);
      this.riderRemainingColKey = addColumnDetails("riderRemaining", "riderRemaining", objectSchemaInfo);
      this.riderPromoColKey = addColumnDetails("riderPromo", "riderPromo", objectSchemaInfo);
      this.currencyNameColKey = addColumnDetails("currencyName", "currencyName", objectSchemaInfo);
      this.paidColKey = addColumnDetails("paid", "paid", objectSchemaInfo);
      this.maxColumnIndexValue = objectSchemaInfo.a();
    }

    /**
     * Overwrites every key in dst with the one from src, including maxColumnIndexValue, without
     * any schema lookup. Both arguments must be FareColumnInfo, or the casts throw
     * ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final FareColumnInfo src = (FareColumnInfo) rawSrc;
      final FareColumnInfo dst = (FareColumnInfo) rawDst;
      dst.currencyColKey = src.currencyColKey;
      dst.baseColKey = src.baseColKey;
      dst.perKmColKey = src.perKmColKey;
      dst.perMinColKey = src.perMinColKey;
      dst.minimumColKey = src.minimumColKey;
      dst.actualColKey = src.actualColKey;
      dst.penaltyColKey = src.penaltyColKey;
      dst.peakFactorColKey = src.peakFactorColKey;
      dst.totalColKey = src.totalColKey;
      dst.dueColKey = src.dueColKey;
      dst.idColKey = src.idColKey;
      dst.updatedAtColKey = src.updatedAtColKey;
      dst.createdAtColKey = src.createdAtColKey;
      dst.driverEarningColKey = src.driverEarningColKey;
      dst.riderOnlineColKey = src.riderOnlineColKey;
      dst.riderBalanceColKey = src.riderBalanceColKey;
      dst.riderCashColKey = src.riderCashColKey;
      dst.riderRemainingColKey = src.riderRemainingColKey;
      dst.riderPromoColKey = src.riderPromoColKey;
      dst.currencyNameColKey = src.currencyNameColKey;
      dst.paidColKey = src.paidColKey;
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }

  /**
   * Needs proxyState to exist already, created by injectObjectContext. Once construction is marked
   * finished, setter calls take the managed path with validity checks instead of the construction
   * path.
   */
  public FareRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Returns a managed Fare for object. It is the same instance if object already belongs to a
   * realm with the same canonical path, an earlier copy if the cache has one, or otherwise a new
   * row filled from object's getters. Objects owned by a realm on another thread are rejected. The
   * paid link is set only after this Fare is cached, either from a cached copy or by recursing
   * into PaidProxy.copyOrUpdate with the same cache and flags.
   */
  public static Fare copyOrUpdate(Realm realm, FareColumnInfo columnInfo, Fare object, boolean update, Map<ProxyMarker, RealmObjectProxy> cache, Set<RealmFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;

      // A proxy without a realm falls through and is copied like a plain object.
      if (proxy.getProxyState().realm != null) {
        final BaseRealm otherRealm = ((RealmObjectProxy) object).getProxyState().realm;

        // Thread ids must match. For example, a proxy read on a background thread and passed to a
        // realm opened on another thread throws here, before anything is written.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }

        // Same file means the object is already stored there, so it is returned uncopied. A proxy
        // from a different file on the same thread continues and is duplicated into this realm.
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmThreadContext threadContext = BaseRealm.LOCAL_CONTEXT.get();
    // If the object was already copied during this call, for instance because it was reached twice
    // through links, that copy is returned. One source object therefore yields one new row.
    RealmObjectProxy cacheProxy = cache.get(object);
    if (cacheProxy != null) {
      return (Fare) cacheProxy;
    }
    Fare result;
    RealmObjectProxy cachedObject = cache.get(object);
    if (cachedObject != null) {
      result = (Fare) cachedObject;
    } else {
      // Scalar values are staged in the builder and written together when createNewObject runs.
      // The paid link is not staged here; it is set afterwards through the proxy.
      Table table = realm.schema.getTable(Fare.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

      builder.addString(columnInfo.currencyColKey, object.realmGet$currency());
      builder.addDouble(columnInfo.baseColKey, object.realmGet$base());
      builder.addDouble(columnInfo.perKmColKey, object.realmGet$perKm());
      builder.addDouble(columnInfo.perMinColKey, object.realmGet$perMin());
      builder.addDouble(columnInfo.minimumColKey, object.realmGet$minimum());
      builder.addDouble(columnInfo.actualColKey, object.realmGet$actual());
      builder.addDouble(columnInfo.penaltyColKey, object.realmGet$penalty());
      builder.addDouble(columnInfo.peakFactorColKey, object.realmGet$peakFactor());
      builder.addDouble(columnInfo.totalColKey, object.realmGet$total());
      builder.addDouble(columnInfo.dueColKey, object.realmGet$due());
      builder.addString(columnInfo.idColKey, object.realmGet$id());
      builder.addString(columnInfo.updatedAtColKey, object.realmGet$updatedAt());
      builder.addString(columnInfo.createdAtColKey, object.realmGet$createdAt());
      builder.addString(columnInfo.driverEarningColKey, object.realmGet$driverEarning());
      builder.addString(columnInfo.riderOnlineColKey, object.realmGet$riderOnline());
      builder.addString(columnInfo.riderBalanceColKey, object.realmGet$riderBalance());
      builder.addString(columnInfo.riderCashColKey, object.realmGet$riderCash());
      builder.addString(columnInfo.riderRemainingColKey, object.realmGet$riderRemaining());
      builder.addString(columnInfo.riderPromoColKey, object.realmGet$riderPromo());
      builder.addString(columnInfo.currencyNameColKey, object.realmGet$currencyName());

      UncheckedRow row = builder.createNewObject();

      final BaseRealm.RealmThreadContext objectContext = BaseRealm.LOCAL_CONTEXT.get();
      RealmSchema schema = realm.schema;
      // checkColumnIndices runs before columnIndices is read, here and at the other lookups
      // further down.
      schema.checkColumnIndices();
      ColumnInfo rowColumnInfo = schema.columnIndices.getColumnInfo(Fare.class);
      List<String> excludeFields = Collections.emptyList();
      // injectObjectContext copies these context fields into the new proxy, so they must be set
      // before the constructor call. They belong to the current thread only.
      objectContext.realm = realm;
      objectContext.row = row;
      objectContext.columnInfo = rowColumnInfo;
      // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
      objectContext.acceptDefaultValue = false;
      // An empty list means realmSet$paid never skips the link for this copy.
      objectContext.excludeFields = excludeFields;
      FareRealmProxy realmObject = new FareRealmProxy();
      result = realmObject;
      // Clearing right after construction keeps this row's context from reaching a later proxy
      // built on the same thread. The constructor has already finished construction, so the
      // realmSet$paid calls below take the validity-checked managed path.
      objectContext.clear();
      // Cached before recursing into paid. If the paid graph links back to this Fare, the
      // recursion finds realmObject instead of copying the Fare again.
      cache.put(object, realmObject);

      RideResponse paid = object.realmGet$paid();
      if (paid == null) {
        // A null link on the source becomes an explicitly nullified link on the new row.
        realmObject.realmSet$paid(null);
      } else {
        // The cache is keyed by source object. A hit is already a managed RideResponse and is
        // linked directly.
        RideResponse cachePaid = (RideResponse) cache.get(paid);
        if (cachePaid != null) {
          realmObject.realmSet$paid(cachePaid);
        } else {
          RealmSchema paidSchema = realm.schema;
          paidSchema.checkColumnIndices();
          // The recursion uses the column info registered for RideResponse and passes the same
          // cache. Shared or cyclic references inside the paid graph therefore resolve to the
          // copies already made.
          realmObject.realmSet$paid(PaidProxy.copyOrUpdate(realm, (PaidProxy.PaidColumnInfo) paidSchema.columnIndices.getColumnInfo(RideResponse.class), paid, update, cache, flags));
        }
      }
    }
    return result;
  }

  /**
   * Writes object as a new row using direct table calls, without building a proxy, and returns its
   * object key. Each nullable column gets either its value or an explicit null, so every column of
   * the new row is written. The cache maps source objects to keys, so the paid link can reuse a
   * row already inserted through the same cache.
   */
  public static long insert(Realm realm, Fare object, Map<ProxyMarker, Long> cache) {
    // A proxy already stored in a realm with the same canonical path is not inserted again; its
    // existing key is returned.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).getProxyState().realm != null && ((RealmObjectProxy) object).getProxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
      return ((RealmObjectProxy) object).getProxyState().row.getObjectKey();
    }
    Table table = realm.schema.getTable(Fare.class);
    // Passed as the first argument to every native setter below.
    long tableNativePtr = table.g;
    RealmSchema schema = realm.schema;
    schema.checkColumnIndices();
    FareColumnInfo columnInfo = (FareColumnInfo) schema.columnIndices.getColumnInfo(Fare.class);
    // The key is cached right after the row is created and before any field or link is written. A
    // path through paid that leads back to this Fare therefore gets this key.
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    String realmGet$currency = object.realmGet$currency();
    // Null and non-null values take different native calls, and the same split repeats for every
    // column below.
    if (realmGet$currency != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, objKey, realmGet$currency, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.currencyColKey, objKey, false);
    }
    Double realmGet$base = object.realmGet$base();
    // A null Double is stored as null instead of being unboxed, which would throw. Absent amounts
    // therefore stay distinct from 0.0.
    if (realmGet$base != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.baseColKey, objKey, realmGet$base, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.baseColKey, objKey, false);
    }
    Double realmGet$perKm = object.realmGet$perKm();
    if (realmGet$perKm != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.perKmColKey, objKey, realmGet$perKm, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.perKmColKey, objKey, false);
    }
    Double realmGet$perMin = object.realmGet$perMin();
    if (realmGet$perMin != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.perMinColKey, objKey, realmGet$perMin, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.perMinColKey, objKey, false);
    }
    Double realmGet$minimum = object.realmGet$minimum();
    if (realmGet$minimum != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.minimumColKey, objKey, realmGet$minimum, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.minimumColKey, objKey, false);
    }
    Double realmGet$actual = object.realmGet$actual();
    if (realmGet$actual != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.actualColKey, objKey, realmGet$actual, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.actualColKey, objKey, false);
    }
    Double realmGet$penalty = object.realmGet$penalty();
    if (realmGet$penalty != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.penaltyColKey, objKey, realmGet$penalty, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.penaltyColKey, objKey, false);
    }
    Double realmGet$peakFactor = object.realmGet$peakFactor();
    if (realmGet$peakFactor != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.peakFactorColKey, objKey, realmGet$peakFactor, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.peakFactorColKey, objKey, false);
    }
    Double realmGet$total = object.realmGet$total();
    if (realmGet$total != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.totalColKey, objKey, realmGet$total, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.totalColKey, objKey, false);
    }
    Double realmGet$due = object.realmGet$due();
    if (realmGet$due != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.dueColKey, objKey, realmGet$due, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dueColKey, objKey, false);
    }
    // insert does not look up existing rows by id; each call creates a fresh row through
    // createRow.
    String realmGet$id = object.realmGet$id();
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
    }
    String realmGet$updatedAt = object.realmGet$updatedAt();
    if (realmGet$updatedAt != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, objKey, realmGet$updatedAt, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, objKey, false);
    }
    String realmGet$createdAt = object.realmGet$createdAt();
    if (realmGet$createdAt != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, objKey, realmGet$createdAt, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, objKey, false);
    }
    String realmGet$driverEarning = object.realmGet$driverEarning();
    if (realmGet$driverEarning != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.driverEarningColKey, objKey, realmGet$driverEarning, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.driverEarningColKey, objKey, false);
    }
    String realmGet$riderOnline = object.realmGet$riderOnline();
    if (realmGet$riderOnline != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.riderOnlineColKey, objKey, realmGet$riderOnline, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.riderOnlineColKey, objKey, false);
    }
    String realmGet$riderBalance = object.realmGet$riderBalance();
    if (realmGet$riderBalance != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.riderBalanceColKey, objKey, realmGet$riderBalance, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.riderBalanceColKey, objKey, false);
    }
    String realmGet$riderCash = object.realmGet$riderCash();
    if (realmGet$riderCash != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.riderCashColKey, objKey, realmGet$riderCash, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.riderCashColKey, objKey, false);
    }
    String realmGet$riderRemaining = object.realmGet$riderRemaining();
    if (realmGet$riderRemaining != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.riderRemainingColKey, objKey, realmGet$riderRemaining, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.riderRemainingColKey, objKey, false);
    }
    String realmGet$riderPromo = object.realmGet$riderPromo();
    if (realmGet$riderPromo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.riderPromoColKey, objKey, realmGet$riderPromo, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.riderPromoColKey, objKey, false);
    }
    String realmGet$currencyName = object.realmGet$currencyName();
    if (realmGet$currencyName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.currencyNameColKey, objKey, realmGet$currencyName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.currencyNameColKey, objKey, false);
    }

    // paid is looked up in the cache first. On a miss, PaidProxy.insert adds the linked row and
    // returns its key, which is then stored as the link.
    RideResponse paidObj = object.realmGet$paid();
    if (paidObj != null) {
      Long cacheitemIndexPaid = cache.get(paidObj);
      if (cacheitemIndexPaid == null) {
        cacheitemIndexPaid = PaidProxy.insert(realm, paidObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.paidColKey, objKey, cacheitemIndexPaid, false);
    } else {
      // No link on the source clears the link column of the new row.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.paidColKey, objKey);
    }
    return objKey;
  }

  /**
   * Builds an unmanaged Fare holding realmObject's current values and follows paid up to maxDepth.
   * Depth counts links from the starting object: with maxDepth 0 the Fare is copied, but its paid
   * becomes null, because PaidProxy is called with depth 1. The cache stores each copy together
   * with the shallowest depth at which it was seen.
   */
  public static Fare createDetachedCopy(Fare realmObject, int currentDepth, int maxDepth, Map<ProxyMarker, RealmObjectProxy.CacheData<ProxyMarker>> cache) {
    // Null input, or a depth beyond the limit, yields null; this is what cuts links off at the
    // limit.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<ProxyMarker> cachedObject = cache.get(realmObject);
    Fare unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Fare();
      // Registered before any field is copied, so a cycle through paid back to this Fare returns
      // this same unmanaged object.
      cache.put(realmObject, new RealmObjectProxy.CacheData<ProxyMarker>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // Example: an object first seen at depth 1 and met again at depth 1 or 2 comes back as the
        // earlier copy, unchanged.
        return (Fare) cachedObject.object;
      }
      unmanagedObject = (Fare) cachedObject.object;
      // Example: an object met at a shallower depth, such as 0 after 2, is refilled in place, so
      // its paid link can be followed further under the same maxDepth.
      cachedObject.minDepth = currentDepth;
    }
    // Each value is read through the managed getters at the time of this call. The result is a
    // plain object, so later changes to the row do not reach it.
    unmanagedObject.realmSet$currency(realmObject.realmGet$currency());
    unmanagedObject.realmSet$base(realmObject.realmGet$base());
    unmanagedObject.realmSet$perKm(realmObject.realmGet$perKm());
    unmanagedObject.realmSet$perMin(realmObject.realmGet$perMin());
    unmanagedObject.realmSet$minimum(realmObject.realmGet$minimum());
    unmanagedObject.realmSet$actual(realmObject.realmGet$actual());
    unmanagedObject.realmSet$penalty(realmObject.realmGet$penalty());
    unmanagedObject.realmSet$peakFactor(realmObject.realmGet$peakFactor());
    unmanagedObject.realmSet$total(realmObject.realmGet$total());
    unmanagedObject.realmSet$due(realmObject.realmGet$due());
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
    unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
    unmanagedObject.realmSet$driverEarning(realmObject.realmGet$driverEarning());
    unmanagedObject.realmSet$riderOnline(realmObject.realmGet$riderOnline());
    unmanagedObject.realmSet$riderBalance(realmObject.realmGet$riderBalance());
    unmanagedObject.realmSet$riderCash(realmObject.realmGet$riderCash());
    unmanagedObject.realmSet$riderRemaining(realmObject.realmGet$riderRemaining());
    unmanagedObject.realmSet$riderPromo(realmObject.realmGet$riderPromo());
    unmanagedObject.realmSet$currencyName(realmObject.realmGet$currencyName());

    // Deep copy of paid
    unmanagedObject.realmSet$paid(PaidProxy.createDetachedCopy(realmObject.realmGet$paid(), currentDepth + 1, maxDepth, cache));

    return unmanagedObject;
  }

  /**
   * Exposes this proxy's realm and row. copyOrUpdate and insert read it from their argument to
   * tell whether an object is already stored.
   */
  @Override
  @SuppressWarnings("checkstyle:MissingJavadocMethod")
  public ProxyState<?> getProxyState() {
    return proxyState;
  }

  /**
   * Combines three values: the realm's canonical path, the string the row's table returns from
   * i(), and the object key. equals compares the same three, so equal proxies share a hash. The
   * key is folded as key ^ (key >>> 32) before the int cast: key 5 contributes 5, while key
   * 4294967297 (2^32 + 1) folds to 4294967296 and casts to 0.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().i();
    long objKey = proxyState.row.getObjectKey();

    // Starts from 17 and multiplies by 31 before adding each term, so the order of path, table
    // string and key affects the result.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (objKey ^ (objKey >>> 32));
    return result;
  }

  /**
   * checkIfValid runs before the read, so a closed or invalid realm fails here rather than being
   * read through a stale row. The string is returned without conversion.
   */
  @Override
  public String realmGet$riderBalance() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.riderBalanceColKey);
  }

  /**
   * During construction the value is written only when acceptDefaultValue is set, and it goes
   * straight through the table by object key. After construction the realm is checked and the row
   * updated. A null clears the column instead of being unboxed, so a missing actual amount stays
   * distinct from 0.0.
   */
  @Override
  public void realmSet$actual(Double value) {
    if (proxyState.underConstruction) {
      // default value of the field is used
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      ObjectRow row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.actualColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setDouble(columnInfo.actualColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.actualColKey);
    } else {
      proxyState.row.setDouble(columnInfo.actualColKey, value);
    }
  }

  /**
   * Follows the same two-phase rule as the other setters. total is a nullable double, so passing
   * null leaves the column null rather than zero.
   */
  @Override
  public void realmSet$total(Double value) {
    if (proxyState.underConstruction) {
      // default value of the field is used
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      ObjectRow row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.totalColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setDouble(columnInfo.totalColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.totalColKey);
    } else {
      proxyState.row.setDouble(columnInfo.totalColKey, value);
    }
  }

  /**
   * A plain string read with no null test, unlike the double getters, which must test isNull
   * first.
   */
  @Override
  public String realmGet$riderOnline() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.riderOnlineColKey);
  }

  /**
   * isNull is tested first because getDouble returns a primitive that cannot hold null. A null
   * column therefore comes back as null, not as a number.
   */
  @Override
  public Double realmGet$penalty() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.penaltyColKey)) {
      return null;
    }
    return (Double) proxyState.row.getDouble(columnInfo.penaltyColKey);
  }

  /**
   * Each call reads the row again; the proxy keeps no copy of the value, so two calls can differ
   * if the row changed between them.
   */
  @Override
  public String realmGet$riderPromo() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.riderPromoColKey);
  }

  /**
   * If acceptDefaultValue is false during construction, the value is dropped. An assignment made
   * while the proxy is being built then leaves whatever copyOrUpdate staged in the row.
   */
  @Override
  public void realmSet$perKm(Double value) {
    if (proxyState.underConstruction) {
      // default value of the field is used
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      ObjectRow row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.perKmColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setDouble(columnInfo.perKmColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.perKmColKey);
    } else {
      proxyState.row.setDouble(columnInfo.perKmColKey, value);
    }
  }

  /**
   * The column type is string, so callers that need a number must parse the result themselves.
   */
  @Override
  public String realmGet$driverEarning() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.driverEarningColKey);
  }

  /**
   * Validity is checked on every read, so calling this after the realm closes fails before the row
   * is touched.
   */
  @Override
  public String realmGet$riderRemaining() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.riderRemainingColKey);
  }

  /**
   * Once construction has finished, a write requires the realm to still be valid; null is stored
   * as null.
   */
  @Override
  public void realmSet$due(Double value) {
    if (proxyState.underConstruction) {
      // default value of the field is used
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      ObjectRow row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.dueColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setDouble(columnInfo.dueColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.dueColKey);
    } else {
      proxyState.row.setDouble(columnInfo.dueColKey, value);
    }
  }

  /**
   * A null column returns null, so callers can tell an absent factor from a stored value such as
   * 1.0.
   */
  @Override
  public Double realmGet$peakFactor() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.peakFactorColKey)) {
      return null;
    }
    return (Double) proxyState.row.getDouble(columnInfo.peakFactorColKey);
  }

  /**
   * Strings take the same null split as doubles: null clears the column, and any other value is
   * written as given.
   */
  @Override
  public void realmSet$driverEarning(String value) {
    if (proxyState.underConstruction) {
      // default value of the field is used
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      ObjectRow row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.driverEarningColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.driverEarningColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.driverEarningColKey);
    } else {
      proxyState.row.setString(columnInfo.driverEarningColKey, value);
    }
  }

  /**
   * Returns null for a null column; otherwise it boxes the stored double.
   */
  @Override
  public Double realmGet$base() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.baseColKey)) {
      return null;
    }
    return (Double) proxyState.row.getDouble(columnInfo.baseColKey);
  }

  /**
   * Returns null when no total is stored. Code that unboxes the result into a double must check
   * for null first.
   */
  @Override
  public Double realmGet$total() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.totalColKey)) {
      return null;
    }
    return (Double) proxyState.row.getDouble(columnInfo.totalColKey);
  }

  /**
   * Binds this proxy from the thread-local context. The early return makes a second call do
   * nothing, so a bound proxy cannot be rebound to another row. The context must have been filled
   * on this thread, as copyOrUpdate does just before constructing a proxy.
   */
  @Override
  public void injectObjectContext() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmThreadContext realmThreadContext = BaseRealm.LOCAL_CONTEXT.get();
    // The cast requires the context to carry FareColumnInfo; a context prepared for another class
    // would throw ClassCastException.
    this.columnInfo = (FareColumnInfo) realmThreadContext.columnInfo;
    this.proxyState = new ProxyState<Fare>(this);
    proxyState.realm = realmThreadContext.realm;
    proxyState.row = realmThreadContext.row;
    proxyState.acceptDefaultValue = realmThreadContext.acceptDefaultValue;
    proxyState.excludeFields = realmThreadContext.excludeFields;
  }

  /**
   * Writes made during construction bypass checkIfValid and go through the table by object key.
   * Later writes go through the row after the validity check.
   */
  @Override
  public void realmSet$penalty(Double value) {
    if (proxyState.underConstruction) {
      // default value of the field is used
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      ObjectRow row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.penaltyColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setDouble(columnInfo.penaltyColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.penaltyColKey);
    } else {
      proxyState.row.setDouble(columnInfo.penaltyColKey, value);
    }
  }

  /**
   * Like the other double getters, this maps a null column to null before getDouble is called.
   */
  @Override
  public Double realmGet$due() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.dueColKey)) {
      return null;
    }
    return (Double) proxyState.row.getDouble(columnInfo.dueColKey);
  }

  /**
   * null means no minimum was stored, which differs from a stored 0.0.
   */
  @Override
  public Double realmGet$minimum() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.minimumColKey)) {
      return null;
    }
    return (Double) proxyState.row.getDouble(columnInfo.minimumColKey);
  }

  /**
   * A null value clears currencyName, independently of the separate currency column.
   */
  @Override
  public void realmSet$currencyName(String value) {
    if (proxyState.underConstruction) {
      // default value of the field is used
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      ObjectRow row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.currencyNameColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.currencyNameColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.currencyNameColKey);
    } else {
      proxyState.row.setString(columnInfo.currencyNameColKey, value);
    }
  }

  /**
   * The null test comes before the boxed read, so an empty column never reaches getDouble.
   */
  @Override
  public Double realmGet$perKm() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.perKmColKey)) {
      return null;
    }
    return (Double) proxyState.row.getDouble(columnInfo.perKmColKey);
  }

  /**
   * Follows the same construction and managed split as the other string setters. riderOnline holds
   * text, whatever its name suggests.
   */
  @Override
  public void realmSet$riderOnline(String value) {
    if (proxyState.underConstruction) {
      // default value of the field is used
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      ObjectRow row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.riderOnlineColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.riderOnlineColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.riderOnlineColKey);
    } else {
      proxyState.row.setString(columnInfo.riderOnlineColKey, value);
    }
  }

  /**
   * Returns the stored id string. Nothing here checks that it is present or unique.
   */
  @Override
  public String realmGet$id() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.idColKey);
  }

  /**
   * This setter makes no uniqueness check of its own; two rows may be given the same id.
   */
  @Override
  public void realmSet$id(String value) {
    if (proxyState.underConstruction) {
      // default value of the field is used
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      ObjectRow row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.idColKey);
    } else {
      proxyState.row.setString(columnInfo.idColKey, value);
    }
  }

  /**
   * createdAt is stored and returned as a plain string; nothing here parses it into a time value.
   */
  @Override
  public String realmGet$createdAt() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.createdAtColKey);
  }

  /**
   * Whatever text is passed is stored, since the column has no date type.
   */
  @Override
  public void realmSet$createdAt(String value) {
    if (proxyState.underConstruction) {
      // default value of the field is used
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      ObjectRow row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.createdAtColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.createdAtColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.createdAtColKey);
    } else {
      proxyState.row.setString(columnInfo.createdAtColKey, value);
    }
  }

  /**
   * Like createdAt, updatedAt is not touched automatically; it changes only when this setter is
   * called.
   */
  @Override
  public void realmSet$updatedAt(String value) {
    if (proxyState.underConstruction) {
      // default value of the field is used
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      ObjectRow row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.updatedAtColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.updatedAtColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.updatedAtColKey);
    } else {
      proxyState.row.setString(columnInfo.updatedAtColKey, value);
    }
  }

  /**
   * A string amount, stored as given. null clears it.
   */
  @Override
  public void realmSet$riderCash(String value) {
    if (proxyState.underConstruction) {
      // default value of the field is used
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      ObjectRow row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.riderCashColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.riderCashColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.riderCashColKey);
    } else {
      proxyState.row.setString(columnInfo.riderCashColKey, value);
    }
  }

  /**
   * Returns the stored text of riderCash, checked for validity first like every other read.
   */
  @Override
  public String realmGet$riderCash() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.riderCashColKey);
  }

  /**
   * The realm must be valid; no parsing is done on the stored string.
   */
  @Override
  public String realmGet$updatedAt() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.updatedAtColKey);
  }

  /**
   * Reads the currency column, which is separate from currencyName.
   */
  @Override
  public String realmGet$currency() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.currencyColKey);
  }

  /**
   * peakFactor is a nullable double. A null here leaves the column null, so no multiplier value is
   * assumed in its place.
   */
  @Override
  public void realmSet$peakFactor(Double value) {
    if (proxyState.underConstruction) {
      // default value of the field is used
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      ObjectRow row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.peakFactorColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setDouble(columnInfo.peakFactorColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.peakFactorColKey);
    } else {
      proxyState.row.setDouble(columnInfo.peakFactorColKey, value);
    }
  }

  /**
   * A null link returns null. Otherwise the linked object is fetched from the realm by its key on
   * each call, rather than being held in this proxy.
   */
  @Override
  public RideResponse realmGet$paid() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.paidColKey)) {
      return null;
    }
    return proxyState.realm.get(RideResponse.class, proxyState.row.getLink(columnInfo.paidColKey), false, Collections.<String>emptyList());
  }

  /**
   * perMin follows the same nullable-double rule as perKm.
   */
  @Override
  public void realmSet$perMin(Double value) {
    if (proxyState.underConstruction) {
      // default value of the field is used
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      ObjectRow row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.perMinColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setDouble(columnInfo.perMinColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.perMinColKey);
    } else {
      proxyState.row.setDouble(columnInfo.perMinColKey, value);
    }
  }

  /**
   * A null value clears riderBalance; once construction has finished, the realm must be valid.
   */
  @Override
  public void realmSet$riderBalance(String value) {
    if (proxyState.underConstruction) {
      // default value of the field is used
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      ObjectRow row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.riderBalanceColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.riderBalanceColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.riderBalanceColKey);
    } else {
      proxyState.row.setString(columnInfo.riderBalanceColKey, value);
    }
  }

  /**
   * Sets the currency column only; currencyName is unaffected.
   */
  @Override
  public void realmSet$currency(String value) {
    if (proxyState.underConstruction) {
      // default value of the field is used
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      ObjectRow row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.currencyColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.currencyColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.currencyColKey);
    } else {
      proxyState.row.setString(columnInfo.currencyColKey, value);
    }
  }

  /**
   * During construction the value is dropped unless default values are accepted.
   */
  @Override
  public void realmSet$riderPromo(String value) {
    if (proxyState.underConstruction) {
      // default value of the field is used
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      ObjectRow row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.riderPromoColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.riderPromoColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.riderPromoColKey);
    } else {
      proxyState.row.setString(columnInfo.riderPromoColKey, value);
    }
  }

  /**
   * A null minimum is stored as null, not as 0.0.
   */
  @Override
  public void realmSet$minimum(Double value) {
    if (proxyState.underConstruction) {
      // default value of the field is used
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      ObjectRow row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.minimumColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setDouble(columnInfo.minimumColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.minimumColKey);
    } else {
      proxyState.row.setDouble(columnInfo.minimumColKey, value);
    }
  }

  /**
   * Returns null for an empty column; otherwise the stored double is boxed.
   */
  @Override
  public Double realmGet$actual() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.actualColKey)) {
      return null;
    }
    return (Double) proxyState.row.getDouble(columnInfo.actualColKey);
  }

  /**
   * The null test precedes getDouble, as in the other double getters.
   */
  @Override
  public Double realmGet$perMin() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.perMinColKey)) {
      return null;
    }
    return (Double) proxyState.row.getDouble(columnInfo.perMinColKey);
  }

  /**
   * During construction, an unmanaged value is first copied into the realm so it has a row to link
   * to, unless defaults are rejected or paid is in excludeFields. After construction, the value
   * must already be a proxy, because it is cast to RealmObjectProxy to get its object key. null
   * clears the link in both phases.
   */
  @Override
  public void realmSet$paid(RideResponse value) {
    if (proxyState.underConstruction) {
      // default value of the field is used.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // the field is excluded from this copy
      if (proxyState.excludeFields.contains("paid")) {
        return;
      }

      // copyToRealm gives a plain RideResponse a row of its own, which the cast below needs.
      if (value != null
              && !(value instanceof RealmObjectProxy)) {
        value = ((Realm) proxyState.realm).copyToRealm(value);
      }

      ProxyState<Fare> state = proxyState;
      final ObjectRow row = state.row;
      if (value == null) {
        row.nullifyLink(columnInfo.paidColKey);
        return;
      }
      state.addRelation(value);
      row.getTable().o(columnInfo.paidColKey, row.getObjectKey(), ((RealmObjectProxy) value).getProxyState().row.getObjectKey(), true);
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.paidColKey);
      return;
    }
    // The relation is registered with the proxy state before the link column is set to the target
    // row's key.
    proxyState.addRelation(value);
    proxyState.row.setLink(columnInfo.paidColKey, ((RealmObjectProxy) value).getProxyState().row.getObjectKey());
  }

  /**
   * Returns the stored text of currencyName after the validity check.
   */
  @Override
  public String realmGet$currencyName() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.currencyNameColKey);
  }

  /**
   * A null value clears base; any other value is unboxed and written.
   */
  @Override
  public void realmSet$base(Double value) {
    if (proxyState.underConstruction) {
      // default value of the field is used
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      ObjectRow row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.baseColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setDouble(columnInfo.baseColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.baseColKey);
    } else {
      proxyState.row.setDouble(columnInfo.baseColKey, value);
    }
  }

  /**
   * The last of the string setters, with the same null and construction handling.
   */
  @Override
  public void realmSet$riderRemaining(String value) {
    if (proxyState.underConstruction) {
      // default value of the field is used
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      ObjectRow row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.riderRemainingColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.riderRemainingColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.riderRemainingColKey);
    } else {
      proxyState.row.setString(columnInfo.riderRemainingColKey, value);
    }
  }

  /**
   * Two objects are equal only if both are proxies of exactly this class and their realm canonical
   * paths, table strings from i() and object keys all match. Two proxies for the same row,
   * obtained from separate realm instances of the same file, are therefore equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Uses getClass rather than instanceof, so an unmanaged Fare never equals a proxy, even when
    // their field values are identical.
    if (o == null || getClass() != o.getClass()) return false;

    FareRealmProxy aFare = (FareRealmProxy)o;

    String path = proxyState.realm.configuration.canonicalPath;
    String otherPath = aFare.proxyState.realm.configuration.canonicalPath;
    // The path comparison is null-safe: two null paths count as equal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().i();
    String otherTableName = aFare.proxyState.row.getTable().i();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.getObjectKey() != aFare.proxyState.row.getObjectKey()) return false;

    return true;
  }

  /**
   * Returns "Invalid object" when ObjectValidity.isValid fails, without reading the row. Otherwise
   * fields appear in schema order as {name:value} pairs joined by commas, e.g. Fare =
   * proxy[{currency:USD},{base:2.5},...,{paid:null}].
   */
  @Override
  public String toString() {
    if (!ObjectValidity.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Fare = proxy[");
      stringBuilder.append("{currency:");
        // Each getter is called twice, once for the null test and once for the value, so every
        // field costs two row reads.
        stringBuilder.append(realmGet$currency() != null ? realmGet$currency() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
      stringBuilder.append("{base:");
        stringBuilder.append(realmGet$base() != null ? realmGet$base() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
      stringBuilder.append("{perKm:");
        stringBuilder.append(realmGet$perKm() != null ? realmGet$perKm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
      stringBuilder.append("{perMin:");
        stringBuilder.append(realmGet$perMin() != null ? realmGet$perMin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
      stringBuilder.append("{minimum:");
        stringBuilder.append(realmGet$minimum() != null ? realmGet$minimum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
      stringBuilder.append("{actual:");
        stringBuilder.append(realmGet$actual() != null ? realmGet$actual() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
      stringBuilder.append("{penalty:");
        stringBuilder.append(realmGet$penalty() != null ? realmGet$penalty() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
      stringBuilder.append("{peakFactor:");
        stringBuilder.append(realmGet$peakFactor() != null ? realmGet$peakFactor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
      stringBuilder.append("{total:");
        stringBuilder.append(realmGet$total() != null ? realmGet$total() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
      stringBuilder.append("{due:");
        stringBuilder.append(realmGet$due() != null ? realmGet$due() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
      stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
      stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
      stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
      stringBuilder.append("{driverEarning:");
        stringBuilder.append(realmGet$driverEarning() != null ? realmGet$driverEarning() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
      stringBuilder.append("{riderOnline:");
        stringBuilder.append(realmGet$riderOnline() != null ? realmGet$riderOnline() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
      stringBuilder.append("{riderBalance:");
        stringBuilder.append(realmGet$riderBalance() != null ? realmGet$riderBalance() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
      stringBuilder.append("{riderCash:");
        stringBuilder.append(realmGet$riderCash() != null ? realmGet$riderCash() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
      stringBuilder.append("{riderRemaining:");
        stringBuilder.append(realmGet$riderRemaining() != null ? realmGet$riderRemaining() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
      stringBuilder.append("{riderPromo:");
        stringBuilder.append(realmGet$riderPromo() != null ? realmGet$riderPromo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
      stringBuilder.append("{currencyName:");
        stringBuilder.append(realmGet$currencyName() != null ? realmGet$currencyName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
      stringBuilder.append("{paid:");
        // The linked object appears only as the text Paid, so the output never recurses into the
        // link.
        stringBuilder.append(realmGet$paid() != null ? "Paid" : "null");
        stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
