/*
 * Copies, converts, writes and names objects for a fixed set of 31 persistent model classes used
 * with the Realm library. Each method takes a model class or object, tests its class with equals
 * against the same list in the same order, and either handles it inline or passes it to a static
 * method on a matching type from app.realm.proxy. a copies an object into a realm and returns a
 * managed object. i writes rows straight through Table and OsList native calls. c builds detached
 * copies down to a depth limit, and j builds a proxy over an existing row. Identity maps passed
 * through the nested calls let an object reached twice be written or copied once. A thread-local
 * object context is filled just before each proxy is constructed and reset right after.
 */
package io.realm;

import app.wallet.paging.WalletPage;
import app.wallet.paging.ListMeta;
import app.wallet.deposit.DepositMethods;
import app.wallet.model.Wallet;
import app.profile.model.UserRealm;
import app.ride.dialog.FareDialoge;
import app.ride.model.Ride;
import app.ride.model.GeoPoint;
import app.ride.model.RideEstimate;
import app.payment.model.BillInfo;
import app.payment.model.PaymentToken;
import app.wallet.deposit.Deposit;
import app.wallet.deposit.DepositMethod;
import app.wallet.deposit.DepositPage;
import app.wallet.withdrawal.WithdrawalMethod;
import app.wallet.withdrawal.WithdrawalPage;
import app.wallet.withdrawal.Withdrawal;
import app.model.fare.RiderWallet;
import app.model.fare.Fare;
import app.model.fare.RideResponse;
import app.model.trip2.TextValueChoice;
import app.model.trip2.TextValueOption;
import app.model.trip2.TripEstimate;
import app.model.profile.UserProfile;
import app.data.help.HelpConfig;
import app.data.help.DriverFaqItem;
import app.data.help.RiderFaqItem;
import app.model.schema.FieldDefinition;
import app.model.schema.RideName;
import app.ride.booking.model.RideRequest;
import app.location.SavedLocation;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.realm.proxy.a1;
import app.realm.proxy.a2;
import app.realm.proxy.b0;
import app.realm.proxy.b2;
import app.realm.proxy.c1;
import app.realm.proxy.c2;
import app.realm.proxy.d0;
import app.realm.proxy.d2;
import app.realm.proxy.e1;
import app.realm.proxy.e2;
import app.realm.proxy.f0;
import app.realm.proxy.f2;
import app.realm.proxy.g1;
import app.realm.proxy.g2;
import app.realm.proxy.h2;
import app.realm.proxy.i1;
import app.realm.proxy.i2;
import app.realm.proxy.j0;
import app.realm.proxy.j2;
import app.realm.proxy.k1;
import app.realm.proxy.k2;
import app.realm.proxy.l1;
import app.realm.proxy.m1;
import app.realm.proxy.m2;
import app.realm.proxy.o0;
import app.realm.proxy.o1;
import app.realm.proxy.o2;
import app.realm.proxy.p0;
import app.realm.proxy.q0;
import app.realm.proxy.q1;
import app.realm.proxy.q2;
import app.realm.proxy.r2;
import app.realm.proxy.s0;
import app.realm.proxy.s1;
import app.realm.proxy.s2;
import app.realm.proxy.u0;
import app.realm.proxy.u1;
import app.realm.proxy.u2;
import app.realm.proxy.w0;
import app.realm.proxy.w1;
import app.realm.proxy.w2;
import app.realm.proxy.w_2;
import app.realm.proxy.x1;
import app.realm.proxy.y0;
import app.realm.proxy.y1;
import q.c.y2.g;
import q.c.y2.n_2;
import q.c.y2.o_2;
import app.realm.proxy.z1;

/**
 * Holds the n_2 overrides for the 31 model classes registered in a_4. Every method ends its chain
 * by throwing n_2.e(...) for a class it does not list. A class added to the module therefore needs
 * a matching branch in a_4, a, b, h, c, d, i and j, or the methods that lack it will throw for
 * that class.
 */
@RealmModule
public class DefaultRealmModuleMediator extends n_2 {

    /**
     * Class set returned by f(). It is built once when the class loads and holds exactly the 31
     * classes added in the static block below.
     */
    public static final Set<Class<? extends d0>> a_4;

    static {
        // 31 is only the initial capacity and equals the number of add calls that follow. Adding
        // classes later only makes the set grow.
        Set<Class<? extends d0>> set = new HashSet<>(31);
        set.add(UserRealm.class);
        set.add(WalletPage.class);
        set.add(ListMeta.class);
        set.add(BillInfo.class);
        set.add(PaymentToken.class);
        set.add(Wallet.class);
        set.add(Deposit.class);
        set.add(DepositMethod.class);
        set.add(DepositMethods.class);
        set.add(DepositPage.class);
        set.add(WithdrawalMethod.class);
        set.add(WithdrawalPage.class);
        set.add(Withdrawal.class);
        set.add(RiderWallet.class);
        set.add(Fare.class);
        set.add(RideResponse.class);
        set.add(TextValueChoice.class);
        set.add(TextValueOption.class);
        set.add(TripEstimate.class);
        set.add(RideEstimate.class);
        set.add(GeoPoint.class);
        set.add(Ride.class);
        set.add(UserProfile.class);
        set.add(HelpConfig.class);
        set.add(DriverFaqItem.class);
        set.add(RiderFaqItem.class);
        set.add(FieldDefinition.class);
        set.add(RideName.class);
        set.add(FareDialoge.class);
        set.add(RideRequest.class);
        set.add(SavedLocation.class);
        // Wrapped as an unmodifiable view, so add or remove on the set returned by f() throws
        // UnsupportedOperationException. The backing HashSet is local to this block, so nothing
        // else holds a reference that could change it.
        a_4 = Collections.unmodifiableSet(set);
    }

    /**
     * Returns a managed counterpart of obj in realm. The result is obj itself if it already
     * belongs to this realm, the entry cached for obj if one exists, a proxy over an existing row
     * found by primary key when update is true, or a proxy over a newly created row. cache maps
     * each source already handled in this call tree to its managed proxy, so shared or circular
     * references produce one row each. flags is passed unchanged to OsObjectBuilder and to the
     * per-type helpers.
     */
    @Override
    public <E extends d0> E a(w_2 realm, E obj, boolean update, Map<d0, q.c.y2.m_2> cache, Set<q.c.m_2> flags) {
        // Only the UserRealm update path passes the membership of this flag into
        // nativeCreateOrUpdate. The other branches forward the whole flags set to the builders and
        // helpers instead.
        q.c.m_2 sameValuesFlag = q.c.m_2.CHECK_SAME_VALUES_BEFORE_SET;
        // Managed objects are proxies, so the model class is their superclass
        Class superclass;
        // The test is instanceof m_2, so an unmanaged object whose class only extends a model
        // class is matched by its own class and ends in the unknown-class throw at the end.
        if (obj instanceof q.c.y2.m_2) {
            superclass = obj.getClass().getSuperclass();
        } else {
            superclass = obj.getClass();
        }
        // UserRealm is handled inline. The code checks ownership and the cache, optionally finds
        // an existing row by primary key, and then either writes that row in place or inserts a
        // new row and builds a proxy over it. The UserProfile link is resolved through the same
        // cache.
        if (superclass.equals(UserRealm.class)) {
            j0 schema = realm.o;
            schema.a();
            // Throughout this file schema.a() is called just before a lookup through
            // schema.f.a(...). The cast to c2.a depends on UserRealm.class being the class passed
            // to that lookup.
            c2.a columnInfo = (c2.a) schema.f.a(UserRealm.class);
            d2 source = (UserRealm) obj;
            OsObjectSchemaInfo expectedSchema = c2.m;
            if (source instanceof q.c.y2.m_2) {
                q.c.y2.m_2 proxy = (q.c.y2.m_2) source;
                // Only a proxy with a non-null g3().d takes these checks. A proxy whose g differs
                // from this realm's g raises the other-threads exception. One whose h.c_3 equals
                // this realm's is returned unchanged with nothing written, even when update is
                // true. A proxy with a null g3().d is copied like an unmanaged object.
                if (proxy.g3().d != null) {
                    q.c.a otherRealm = proxy.g3().d;
                    if (otherRealm.g != realm.g) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.h.c_3.equals(realm.h.c_3)) {
                        return (E) superclass.cast(source);
                    }
                }
            }
            // objectContexts is the same thread-local that j uses. objectContext is used below
            // only on the primary-key path, where it is filled and reset around one proxy
            // construction.
            ThreadLocal objectContexts = q.c.a.n;
            q.c.a.c objectContext = (q.c.a.c) objectContexts.get();
            // A cache hit means this exact source was already handled earlier in the same call
            // tree. The earlier proxy is returned, so two references to one source end up pointing
            // at one row.
            q.c.y2.m_2 cached = cache.get(source);
            if (cached != null) {
                source = (UserRealm) cached;
            } else {
                boolean doUpdate;
                d2 existing;
                // When update is true and a row matches, doUpdate stays true. When no row matches,
                // the call falls through to the insert path. For example, a key that is absent
                // from the table gives rowIndex -1, which sets doUpdate to false and existing to
                // null.
                if (update) {
                    // Look up an existing row by primary key
                    Table table = realm.o.f(UserRealm.class);
                    long pkColumn = columnInfo.f;
                    String primaryKey = source.P();
                    long rowIndex;
                    if (primaryKey == null) {
                        rowIndex = table.b(pkColumn);
                    } else {
                        rowIndex = table.c(pkColumn, primaryKey);
                    }
                    if (rowIndex != -1L) {
                        try {
                            // The proxy for the found row is built and cached under the source
                            // before any column is written. Any nested lookup of the same source
                            // in this call tree therefore gets this proxy.
                            UncheckedRow row = table.k(rowIndex);
                            List<String> excludeFields = Collections.emptyList();
                            // The thread-local context holds the realm, row and column info only
                            // while the constructor runs. The finally resets it even if
                            // construction throws. Without that reset the values would stay on
                            // this thread's context for the next construction.
                            objectContext.a = realm;
                            objectContext.b = row;
                            objectContext.c = columnInfo;
                            objectContext.d = false;
                            objectContext.e = excludeFields;
                            existing = new c2();
                            ((Map) cache).put(source, existing);
                        } finally {
                            objectContext.a();
                        }
                        // update is always true at this point, because this branch is reached only
                        // when the row search was made.
                        doUpdate = update;
                    } else {
                        doUpdate = false;
                        existing = null;
                    }
                } else {
                    doUpdate = update;
                    existing = null;
                }
                // In the update path every column goes into a native builder, and the found row is
                // written in place. The result is the proxy existing built above, not a new
                // object.
                if (doUpdate) {
                    Table table = realm.o.f(UserRealm.class);
                    long maxColumnIndex = columnInfo.e;
                    long nativePtr = table.i.getNativePtr();
                    long tablePtr = table.g;
                    // The builder has maxColumnIndex + 1 slots. For example, columnInfo.e equal to
                    // 3 gives 4 slots, for column indexes 0 to 3. The native handle is freed in
                    // the finally after the write, whether the write succeeds or throws.
                    long nativeCreateBuilder = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
                    // Records whether the caller put CHECK_SAME_VALUES_BEFORE_SET in flags. The
                    // value goes into nativeCreateOrUpdate as its last argument.
                    boolean contains = flags.contains(sameValuesFlag);
                    long pkColumn = columnInfo.f;
                    String primaryKey = source.P();
                    // The primary key is written into the builder as well. A null key becomes a
                    // null cell, matching the table.b lookup used for null keys above.
                    if (primaryKey == null) {
                        OsObjectBuilder.nativeAddNull(nativeCreateBuilder, pkColumn);
                    } else {
                        OsObjectBuilder.nativeAddString(nativeCreateBuilder, pkColumn, primaryKey);
                    }
                    // For the UserProfile link, null becomes a null cell. A cached proxy
                    // contributes field i of its row. Otherwise the object returned by y0.i5
                    // supplies the row, and a null result also becomes a null cell. update is
                    // passed as the constant true here, which equals update on this path.
                    UserProfile user = source.F();
                    if (user == null) {
                        OsObjectBuilder.nativeAddNull(nativeCreateBuilder, columnInfo.g);
                    } else {
                        UserProfile cachedUser = (UserProfile) cache.get(user);
                        if (cachedUser != null) {
                            OsObjectBuilder.nativeAddObject(nativeCreateBuilder, columnInfo.g,
                                    ((UncheckedRow) ((q.c.y2.m_2) cachedUser).g3().c).i);
                        } else {
                            long userColumn = columnInfo.g;
                            j0 linkSchema = realm.o;
                            linkSchema.a();
                            UserProfile copiedUser = y0.i5(realm, (y0.a) linkSchema.f.a(UserProfile.class), user, true, cache, flags);
                            if (copiedUser == null) {
                                OsObjectBuilder.nativeAddNull(nativeCreateBuilder, userColumn);
                            } else {
                                OsObjectBuilder.nativeAddObject(nativeCreateBuilder, userColumn,
                                        ((UncheckedRow) ((q.c.y2.m_2) copiedUser).g3().c).i);
                            }
                        }
                    }
                    // Columns h and i are filled from j0() and L1(). A null value becomes a null
                    // cell rather than an empty string.
                    long secondColumn = columnInfo.h;
                    String secondValue = source.j0();
                    if (secondValue == null) {
                        OsObjectBuilder.nativeAddNull(nativeCreateBuilder, secondColumn);
                    } else {
                        OsObjectBuilder.nativeAddString(nativeCreateBuilder, secondColumn, secondValue);
                    }
                    long thirdColumn = columnInfo.i;
                    String thirdValue = source.L1();
                    if (thirdValue == null) {
                        OsObjectBuilder.nativeAddNull(nativeCreateBuilder, thirdColumn);
                    } else {
                        OsObjectBuilder.nativeAddString(nativeCreateBuilder, thirdColumn, thirdValue);
                    }
                    try {
                        // This path passes true as the fourth argument, while the insert paths
                        // pass false and false. The returned value is not kept, because existing
                        // already refers to the row.
                        OsObjectBuilder.nativeCreateOrUpdate(nativePtr, tablePtr, nativeCreateBuilder, true, contains);
                    } finally {
                        OsObjectBuilder.nativeDestroyBuilder(nativeCreateBuilder);
                    }
                    // The result is the proxy over the found row, and it is already in the cache.
                    source = existing;
                } else {
                    // This path is reached when update is false or when no row matched the key.
                    // The cache is checked once more before a new row is written.
                    q.c.y2.m_2 cachedAgain = cache.get(source);
                    if (cachedAgain != null) {
                        source = (UserRealm) cachedAgain;
                    } else {
                        Table table = realm.o.f(UserRealm.class);
                        long maxColumnIndex = columnInfo.e;
                        OsSharedRealm sharedRealm = table.i;
                        long nativePtr = sharedRealm.getNativePtr();
                        long tablePtr = table.g;
                        long nativeCreateBuilder = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
                        // The shared realm's context is needed to wrap the native row pointer
                        // returned by the create call in an UncheckedRow.
                        g context = sharedRealm.context;
                        flags.contains(sameValuesFlag);
                        long pkColumn = columnInfo.f;
                        String primaryKey = source.P();
                        if (primaryKey == null) {
                            OsObjectBuilder.nativeAddNull(nativeCreateBuilder, pkColumn);
                        } else {
                            OsObjectBuilder.nativeAddString(nativeCreateBuilder, pkColumn, primaryKey);
                        }
                        // Only scalar columns go into the builder here. The UserProfile link is
                        // set after the row and proxy exist, through copy.u3, and not through the
                        // builder.
                        long secondColumn = columnInfo.h;
                        String secondValue = source.j0();
                        if (secondValue == null) {
                            OsObjectBuilder.nativeAddNull(nativeCreateBuilder, secondColumn);
                        } else {
                            OsObjectBuilder.nativeAddString(nativeCreateBuilder, secondColumn, secondValue);
                        }
                        long thirdColumn = columnInfo.i;
                        String thirdValue = source.L1();
                        if (thirdValue == null) {
                            OsObjectBuilder.nativeAddNull(nativeCreateBuilder, thirdColumn);
                        } else {
                            OsObjectBuilder.nativeAddString(nativeCreateBuilder, thirdColumn, thirdValue);
                        }
                        UncheckedRow row;
                        try {
                            // With false and false, the call returns a native row pointer for the
                            // written row, which is wrapped together with the context and the
                            // table. The builder is destroyed in the finally either way.
                            long nativeCreateOrUpdate = OsObjectBuilder.nativeCreateOrUpdate(nativePtr, tablePtr,
                                    nativeCreateBuilder, false, false);
                            row = new UncheckedRow(context, table, nativeCreateOrUpdate);
                        } finally {
                            OsObjectBuilder.nativeDestroyBuilder(nativeCreateBuilder);
                        }
                        // The new proxy is built over the new row, using column info looked up
                        // through realm.M(). The context is reset right after the constructor
                        // returns.
                        q.c.a.c newContext = (q.c.a.c) objectContexts.get();
                        j0 proxySchema = realm.M();
                        proxySchema.a();
                        q.c.y2.c proxyColumnInfo = proxySchema.f.a(UserRealm.class);
                        List<String> excludeFields = Collections.emptyList();
                        newContext.a = realm;
                        newContext.b = row;
                        newContext.c = proxyColumnInfo;
                        newContext.d = false;
                        newContext.e = excludeFields;
                        c2 copy = new c2();
                        // copy is cached before the UserProfile link is followed. A nested call
                        // given this cache that meets the same source again can then find copy
                        // instead of writing a second row.
                        newContext.a();
                        ((Map) cache).put(source, copy);
                        // The link goes through the proxy setter. null clears it, a cached
                        // UserProfile proxy is reused, and otherwise the object returned by y0.i5
                        // is set, with the caller's update value passed on.
                        UserProfile user = source.F();
                        if (user == null) {
                            copy.u3(null);
                        } else {
                            UserProfile cachedUser = (UserProfile) cache.get(user);
                            if (cachedUser != null) {
                                copy.u3(cachedUser);
                            } else {
                                j0 linkSchema = realm.o;
                                linkSchema.a();
                                copy.u3(y0.i5(realm, (y0.a) linkSchema.f.a(UserProfile.class), user, update, cache, flags));
                            }
                        }
                        source = copy;
                    }
                }
            }
            // The value returned is source, the cached entry, existing or copy, depending on the
            // path taken above.
            return (E) superclass.cast(source);
        }
        // WalletPage has no primary-key lookup. A source that is neither cached nor already in
        // this realm always gets a new row, whatever the value of update.
        if (superclass.equals(WalletPage.class)) {
            j0 schema = realm.o;
            schema.a();
            y1.a columnInfo = (y1.a) schema.f.a(WalletPage.class);
            z1 source = (WalletPage) obj;
            OsObjectSchemaInfo expectedSchema = y1.r;
            if (source instanceof q.c.y2.m_2) {
                q.c.y2.m_2 proxy = (q.c.y2.m_2) source;
                if (proxy.g3().d != null) {
                    q.c.a otherRealm = proxy.g3().d;
                    if (otherRealm.g != realm.g) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.h.c_3.equals(realm.h.c_3)) {
                        return (E) superclass.cast(source);
                    }
                }
            }
            ThreadLocal objectContexts = q.c.a.n;
            q.c.a.c objectContext = (q.c.a.c) objectContexts.get();
            q.c.y2.m_2 cached = cache.get(source);
            if (cached != null) {
                source = (WalletPage) cached;
            } else {
                q.c.y2.m_2 cachedAgain = cache.get(source);
                if (cachedAgain != null) {
                    source = (WalletPage) cachedAgain;
                } else {
                    Table table = realm.o.f(WalletPage.class);
                    // The builder takes the table, columnInfo.e and flags. u(), v(), k(), t() and
                    // s() go through builder.e into columns g, h, k, l and m. z() and r() go
                    // through builder.a into columns i and j. builder.M() then produces the row.
                    // The i path stores the same five getters as longs and the two others as
                    // booleans.
                    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
                    builder.e(columnInfo.g, source.u());
                    builder.e(columnInfo.h, source.v());
                    builder.a(columnInfo.i, source.z());
                    builder.a(columnInfo.j, source.r());
                    builder.e(columnInfo.k, source.k());
                    builder.e(columnInfo.l, source.t());
                    builder.e(columnInfo.m, source.s());
                    UncheckedRow row = builder.M();
                    q.c.a.c newContext = (q.c.a.c) objectContexts.get();
                    j0 proxySchema = realm.M();
                    proxySchema.a();
                    q.c.y2.c proxyColumnInfo = proxySchema.f.a(WalletPage.class);
                    List<String> excludeFields = Collections.emptyList();
                    newContext.a = realm;
                    newContext.b = row;
                    newContext.c = proxyColumnInfo;
                    newContext.d = false;
                    newContext.e = excludeFields;
                    y1 copy = new y1();
                    newContext.a();
                    ((Map) cache).put(source, copy);
                    // The list on the new proxy is cleared and refilled in source order. For
                    // example, with rides [r1, r2] and r1 already cached, the list gets the cached
                    // r1 and then the result of e1.g5 for r2. A null source list leaves the
                    // proxy's list untouched, while an empty one leaves it cleared.
                    b0<Ride> rides = source.z1();
                    if (rides != null) {
                        b0<Ride> copiedRides = copy.z1();
                        copiedRides.clear();
                        for (int index = 0; index < rides.size(); index++) {
                            Ride ride = rides.get(index);
                            Ride cachedRide = (Ride) cache.get(ride);
                            if (cachedRide != null) {
                                copiedRides.add(cachedRide);
                            } else {
                                j0 linkSchema = realm.o;
                                linkSchema.a();
                                copiedRides.add(e1.g5(realm, (e1.a) linkSchema.f.a(Ride.class), ride, update, cache, flags));
                            }
                        }
                    }
                    source = copy;
                }
            }
            return (E) superclass.cast(source);
        }
        // ListMeta has two scalar columns and no links, so it is written with a single native
        // builder call and then wrapped in a proxy.
        if (superclass.equals(ListMeta.class)) {
            j0 schema = realm.o;
            schema.a();
            a2.a columnInfo = (a2.a) schema.f.a(ListMeta.class);
            b2 source = (ListMeta) obj;
            OsObjectSchemaInfo expectedSchema = a2.k;
            if (source instanceof q.c.y2.m_2) {
                q.c.y2.m_2 proxy = (q.c.y2.m_2) source;
                if (proxy.g3().d != null) {
                    q.c.a otherRealm = proxy.g3().d;
                    if (otherRealm.g != realm.g) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.h.c_3.equals(realm.h.c_3)) {
                        return (E) superclass.cast(source);
                    }
                }
            }
            ThreadLocal objectContexts = q.c.a.n;
            q.c.a.c objectContext = (q.c.a.c) objectContexts.get();
            q.c.y2.m_2 cached = cache.get(source);
            if (cached != null) {
                source = (ListMeta) cached;
            } else {
                q.c.y2.m_2 cachedAgain = cache.get(source);
                if (cachedAgain != null) {
                    source = (ListMeta) cachedAgain;
                } else {
                    Table table = realm.o.f(ListMeta.class);
                    long maxColumnIndex = columnInfo.e;
                    OsSharedRealm sharedRealm = table.i;
                    long nativePtr = sharedRealm.getNativePtr();
                    long tablePtr = table.g;
                    long nativeCreateBuilder = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
                    g context = sharedRealm.context;
                    flags.contains(sameValuesFlag);
                    long intColumn = columnInfo.f;
                    // A non-null Integer is added through intValue, so 5 is stored as 5. A null
                    // value becomes a null cell in column f.
                    Integer integer = source.Z2();
                    if (integer == null) {
                        OsObjectBuilder.nativeAddNull(nativeCreateBuilder, intColumn);
                    } else {
                        OsObjectBuilder.nativeAddInteger(nativeCreateBuilder, intColumn, integer.intValue());
                    }
                    long stringColumn = columnInfo.g;
                    String value = source.a();
                    if (value == null) {
                        OsObjectBuilder.nativeAddNull(nativeCreateBuilder, stringColumn);
                    } else {
                        OsObjectBuilder.nativeAddString(nativeCreateBuilder, stringColumn, value);
                    }
                    UncheckedRow row;
                    try {
                        long nativeCreateOrUpdate = OsObjectBuilder.nativeCreateOrUpdate(nativePtr, tablePtr,
                                nativeCreateBuilder, false, false);
                        row = new UncheckedRow(context, table, nativeCreateOrUpdate);
                    } finally {
                        OsObjectBuilder.nativeDestroyBuilder(nativeCreateBuilder);
                    }
                    q.c.a.c newContext = (q.c.a.c) objectContexts.get();
                    j0 proxySchema = realm.M();
                    proxySchema.a();
                    q.c.y2.c proxyColumnInfo = proxySchema.f.a(ListMeta.class);
                    List<String> excludeFields = Collections.emptyList();
                    newContext.a = realm;
                    newContext.b = row;
                    newContext.c = proxyColumnInfo;
                    newContext.d = false;
                    newContext.e = excludeFields;
                    // The proxy a2 is cached under the source and becomes the result. There is no
                    // nested object to follow afterwards.
                    b2 copy = new a2();
                    newContext.a();
                    ((Map) cache).put(source, copy);
                    source = copy;
                }
            }
            return (E) superclass.cast(source);
        }
        // BillInfo has two string columns: y2() goes to column f and v3() to column g. A null
        // value becomes a null cell. Its flow matches ListMeta.
        if (superclass.equals(BillInfo.class)) {
            j0 schema = realm.o;
            schema.a();
            g2.a columnInfo = (g2.a) schema.f.a(BillInfo.class);
            h2 source = (BillInfo) obj;
            OsObjectSchemaInfo expectedSchema = g2.k;
            if (source instanceof q.c.y2.m_2) {
                q.c.y2.m_2 proxy = (q.c.y2.m_2) source;
                if (proxy.g3().d != null) {
                    q.c.a otherRealm = proxy.g3().d;
                    if (otherRealm.g != realm.g) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.h.c_3.equals(realm.h.c_3)) {
                        return (E) superclass.cast(source);
                    }
                }
            }
            ThreadLocal objectContexts = q.c.a.n;
            q.c.a.c objectContext = (q.c.a.c) objectContexts.get();
            q.c.y2.m_2 cached = cache.get(source);
            if (cached != null) {
                source = (BillInfo) cached;
            } else {
                q.c.y2.m_2 cachedAgain = cache.get(source);
                if (cachedAgain != null) {
                    source = (BillInfo) cachedAgain;
                } else {
                    Table table = realm.o.f(BillInfo.class);
                    long maxColumnIndex = columnInfo.e;
                    OsSharedRealm sharedRealm = table.i;
                    long nativePtr = sharedRealm.getNativePtr();
                    long tablePtr = table.g;
                    long nativeCreateBuilder = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
                    g context = sharedRealm.context;
                    flags.contains(sameValuesFlag);
                    long firstColumn = columnInfo.f;
                    String firstValue = source.y2();
                    if (firstValue == null) {
                        OsObjectBuilder.nativeAddNull(nativeCreateBuilder, firstColumn);
                    } else {
                        OsObjectBuilder.nativeAddString(nativeCreateBuilder, firstColumn, firstValue);
                    }
                    long secondColumn = columnInfo.g;
                    String secondValue = source.v3();
                    if (secondValue == null) {
                        OsObjectBuilder.nativeAddNull(nativeCreateBuilder, secondColumn);
                    } else {
                        OsObjectBuilder.nativeAddString(nativeCreateBuilder, secondColumn, secondValue);
                    }
                    UncheckedRow row;
                    try {
                        long nativeCreateOrUpdate = OsObjectBuilder.nativeCreateOrUpdate(nativePtr, tablePtr,
                                nativeCreateBuilder, false, false);
                        row = new UncheckedRow(context, table, nativeCreateOrUpdate);
                    } finally {
                        OsObjectBuilder.nativeDestroyBuilder(nativeCreateBuilder);
                    }
                    q.c.a.c newContext = (q.c.a.c) objectContexts.get();
                    j0 proxySchema = realm.M();
                    proxySchema.a();
                    q.c.y2.c proxyColumnInfo = proxySchema.f.a(BillInfo.class);
                    List<String> excludeFields = Collections.emptyList();
                    newContext.a = realm;
                    newContext.b = row;
                    newContext.c = proxyColumnInfo;
                    newContext.d = false;
                    newContext.e = excludeFields;
                    h2 copy = new g2();
                    newContext.a();
                    ((Map) cache).put(source, copy);
                    source = copy;
                }
            }
            return (E) superclass.cast(source);
        }
        // PaymentToken has a single string column, f, filled from T4(). Apart from that column the
        // flow matches ListMeta.
        if (superclass.equals(PaymentToken.class)) {
            j0 schema = realm.o;
            schema.a();
            i2.a columnInfo = (i2.a) schema.f.a(PaymentToken.class);
            j2 source = (PaymentToken) obj;
            OsObjectSchemaInfo expectedSchema = i2.j;
            if (source instanceof q.c.y2.m_2) {
                q.c.y2.m_2 proxy = (q.c.y2.m_2) source;
                if (proxy.g3().d != null) {
                    q.c.a otherRealm = proxy.g3().d;
                    if (otherRealm.g != realm.g) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.h.c_3.equals(realm.h.c_3)) {
                        return (E) superclass.cast(source);
                    }
                }
            }
            ThreadLocal objectContexts = q.c.a.n;
            q.c.a.c objectContext = (q.c.a.c) objectContexts.get();
            q.c.y2.m_2 cached = cache.get(source);
            if (cached != null) {
                source = (PaymentToken) cached;
            } else {
                q.c.y2.m_2 cachedAgain = cache.get(source);
                if (cachedAgain != null) {
                    source = (PaymentToken) cachedAgain;
                } else {
                    Table table = realm.o.f(PaymentToken.class);
                    long maxColumnIndex = columnInfo.e;
                    OsSharedRealm sharedRealm = table.i;
                    long nativePtr = sharedRealm.getNativePtr();
                    long tablePtr = table.g;
                    long nativeCreateBuilder = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
                    g context = sharedRealm.context;
                    flags.contains(sameValuesFlag);
                    long stringColumn = columnInfo.f;
                    String value = source.T4();
                    if (value == null) {
                        OsObjectBuilder.nativeAddNull(nativeCreateBuilder, stringColumn);
                    } else {
                        OsObjectBuilder.nativeAddString(nativeCreateBuilder, stringColumn, value);
                    }
                    UncheckedRow row;
                    try {
                        long nativeCreateOrUpdate = OsObjectBuilder.nativeCreateOrUpdate(nativePtr, tablePtr,
                                nativeCreateBuilder, false, false);
                        row = new UncheckedRow(context, table, nativeCreateOrUpdate);
                    } finally {
                        OsObjectBuilder.nativeDestroyBuilder(nativeCreateBuilder);
                    }
                    q.c.a.c newContext = (q.c.a.c) objectContexts.get();
                    j0 proxySchema = realm.M();
                    proxySchema.a();
                    q.c.y2.c proxyColumnInfo = proxySchema.f.a(PaymentToken.class);
                    List<String> excludeFields = Collections.emptyList();
                    newContext.a = realm;
                    newContext.b = row;
                    newContext.c = proxyColumnInfo;
                    newContext.d = false;
                    newContext.e = excludeFields;
                    j2 copy = new i2();
                    newContext.a();
                    ((Map) cache).put(source, copy);
                    source = copy;
                }
            }
            return (E) superclass.cast(source);
        }
        // Wallet keeps its primary key in column k, not in column f as UserRealm does. Its update
        // path writes through an OsObjectBuilder object instead of raw native builder calls.
        if (superclass.equals(Wallet.class)) {
            j0 schema = realm.o;
            schema.a();
            e2.a columnInfo = (e2.a) schema.f.a(Wallet.class);
            f2 source = (Wallet) obj;
            OsObjectSchemaInfo expectedSchema = e2.o;
            if (source instanceof q.c.y2.m_2) {
                q.c.y2.m_2 proxy = (q.c.y2.m_2) source;
                if (proxy.g3().d != null) {
                    q.c.a otherRealm = proxy.g3().d;
                    if (otherRealm.g != realm.g) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.h.c_3.equals(realm.h.c_3)) {
                        return (E) superclass.cast(source);
                    }
                }
            }
            ThreadLocal objectContexts = q.c.a.n;
            q.c.a.c objectContext = (q.c.a.c) objectContexts.get();
            q.c.y2.m_2 cached = cache.get(source);
            if (cached != null) {
                source = (Wallet) cached;
            } else {
                boolean doUpdate;
                f2 existing;
                if (update) {
                    // Look up an existing row by primary key
                    Table table = realm.o.f(Wallet.class);
                    // The row search uses column k and source.P(). A null key is searched with
                    // table.b, like the other primary-key lookups in a.
                    long pkColumn = columnInfo.k;
                    String primaryKey = source.P();
                    long rowIndex;
                    if (primaryKey == null) {
                        rowIndex = table.b(pkColumn);
                    } else {
                        rowIndex = table.c(pkColumn, primaryKey);
                    }
                    if (rowIndex != -1L) {
                        try {
                            UncheckedRow row = table.k(rowIndex);
                            List<String> excludeFields = Collections.emptyList();
                            objectContext.a = realm;
                            objectContext.b = row;
                            objectContext.c = columnInfo;
                            objectContext.d = false;
                            objectContext.e = excludeFields;
                            existing = new e2();
                            ((Map) cache).put(source, existing);
                        } finally {
                            objectContext.a();
                        }
                        doUpdate = update;
                    } else {
                        doUpdate = false;
                        existing = null;
                    }
                } else {
                    doUpdate = update;
                    existing = null;
                }
                if (doUpdate) {
                    Table table = realm.o.f(Wallet.class);
                    // builder.d writes the doubles, H() to column f and m3() to column h.
                    // builder.B writes the strings, g() to column g and P() to column k. builder.j
                    // writes the links in columns i and j. A null link is written as a null cell
                    // through nativeAddNull on the builder's handle, builder.i.
                    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
                    builder.d(columnInfo.f, source.H());
                    builder.B(columnInfo.g, source.g());
                    builder.d(columnInfo.h, source.m3());
                    WithdrawalPage withdrawals = source.B1();
                    if (withdrawals == null) {
                        long withdrawalsColumn = columnInfo.i;
                        OsObjectBuilder.nativeAddNull(builder.i, withdrawalsColumn);
                    } else {
                        // A WithdrawalPage already handled in this call tree reuses its cached
                        // proxy. Otherwise the object returned by s2.e5, called with update true,
                        // is linked.
                        WithdrawalPage cachedWithdrawals = (WithdrawalPage) cache.get(withdrawals);
                        if (cachedWithdrawals != null) {
                            builder.j(columnInfo.i, cachedWithdrawals);
                        } else {
                            long withdrawalsColumn = columnInfo.i;
                            j0 linkSchema = realm.o;
                            linkSchema.a();
                            builder.j(withdrawalsColumn, s2.e5(realm, (s2.a) linkSchema.f.a(WithdrawalPage.class), withdrawals, true, cache, flags));
                        }
                    }
                    DepositPage deposits = source.Q();
                    if (deposits == null) {
                        long depositsColumn = columnInfo.j;
                        OsObjectBuilder.nativeAddNull(builder.i, depositsColumn);
                    } else {
                        // DepositPage follows the WithdrawalPage pattern, with k2.e5 in place of
                        // s2.e5.
                        DepositPage cachedDeposits = (DepositPage) cache.get(deposits);
                        if (cachedDeposits != null) {
                            builder.j(columnInfo.j, cachedDeposits);
                        } else {
                            long depositsColumn = columnInfo.j;
                            j0 linkSchema = realm.o;
                            linkSchema.a();
                            builder.j(depositsColumn, k2.e5(realm, (k2.a) linkSchema.f.a(DepositPage.class), deposits, true, cache, flags));
                        }
                    }
                    // The primary key is the last column added in both Wallet paths. builder.R()
                    // then writes the row, and existing, the proxy over the found row, becomes the
                    // result.
                    builder.B(columnInfo.k, source.P());
                    builder.R();
                    source = existing;
                } else {
                    q.c.y2.m_2 cachedAgain = cache.get(source);
                    if (cachedAgain != null) {
                        source = (Wallet) cachedAgain;
                    } else {
                        // The insert path writes the two doubles, the string and the primary key
                        // natively. The two links are set afterwards through copy.c2 and copy.I2,
                        // once the row exists and copy has been cached.
                        Table table = realm.o.f(Wallet.class);
                        long maxColumnIndex = columnInfo.e;
                        OsSharedRealm sharedRealm = table.i;
                        long nativePtr = sharedRealm.getNativePtr();
                        long tablePtr = table.g;
                        long nativeCreateBuilder = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
                        g context = sharedRealm.context;
                        flags.contains(sameValuesFlag);
                        long firstDoubleColumn = columnInfo.f;
                        Double firstDouble = source.H();
                        if (firstDouble == null) {
                            OsObjectBuilder.nativeAddNull(nativeCreateBuilder, firstDoubleColumn);
                        } else {
                            // A non-null Double is unboxed into nativeAddDouble, and null becomes
                            // a null cell. The same rule applies to m3() below.
                            OsObjectBuilder.nativeAddDouble(nativeCreateBuilder, firstDoubleColumn, firstDouble);
                        }
                        long stringColumn = columnInfo.g;
                        String value = source.g();
                        if (value == null) {
                            OsObjectBuilder.nativeAddNull(nativeCreateBuilder, stringColumn);
                        } else {
                            OsObjectBuilder.nativeAddString(nativeCreateBuilder, stringColumn, value);
                        }
                        long secondDoubleColumn = columnInfo.h;
                        Double secondDouble = source.m3();
                        if (secondDouble == null) {
                            OsObjectBuilder.nativeAddNull(nativeCreateBuilder, secondDoubleColumn);
                        } else {
                            OsObjectBuilder.nativeAddDouble(nativeCreateBuilder, secondDoubleColumn, secondDouble);
                        }
                        long pkColumn = columnInfo.k;
                        String primaryKey = source.P();
                        if (primaryKey == null) {
                            OsObjectBuilder.nativeAddNull(nativeCreateBuilder, pkColumn);
                        } else {
                            OsObjectBuilder.nativeAddString(nativeCreateBuilder, pkColumn, primaryKey);
                        }
                        UncheckedRow row;
                        try {
                            long nativeCreateOrUpdate = OsObjectBuilder.nativeCreateOrUpdate(nativePtr, tablePtr,
                                    nativeCreateBuilder, false, false);
                            row = new UncheckedRow(context, table, nativeCreateOrUpdate);
                        } finally {
                            OsObjectBuilder.nativeDestroyBuilder(nativeCreateBuilder);
                        }
                        q.c.a.c newContext = (q.c.a.c) objectContexts.get();
                        j0 proxySchema = realm.M();
                        proxySchema.a();
                        q.c.y2.c proxyColumnInfo = proxySchema.f.a(Wallet.class);
                        List<String> excludeFields = Collections.emptyList();
                        newContext.a = realm;
                        newContext.b = row;
                        newContext.c = proxyColumnInfo;
                        newContext.d = false;
                        newContext.e = excludeFields;
                        e2 copy = new e2();
                        newContext.a();
                        ((Map) cache).put(source, copy);
                        // Each link setter gets null for a null source link, the cached proxy if
                        // one exists, or the object returned by the helper called with the
                        // caller's update value.
                        WithdrawalPage withdrawals = source.B1();
                        if (withdrawals == null) {
                            copy.c2(null);
                        } else {
                            WithdrawalPage cachedWithdrawals = (WithdrawalPage) cache.get(withdrawals);
                            if (cachedWithdrawals != null) {
                                copy.c2(cachedWithdrawals);
                            } else {
                                j0 linkSchema = realm.o;
                                linkSchema.a();
                                copy.c2(s2.e5(realm, (s2.a) linkSchema.f.a(WithdrawalPage.class), withdrawals, update, cache, flags));
                            }
                        }
                        DepositPage deposits = source.Q();
                        if (deposits == null) {
                            copy.I2(null);
                        } else {
                            DepositPage cachedDeposits = (DepositPage) cache.get(deposits);
                            if (cachedDeposits != null) {
                                copy.I2(cachedDeposits);
                            } else {
                                j0 linkSchema = realm.o;
                                linkSchema.a();
                                copy.I2(k2.e5(realm, (k2.a) linkSchema.f.a(DepositPage.class), deposits, update, cache, flags));
                            }
                        }
                        source = copy;
                    }
                }
            }
            return (E) superclass.cast(source);
        }
        // Deposit and the other delegated classes below pass realm, their column info, the source,
        // update, cache and flags to a static method of their type, and cast whatever it returns
        // to the model class. The method name differs per type (e5, f5, g5, i5), so each branch
        // has to call the one its type has.
        if (superclass.equals(Deposit.class)) {
            j0 schema = realm.o;
            schema.a();
            return (E) superclass.cast(o2.e5(realm, (o2.a) schema.f.a(Deposit.class), (Deposit) obj, update, cache,
                    flags));
        }
        if (superclass.equals(DepositMethod.class)) {
            j0 schema = realm.o;
            schema.a();
            return (E) superclass.cast(m2.f5(realm, (m2.a) schema.f.a(DepositMethod.class), (DepositMethod) obj, update, cache,
                    flags));
        }
        // DepositMethods has no scalar columns written here. A new row is created from an empty
        // builder, and its only content is the U0 list, filled after the proxy is built.
        if (superclass.equals(DepositMethods.class)) {
            j0 schema = realm.o;
            schema.a();
            q2.a columnInfo = (q2.a) schema.f.a(DepositMethods.class);
            r2 source = (DepositMethods) obj;
            OsObjectSchemaInfo expectedSchema = q2.k;
            if (source instanceof q.c.y2.m_2) {
                q.c.y2.m_2 proxy = (q.c.y2.m_2) source;
                if (proxy.g3().d != null) {
                    q.c.a otherRealm = proxy.g3().d;
                    if (otherRealm.g != realm.g) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.h.c_3.equals(realm.h.c_3)) {
                        return (E) superclass.cast(source);
                    }
                }
            }
            ThreadLocal objectContexts = q.c.a.n;
            q.c.a.c objectContext = (q.c.a.c) objectContexts.get();
            q.c.y2.m_2 cached = cache.get(source);
            if (cached != null) {
                source = (DepositMethods) cached;
            } else {
                q.c.y2.m_2 cachedAgain = cache.get(source);
                if (cachedAgain != null) {
                    source = (DepositMethods) cachedAgain;
                } else {
                    Table table = realm.o.f(DepositMethods.class);
                    long maxColumnIndex = columnInfo.e;
                    OsSharedRealm sharedRealm = table.i;
                    long nativePtr = sharedRealm.getNativePtr();
                    long tablePtr = table.g;
                    // Nothing is added between creating and using the builder, so the new row's
                    // columns get whatever the native create assigns.
                    long nativeCreateBuilder = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
                    g context = sharedRealm.context;
                    flags.contains(sameValuesFlag);
                    UncheckedRow row;
                    try {
                        long nativeCreateOrUpdate = OsObjectBuilder.nativeCreateOrUpdate(nativePtr, tablePtr,
                                nativeCreateBuilder, false, false);
                        row = new UncheckedRow(context, table, nativeCreateOrUpdate);
                    } finally {
                        OsObjectBuilder.nativeDestroyBuilder(nativeCreateBuilder);
                    }
                    q.c.a.c newContext = (q.c.a.c) objectContexts.get();
                    j0 proxySchema = realm.M();
                    proxySchema.a();
                    q.c.y2.c proxyColumnInfo = proxySchema.f.a(DepositMethods.class);
                    List<String> excludeFields = Collections.emptyList();
                    newContext.a = realm;
                    newContext.b = row;
                    newContext.c = proxyColumnInfo;
                    newContext.d = false;
                    newContext.e = excludeFields;
                    q2 copy = new q2();
                    newContext.a();
                    ((Map) cache).put(source, copy);
                    // The list follows the WalletPage pattern: it is cleared, then filled in
                    // source order with cached proxies or results of m2.f5. This is the same
                    // method used when a DepositMethod is passed to a directly.
                    b0<DepositMethod> methods = source.U0();
                    if (methods != null) {
                        b0<DepositMethod> copiedMethods = copy.U0();
                        copiedMethods.clear();
                        for (int index = 0; index < methods.size(); index++) {
                            DepositMethod method = methods.get(index);
                            DepositMethod cachedMethod = (DepositMethod) cache.get(method);
                            if (cachedMethod != null) {
                                copiedMethods.add(cachedMethod);
                            } else {
                                j0 linkSchema = realm.o;
                                linkSchema.a();
                                copiedMethods.add(m2.f5(realm, (m2.a) linkSchema.f.a(DepositMethod.class), method, update, cache, flags));
                            }
                        }
                    }
                    source = copy;
                }
            }
            return (E) superclass.cast(source);
        }
        // DepositPage is delegated to k2.e5, the same method Wallet uses for its deposits link.
        if (superclass.equals(DepositPage.class)) {
            j0 schema = realm.o;
            schema.a();
            return (E) superclass.cast(k2.e5(realm, (k2.a) schema.f.a(DepositPage.class), (DepositPage) obj, update, cache,
                    flags));
        }
        if (superclass.equals(WithdrawalMethod.class)) {
            j0 schema = realm.o;
            schema.a();
            return (E) superclass.cast(u2.e5(realm, (u2.a) schema.f.a(WithdrawalMethod.class), (WithdrawalMethod) obj, update, cache,
                    flags));
        }
        // WithdrawalPage is delegated to s2.e5, the same method Wallet uses for its withdrawals
        // link.
        if (superclass.equals(WithdrawalPage.class)) {
            j0 schema = realm.o;
            schema.a();
            return (E) superclass.cast(s2.e5(realm, (s2.a) schema.f.a(WithdrawalPage.class), (WithdrawalPage) obj, update, cache,
                    flags));
        }
        if (superclass.equals(Withdrawal.class)) {
            j0 schema = realm.o;
            schema.a();
            return (E) superclass.cast(w2.e5(realm, (w2.a) schema.f.a(Withdrawal.class), (Withdrawal) obj, update, cache,
                    flags));
        }
        if (superclass.equals(RiderWallet.class)) {
            j0 schema = realm.o;
            schema.a();
            return (E) superclass.cast(w0.e5(realm, (w0.a) schema.f.a(RiderWallet.class), (RiderWallet) obj, update, cache, flags));
        }
        if (superclass.equals(Fare.class)) {
            j0 schema = realm.o;
            schema.a();
            return (E) superclass.cast(s0.e5(realm, (s0.a) schema.f.a(Fare.class), (Fare) obj, update, cache, flags));
        }
        if (superclass.equals(RideResponse.class)) {
            j0 schema = realm.o;
            schema.a();
            return (E) superclass.cast(u0.e5(realm, (u0.a) schema.f.a(RideResponse.class), (RideResponse) obj, update, cache, flags));
        }
        if (superclass.equals(TextValueChoice.class)) {
            j0 schema = realm.o;
            schema.a();
            return (E) superclass.cast(o1.e5(realm, (o1.a) schema.f.a(TextValueChoice.class), (TextValueChoice) obj, update, cache, flags));
        }
        if (superclass.equals(TextValueOption.class)) {
            j0 schema = realm.o;
            schema.a();
            return (E) superclass.cast(m1.e5(realm, (m1.a) schema.f.a(TextValueOption.class), (TextValueOption) obj, update, cache, flags));
        }
        if (superclass.equals(TripEstimate.class)) {
            j0 schema = realm.o;
            schema.a();
            return (E) superclass.cast(q1.e5(realm, (q1.a) schema.f.a(TripEstimate.class), (TripEstimate) obj, update, cache, flags));
        }
        if (superclass.equals(RideEstimate.class)) {
            j0 schema = realm.o;
            schema.a();
            return (E) superclass.cast(a1.e5(realm, (a1.a) schema.f.a(RideEstimate.class), (RideEstimate) obj, update, cache, flags));
        }
        if (superclass.equals(GeoPoint.class)) {
            j0 schema = realm.o;
            schema.a();
            return (E) superclass.cast(c1.e5(realm, (c1.a) schema.f.a(GeoPoint.class), (GeoPoint) obj, update, cache, flags));
        }
        // Ride goes through e1.g5, the same method WalletPage uses for each element of its list.
        if (superclass.equals(Ride.class)) {
            j0 schema = realm.o;
            schema.a();
            return (E) superclass.cast(e1.g5(realm, (e1.a) schema.f.a(Ride.class), (Ride) obj, update, cache, flags));
        }
        // UserProfile goes through y0.i5, the same method UserRealm uses for its UserProfile link.
        if (superclass.equals(UserProfile.class)) {
            j0 schema = realm.o;
            schema.a();
            return (E) superclass.cast(y0.i5(realm, (y0.a) schema.f.a(UserProfile.class), (UserProfile) obj, update, cache, flags));
        }
        if (superclass.equals(HelpConfig.class)) {
            j0 schema = realm.o;
            schema.a();
            return (E) superclass.cast(k1.f5(realm, (k1.a) schema.f.a(HelpConfig.class), (HelpConfig) obj, update, cache, flags));
        }
        if (superclass.equals(DriverFaqItem.class)) {
            j0 schema = realm.o;
            schema.a();
            return (E) superclass.cast(g1.e5(realm, (g1.a) schema.f.a(DriverFaqItem.class), (DriverFaqItem) obj, update, cache, flags));
        }
        if (superclass.equals(RiderFaqItem.class)) {
            j0 schema = realm.o;
            schema.a();
            return (E) superclass.cast(i1.e5(realm, (i1.a) schema.f.a(RiderFaqItem.class), (RiderFaqItem) obj, update, cache, flags));
        }
        if (superclass.equals(FieldDefinition.class)) {
            j0 schema = realm.o;
            schema.a();
            return (E) superclass.cast(s1.e5(realm, (s1.a) schema.f.a(FieldDefinition.class), (FieldDefinition) obj, update, cache, flags));
        }
        if (superclass.equals(RideName.class)) {
            j0 schema = realm.o;
            schema.a();
            return (E) superclass.cast(u1.e5(realm, (u1.a) schema.f.a(RideName.class), (RideName) obj, update, cache, flags));
        }
        if (superclass.equals(FareDialoge.class)) {
            j0 schema = realm.o;
            schema.a();
            return (E) superclass.cast(o0.e5(realm, (o0.a) schema.f.a(FareDialoge.class), (FareDialoge) obj, update, cache, flags));
        }
        if (superclass.equals(RideRequest.class)) {
            j0 schema = realm.o;
            schema.a();
            return (E) superclass.cast(w1.i5(realm, (w1.a) schema.f.a(RideRequest.class), (RideRequest) obj, update, cache,
                    flags));
        }
        // SavedLocation is the last class tested. Its column info comes from realm.o.c(...) rather
        // than the schema.a() and f.a pair used above. Any class that reaches this check and is
        // not SavedLocation throws the value returned by n_2.e.
        if (!superclass.equals(SavedLocation.class)) {
            throw n_2.e(superclass);
        }
        return (E) superclass.cast(q0.n5(realm, (q0.a) realm.o.c(SavedLocation.class), (SavedLocation) obj, update, cache, flags));
    }

    /**
     * Builds a fresh column info object for clazz from schemaInfo on every call. The static schema
     * info read in each branch is the same field that d maps the class to. A null clazz raises
     * NullPointerException with a message, and an unknown class throws n_2.e(clazz).
     */
    @Override
    public q.c.y2.c b(Class<? extends d0> clazz, OsSchemaInfo schemaInfo) {
        if (clazz == null) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        // The branches follow the same order as the entries in a_4 and in d, which makes it easier
        // to check that all 31 classes are covered.
        if (clazz.equals(UserRealm.class)) {
            OsObjectSchemaInfo expectedSchema = c2.m;
            return new c2.a(schemaInfo);
        } else if (clazz.equals(WalletPage.class)) {
            OsObjectSchemaInfo expectedSchema = y1.r;
            return new y1.a(schemaInfo);
        } else if (clazz.equals(ListMeta.class)) {
            OsObjectSchemaInfo expectedSchema = a2.k;
            return new a2.a(schemaInfo);
        } else if (clazz.equals(BillInfo.class)) {
            OsObjectSchemaInfo expectedSchema = g2.k;
            return new g2.a(schemaInfo);
        } else if (clazz.equals(PaymentToken.class)) {
            OsObjectSchemaInfo expectedSchema = i2.j;
            return new i2.a(schemaInfo);
        } else if (clazz.equals(Wallet.class)) {
            OsObjectSchemaInfo expectedSchema = e2.o;
            return new e2.a(schemaInfo);
        } else if (clazz.equals(Deposit.class)) {
            OsObjectSchemaInfo expectedSchema = o2.u;
            return new o2.a(schemaInfo);
        } else if (clazz.equals(DepositMethod.class)) {
            OsObjectSchemaInfo expectedSchema = m2.o;
            return new m2.a(schemaInfo);
        } else if (clazz.equals(DepositMethods.class)) {
            OsObjectSchemaInfo expectedSchema = q2.k;
            return new q2.a(schemaInfo);
        } else if (clazz.equals(DepositPage.class)) {
            OsObjectSchemaInfo expectedSchema = k2.r;
            return new k2.a(schemaInfo);
        } else if (clazz.equals(WithdrawalMethod.class)) {
            OsObjectSchemaInfo expectedSchema = u2.m;
            return new u2.a(schemaInfo);
        } else if (clazz.equals(WithdrawalPage.class)) {
            OsObjectSchemaInfo expectedSchema = s2.r;
            return new s2.a(schemaInfo);
        } else if (clazz.equals(Withdrawal.class)) {
            OsObjectSchemaInfo expectedSchema = w2.u;
            return new w2.a(schemaInfo);
        } else if (clazz.equals(RiderWallet.class)) {
            OsObjectSchemaInfo expectedSchema = w0.t;
            return new w0.a(schemaInfo);
        } else if (clazz.equals(Fare.class)) {
            OsObjectSchemaInfo expectedSchema = s0.D;
            return new s0.a(schemaInfo);
        } else if (clazz.equals(RideResponse.class)) {
            OsObjectSchemaInfo expectedSchema = u0.j;
            return new u0.a(schemaInfo);
        } else if (clazz.equals(TextValueChoice.class)) {
            OsObjectSchemaInfo expectedSchema = o1.k;
            return new o1.a(schemaInfo);
        } else if (clazz.equals(TextValueOption.class)) {
            OsObjectSchemaInfo expectedSchema = m1.k;
            return new m1.a(schemaInfo);
        } else if (clazz.equals(TripEstimate.class)) {
            OsObjectSchemaInfo expectedSchema = q1.l;
            return new q1.a(schemaInfo);
        } else if (clazz.equals(RideEstimate.class)) {
            OsObjectSchemaInfo expectedSchema = a1.j;
            return new a1.a(schemaInfo);
        } else if (clazz.equals(GeoPoint.class)) {
            OsObjectSchemaInfo expectedSchema = c1.m;
            return new c1.a(schemaInfo);
        } else if (clazz.equals(Ride.class)) {
            OsObjectSchemaInfo expectedSchema = e1.K;
            return new e1.a(schemaInfo);
        } else if (clazz.equals(UserProfile.class)) {
            OsObjectSchemaInfo expectedSchema = y0.V;
            return new y0.a(schemaInfo);
        } else if (clazz.equals(HelpConfig.class)) {
            OsObjectSchemaInfo expectedSchema = k1.p;
            return new k1.a(schemaInfo);
        } else if (clazz.equals(DriverFaqItem.class)) {
            OsObjectSchemaInfo expectedSchema = g1.k;
            return new g1.a(schemaInfo);
        } else if (clazz.equals(RiderFaqItem.class)) {
            OsObjectSchemaInfo expectedSchema = i1.k;
            return new i1.a(schemaInfo);
        } else if (clazz.equals(FieldDefinition.class)) {
            OsObjectSchemaInfo expectedSchema = s1.m;
            return new s1.a(schemaInfo);
        } else if (clazz.equals(RideName.class)) {
            OsObjectSchemaInfo expectedSchema = u1.j;
            return new u1.a(schemaInfo);
        } else if (clazz.equals(FareDialoge.class)) {
            OsObjectSchemaInfo expectedSchema = o0.k;
            return new o0.a(schemaInfo);
        } else if (clazz.equals(RideRequest.class)) {
            OsObjectSchemaInfo expectedSchema = w1.o;
            return new w1.a(schemaInfo);
        } else if (clazz.equals(SavedLocation.class)) {
            OsObjectSchemaInfo expectedSchema = q0.n;
            return new q0.a(schemaInfo);
        } else {
            throw n_2.e(clazz);
        }
    }

    /**
     * Returns a fixed name string for each model class. For 26 of the 31 classes the string
     * differs from the Java class name; WalletPage, for example, maps to "RideHistoriesResponse".
     * Renaming a Java class therefore leaves its returned name unchanged. A null clazz fails with
     * NullPointerException at the first equals call.
     */
    @Override
    public String h(Class<? extends d0> clazz) {
        if (clazz.equals(UserRealm.class)) {
            return "UserAuth";
        } else if (clazz.equals(WalletPage.class)) {
            return "RideHistoriesResponse";
        } else if (clazz.equals(ListMeta.class)) {
            return "RiderRating";
        } else if (clazz.equals(BillInfo.class)) {
            return "FinjaData";
        } else if (clazz.equals(PaymentToken.class)) {
            return "SimSimData";
        } else if (clazz.equals(Wallet.class)) {
            return "Balance";
        } else if (clazz.equals(Deposit.class)) {
            return "Deposit";
        } else if (clazz.equals(DepositMethod.class)) {
            return "DepositMethod";
        } else if (clazz.equals(DepositMethods.class)) {
            return "PaymentMethodList";
        } else if (clazz.equals(DepositPage.class)) {
            return "DepositHistories";
        } else if (clazz.equals(WithdrawalMethod.class)) {
            return "WithdrawMethod";
        } else if (clazz.equals(WithdrawalPage.class)) {
            return "WithdrawHistories";
        } else if (clazz.equals(Withdrawal.class)) {
            return "Withdraw";
        } else if (clazz.equals(RiderWallet.class)) {
            return "Rider";
        } else if (clazz.equals(Fare.class)) {
            return "Fare";
        } else if (clazz.equals(RideResponse.class)) {
            return "Paid";
        } else if (clazz.equals(TextValueChoice.class)) {
            return "Duration";
        } else if (clazz.equals(TextValueOption.class)) {
            return "Distance";
        } else if (clazz.equals(TripEstimate.class)) {
            return "EstimateTotalRouteDistanceMatrix";
        } else if (clazz.equals(RideEstimate.class)) {
            return "EstimateArrivalAtPickup";
        } else if (clazz.equals(GeoPoint.class)) {
            return "Point";
        } else if (clazz.equals(Ride.class)) {
            return "Ride";
        } else if (clazz.equals(UserProfile.class)) {
            return "User";
        } else if (clazz.equals(HelpConfig.class)) {
            return "Support";
        } else if (clazz.equals(DriverFaqItem.class)) {
            return "DriverFaq";
        } else if (clazz.equals(RiderFaqItem.class)) {
            return "RiderFaq";
        } else if (clazz.equals(FieldDefinition.class)) {
            return "Currency";
        } else if (clazz.equals(RideName.class)) {
            return "Detail";
        } else if (clazz.equals(FareDialoge.class)) {
            return "FareDialoge";
        } else if (clazz.equals(RideRequest.class)) {
            return "TripModel";
        } else if (clazz.equals(SavedLocation.class)) {
            return "PlaceLocation";
        } else {
            throw n_2.e(clazz);
        }
    }

    /**
     * Builds unmanaged copies of a managed object, going down links and lists until maxDepth.
     * cache maps each source to an m_2.a entry: field a holds the depth at which the copy was made
     * and field b holds the copy. The top-level object is copied at depth 0 and its links at depth
     * 1. The class always comes from getSuperclass, so a branch matches only when realmObject's
     * class directly extends a model class.
     */
    @Override
    public <E extends d0> E c(E realmObject, int maxDepth, Map<d0, q.c.y2.m_2.a<d0>> cache) {
        Class superclass = realmObject.getClass().getSuperclass();
        boolean equals = superclass.equals(UserRealm.class);
        // result stays null when maxDepth is negative, so the inline branches then return null,
        // because Class.cast(null) returns null.
        f0 result = null;
        // index is shared by the loops over WalletPage rides, DepositMethods methods and
        // HelpConfig rider FAQs. Only one branch runs per call, and each of those branches
        // advances index in a single loop, so every loop starts from 0.
        int index = 0;
        if (equals) {
            d2 source = (UserRealm) realmObject;
            OsObjectSchemaInfo expectedSchema = c2.m;
            if (maxDepth >= 0) {
                q.c.y2.m_2.a cacheData = cache.get(source);
                UserRealm copy;
                // On a miss, a new UserRealm is cached with depth 0 before any field is copied.
                // Nested copies that reach the same source through the cache then get this object.
                if (cacheData == null) {
                    copy = new UserRealm();
                    ((Map) cache).put(source, new q.c.y2.m_2.a<>(0, copy));
                    result = copy;
                } else {
                    // An entry with depth 0 or less is returned as it is. An entry made deeper,
                    // for example with a equal to 2, is reused: its depth is set to 0 and its
                    // fields are rewritten, so the copy gets the greater remaining depth of this
                    // call.
                    if (cacheData.a <= 0) {
                        result = (UserRealm) cacheData.b;
                        return (E) superclass.cast(result);
                    }
                    copy = (UserRealm) cacheData.b;
                    result = copy;
                    cacheData.a = 0;
                }
                copy.M(source.P());
                // The UserProfile link is copied by y0.j5 at depth 1 with the same maxDepth and
                // cache, and its result is set on the copy.
                copy.u3(y0.j5(source.F(), 1, maxDepth, cache));
                copy.a1(source.j0());
                copy.Y0(source.L1());
            }
            return (E) superclass.cast(result);
        }
        if (superclass.equals(WalletPage.class)) {
            z1 source = (WalletPage) realmObject;
            OsObjectSchemaInfo expectedSchema = y1.r;
            if (maxDepth >= 0) {
                q.c.y2.m_2.a cacheData = cache.get(source);
                WalletPage copy;
                if (cacheData == null) {
                    copy = new WalletPage();
                    ((Map) cache).put(source, new q.c.y2.m_2.a<>(0, copy));
                } else {
                    if (cacheData.a <= 0) {
                        result = (WalletPage) cacheData.b;
                        return (E) superclass.cast(result);
                    }
                    copy = (WalletPage) cacheData.b;
                    cacheData.a = 0;
                }
                // With maxDepth 0 the rides list is set to null, not to an empty list. Otherwise a
                // new b0 is filled element by element from e1.h5 at depth 1. For example, maxDepth
                // 2 copies the page at depth 0 and each ride at depth 1.
                if (maxDepth == 0) {
                    copy.K0(null);
                } else {
                    b0<Ride> rides = source.z1();
                    b0<Ride> copiedRides = new b0<>();
                    copy.K0(copiedRides);
                    int size = rides.size();
                    for (; index < size; index++) {
                        copiedRides.add(e1.h5(rides.get(index), 1, maxDepth, cache));
                    }
                }
                // The seven scalar values are copied after the list, through the copy's setters,
                // in the same order the builder writes them in a.
                copy.y(source.u());
                copy.w(source.v());
                copy.n(source.z());
                copy.m(source.r());
                copy.x(source.k());
                copy.p(source.t());
                copy.j(source.s());
                result = copy;
            }
            return (E) superclass.cast(result);
        }
        // ListMeta has no links, so a miss and a deeper cached entry both just copy Z2() and a().
        // A cached entry with depth 0 or less is returned without being rewritten.
        if (superclass.equals(ListMeta.class)) {
            b2 source = (ListMeta) realmObject;
            OsObjectSchemaInfo expectedSchema = a2.k;
            if (maxDepth >= 0) {
                q.c.y2.m_2.a cacheData = cache.get(source);
                ListMeta copy;
                if (cacheData == null) {
                    copy = new ListMeta();
                    ((Map) cache).put(source, new q.c.y2.m_2.a<>(0, copy));
                    result = copy;
                    copy.l1(source.Z2());
                    copy.b(source.a());
                } else if (cacheData.a <= 0) {
                    result = (ListMeta) cacheData.b;
                } else {
                    copy = (ListMeta) cacheData.b;
                    cacheData.a = 0;
                    result = copy;
                    copy.l1(source.Z2());
                    copy.b(source.a());
                }
            }
            return (E) superclass.cast(result);
        }
        // BillInfo follows the ListMeta pattern, copying y2() through f3 and v3() through W4.
        if (superclass.equals(BillInfo.class)) {
            h2 source = (BillInfo) realmObject;
            OsObjectSchemaInfo expectedSchema = g2.k;
            if (maxDepth >= 0) {
                q.c.y2.m_2.a cacheData = cache.get(source);
                BillInfo copy;
                if (cacheData == null) {
                    copy = new BillInfo();
                    ((Map) cache).put(source, new q.c.y2.m_2.a<>(0, copy));
                    result = copy;
                    copy.f3(source.y2());
                    copy.W4(source.v3());
                } else if (cacheData.a <= 0) {
                    result = (BillInfo) cacheData.b;
                } else {
                    copy = (BillInfo) cacheData.b;
                    cacheData.a = 0;
                    result = copy;
                    copy.f3(source.y2());
                    copy.W4(source.v3());
                }
            }
            return (E) superclass.cast(result);
        }
        // PaymentToken follows the ListMeta pattern, with a single value copied from T4() through
        // V2.
        if (superclass.equals(PaymentToken.class)) {
            j2 source = (PaymentToken) realmObject;
            OsObjectSchemaInfo expectedSchema = i2.j;
            if (maxDepth >= 0) {
                q.c.y2.m_2.a cacheData = cache.get(source);
                PaymentToken copy;
                if (cacheData == null) {
                    copy = new PaymentToken();
                    ((Map) cache).put(source, new q.c.y2.m_2.a<>(0, copy));
                    result = copy;
                    copy.V2(source.T4());
                } else if (cacheData.a <= 0) {
                    result = (PaymentToken) cacheData.b;
                } else {
                    copy = (PaymentToken) cacheData.b;
                    cacheData.a = 0;
                    result = copy;
                    copy.V2(source.T4());
                }
            }
            return (E) superclass.cast(result);
        }
        // Wallet copies its two doubles and its string, then its two links through s2.f5 and k2.f5
        // at depth 1, and finally its primary key through M.
        if (superclass.equals(Wallet.class)) {
            f2 source = (Wallet) realmObject;
            OsObjectSchemaInfo expectedSchema = e2.o;
            if (maxDepth >= 0) {
                q.c.y2.m_2.a cacheData = cache.get(source);
                Wallet copy;
                if (cacheData == null) {
                    copy = new Wallet();
                    ((Map) cache).put(source, new q.c.y2.m_2.a<>(0, copy));
                    result = copy;
                } else {
                    if (cacheData.a <= 0) {
                        result = (Wallet) cacheData.b;
                        return (E) superclass.cast(result);
                    }
                    copy = (Wallet) cacheData.b;
                    result = copy;
                    cacheData.a = 0;
                }
                copy.H3(source.H());
                copy.o(source.g());
                copy.f0(source.m3());
                copy.c2(s2.f5(source.B1(), 1, maxDepth, cache));
                copy.I2(k2.f5(source.Q(), 1, maxDepth, cache));
                copy.M(source.P());
            }
            return (E) superclass.cast(result);
        }
        // Delegated branches start their helper at depth 0 with the caller's maxDepth and cache.
        // The helper decides what a negative maxDepth returns.
        if (superclass.equals(Deposit.class)) {
            return (E) superclass.cast(o2.f5((Deposit) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(DepositMethod.class)) {
            return (E) superclass.cast(m2.g5((DepositMethod) realmObject, 0, maxDepth, cache));
        }
        // DepositMethods copies only its list. At maxDepth 0 the list is null; otherwise each
        // element comes from m2.g5 at depth 1, the same method used when a DepositMethod is copied
        // directly.
        if (superclass.equals(DepositMethods.class)) {
            r2 source = (DepositMethods) realmObject;
            OsObjectSchemaInfo expectedSchema = q2.k;
            if (maxDepth >= 0) {
                q.c.y2.m_2.a cacheData = cache.get(source);
                DepositMethods copy;
                if (cacheData == null) {
                    copy = new DepositMethods();
                    ((Map) cache).put(source, new q.c.y2.m_2.a<>(0, copy));
                } else {
                    if (cacheData.a <= 0) {
                        result = (DepositMethods) cacheData.b;
                        return (E) superclass.cast(result);
                    }
                    copy = (DepositMethods) cacheData.b;
                    cacheData.a = 0;
                }
                if (maxDepth == 0) {
                    copy.S2(null);
                } else {
                    b0<DepositMethod> methods = source.U0();
                    b0<DepositMethod> copiedMethods = new b0<>();
                    copy.S2(copiedMethods);
                    int size = methods.size();
                    for (; index < size; index++) {
                        copiedMethods.add(m2.g5(methods.get(index), 1, maxDepth, cache));
                    }
                }
                result = copy;
            }
            return (E) superclass.cast(result);
        }
        if (superclass.equals(DepositPage.class)) {
            return (E) superclass.cast(k2.f5((DepositPage) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(WithdrawalMethod.class)) {
            return (E) superclass.cast(u2.f5((WithdrawalMethod) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(WithdrawalPage.class)) {
            return (E) superclass.cast(s2.f5((WithdrawalPage) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(Withdrawal.class)) {
            return (E) superclass.cast(w2.f5((Withdrawal) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(RiderWallet.class)) {
            return (E) superclass.cast(w0.f5((RiderWallet) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(Fare.class)) {
            return (E) superclass.cast(s0.f5((Fare) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(RideResponse.class)) {
            return (E) superclass.cast(u0.f5((RideResponse) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(TextValueChoice.class)) {
            return (E) superclass.cast(o1.f5((TextValueChoice) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(TextValueOption.class)) {
            return (E) superclass.cast(m1.f5((TextValueOption) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(TripEstimate.class)) {
            return (E) superclass.cast(q1.f5((TripEstimate) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(RideEstimate.class)) {
            return (E) superclass.cast(a1.f5((RideEstimate) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(GeoPoint.class)) {
            return (E) superclass.cast(c1.f5((GeoPoint) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(Ride.class)) {
            return (E) superclass.cast(e1.h5((Ride) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(UserProfile.class)) {
            return (E) superclass.cast(y0.j5((UserProfile) realmObject, 0, maxDepth, cache));
        }
        // HelpConfig copies three scalars first, then two lists. At maxDepth 0 both lists are set
        // to null. Otherwise each list is filled at depth 1, from g1.f5 and i1.f5.
        if (superclass.equals(HelpConfig.class)) {
            l1 source = (HelpConfig) realmObject;
            OsObjectSchemaInfo expectedSchema = k1.p;
            if (maxDepth >= 0) {
                q.c.y2.m_2.a cacheData = cache.get(source);
                HelpConfig copy;
                if (cacheData == null) {
                    copy = new HelpConfig();
                    ((Map) cache).put(source, new q.c.y2.m_2.a<>(0, copy));
                } else {
                    if (cacheData.a <= 0) {
                        result = (HelpConfig) cacheData.b;
                        return (E) superclass.cast(result);
                    }
                    copy = (HelpConfig) cacheData.b;
                    cacheData.a = 0;
                }
                copy.I(source.Z());
                copy.u4(source.d3());
                copy.t0(source.x4());
                if (maxDepth == 0) {
                    copy.N0(null);
                } else {
                    b0<DriverFaqItem> driverFaqs = source.C4();
                    b0<DriverFaqItem> copiedDriverFaqs = new b0<>();
                    copy.N0(copiedDriverFaqs);
                    int size = driverFaqs.size();
                    // The driver loop has its own counter, driverIndex, and the rider loop uses
                    // the shared index. index is still 0 at the rider loop because no other loop
                    // in this branch advances it.
                    for (int driverIndex = 0; driverIndex < size; driverIndex++) {
                        copiedDriverFaqs.add(g1.f5(driverFaqs.get(driverIndex), 1, maxDepth, cache));
                    }
                }
                if (maxDepth == 0) {
                    copy.g4(null);
                } else {
                    b0<RiderFaqItem> riderFaqs = source.F4();
                    b0<RiderFaqItem> copiedRiderFaqs = new b0<>();
                    copy.g4(copiedRiderFaqs);
                    int size = riderFaqs.size();
                    for (; index < size; index++) {
                        copiedRiderFaqs.add(i1.f5(riderFaqs.get(index), 1, maxDepth, cache));
                    }
                }
                result = copy;
            }
            return (E) superclass.cast(result);
        }
        if (superclass.equals(DriverFaqItem.class)) {
            return (E) superclass.cast(g1.f5((DriverFaqItem) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(RiderFaqItem.class)) {
            return (E) superclass.cast(i1.f5((RiderFaqItem) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(FieldDefinition.class)) {
            return (E) superclass.cast(s1.f5((FieldDefinition) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(RideName.class)) {
            return (E) superclass.cast(u1.f5((RideName) realmObject, 0, maxDepth, cache));
        }
        // FareDialoge follows the ListMeta pattern, with a() copied through b and e0() through T2.
        if (superclass.equals(FareDialoge.class)) {
            p0 source = (FareDialoge) realmObject;
            OsObjectSchemaInfo expectedSchema = o0.k;
            if (maxDepth >= 0) {
                q.c.y2.m_2.a cacheData = cache.get(source);
                FareDialoge copy;
                if (cacheData == null) {
                    copy = new FareDialoge();
                    ((Map) cache).put(source, new q.c.y2.m_2.a<>(0, copy));
                    result = copy;
                    copy.b(source.a());
                    copy.T2(source.e0());
                } else if (cacheData.a <= 0) {
                    result = (FareDialoge) cacheData.b;
                } else {
                    copy = (FareDialoge) cacheData.b;
                    cacheData.a = 0;
                    result = copy;
                    copy.b(source.a());
                    copy.T2(source.e0());
                }
            }
            return (E) superclass.cast(result);
        }
        // RideRequest copies its primary key Z(), then two SavedLocation links through q0.o5 at
        // depth 1, then three strings. q0.o5 is the same method used when a SavedLocation is
        // copied directly.
        if (superclass.equals(RideRequest.class)) {
            x1 source = (RideRequest) realmObject;
            OsObjectSchemaInfo expectedSchema = w1.o;
            if (maxDepth >= 0) {
                q.c.y2.m_2.a cacheData = cache.get(source);
                RideRequest copy;
                if (cacheData == null) {
                    copy = new RideRequest();
                    ((Map) cache).put(source, new q.c.y2.m_2.a<>(0, copy));
                    result = copy;
                } else {
                    if (cacheData.a <= 0) {
                        result = (RideRequest) cacheData.b;
                        return (E) superclass.cast(result);
                    }
                    copy = (RideRequest) cacheData.b;
                    result = copy;
                    cacheData.a = 0;
                }
                copy.I(source.Z());
                copy.N2(q0.o5(source.R2(), 1, maxDepth, cache));
                copy.U4(q0.o5(source.R0(), 1, maxDepth, cache));
                copy.b2(source.S0());
                copy.x2(source.l3());
                copy.U3(source.M2());
            }
            return (E) superclass.cast(result);
        }
        // A class that is not SavedLocation at this point throws n_2.e(superclass). SavedLocation
        // is delegated at depth 0.
        if (!superclass.equals(SavedLocation.class)) {
            throw n_2.e(superclass);
        }
        return (E) superclass.cast(q0.o5((SavedLocation) realmObject, 0, maxDepth, cache));
    }

    /**
     * Returns a new HashMap on every call, holding 31 entries that map each model class to the
     * static schema info of its proxy type. A caller can change the returned map without affecting
     * later calls.
     */
    @Override
    public Map<Class<? extends d0>, OsObjectSchemaInfo> d() {
        Map<Class<? extends d0>, OsObjectSchemaInfo> map = new HashMap<>(31);
        map.put(UserRealm.class, c2.m);
        map.put(WalletPage.class, y1.r);
        map.put(ListMeta.class, a2.k);
        map.put(BillInfo.class, g2.k);
        map.put(PaymentToken.class, i2.j);
        map.put(Wallet.class, e2.o);
        map.put(Deposit.class, o2.u);
        map.put(DepositMethod.class, m2.o);
        map.put(DepositMethods.class, q2.k);
        map.put(DepositPage.class, k2.r);
        map.put(WithdrawalMethod.class, u2.m);
        map.put(WithdrawalPage.class, s2.r);
        map.put(Withdrawal.class, w2.u);
        map.put(RiderWallet.class, w0.t);
        map.put(Fare.class, s0.D);
        map.put(RideResponse.class, u0.j);
        map.put(TextValueChoice.class, o1.k);
        map.put(TextValueOption.class, m1.k);
        map.put(TripEstimate.class, q1.l);
        map.put(RideEstimate.class, a1.j);
        map.put(GeoPoint.class, c1.m);
        map.put(Ride.class, e1.K);
        map.put(UserProfile.class, y0.V);
        map.put(HelpConfig.class, k1.p);
        map.put(DriverFaqItem.class, g1.k);
        map.put(RiderFaqItem.class, i1.k);
        map.put(FieldDefinition.class, s1.m);
        map.put(RideName.class, u1.j);
        map.put(FareDialoge.class, o0.k);
        map.put(RideRequest.class, w1.o);
        map.put(SavedLocation.class, q0.n);
        return map;
    }

    /**
     * Returns the same unmodifiable instance on every call.
     */
    @Override
    public Set<Class<? extends d0>> f() {
        return a_4;
    }

    /**
     * Writes object into realm through raw Table and OsList native calls, without building
     * proxies. cache maps each written source to its row index, so links can point at rows already
     * written in this call tree. Classes with a primary key reuse the row holding that key;
     * WalletPage, ListMeta, BillInfo, PaymentToken and DepositMethods always get a new row. Unlike
     * a, no thread check is made here.
     */
    @Override
    public void i(w_2 realm, d0 object, Map<d0, Long> cache) {
        Class superclass;
        // The class is resolved as in a: a proxy is matched by its superclass, and any other
        // object by its own class.
        if (object instanceof q.c.y2.m_2) {
            superclass = object.getClass().getSuperclass();
        } else {
            superclass = object.getClass();
        }
        if (superclass.equals(UserRealm.class)) {
            d2 source = (UserRealm) object;
            OsObjectSchemaInfo expectedSchema = c2.m;
            if (source instanceof q.c.y2.m_2) {
                q.c.y2.m_2 proxy = (q.c.y2.m_2) source;
                // A proxy owned by a realm whose h.c_3 equals this realm's gets a call to
                // proxy.g3().c.a() and nothing else. No row is written and cache is not updated.
                if (proxy.g3().d != null && proxy.g3().d.h.c_3.equals(realm.h.c_3)) {
                    proxy.g3().c.a();
                    return;
                }
            }
            // tablePtr is the native table handle, and every native setter in this branch receives
            // it.
            Table table = realm.o.f(UserRealm.class);
            long tablePtr = table.g;
            j0 schema = realm.o;
            schema.a();
            c2.a columnInfo = (c2.a) schema.f.a(UserRealm.class);
            long pkColumn = columnInfo.f;
            String primaryKey = source.P();
            long rowIndex;
            // A null key is searched with nativeFindFirstNull, a non-null key with
            // nativeFindFirstString. When nothing is found, createRowWithPrimaryKey makes the row
            // with that same key. When an existing key is found, its row is reused and all other
            // columns are overwritten.
            if (primaryKey == null) {
                rowIndex = Table.nativeFindFirstNull(tablePtr, pkColumn);
            } else {
                rowIndex = Table.nativeFindFirstString(tablePtr, pkColumn, primaryKey);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumn, primaryKey);
            }
            ((Map) cache).put(source, rowIndex);
            // The row index is cached before the UserProfile link is followed. A nested write that
            // reaches this same source again then reuses the row instead of writing another one.
            UserProfile user = source.F();
            if (user != null) {
                Long cachedIndex = cache.get(user);
                // The link target is the cached row index or the index returned by y0.k5. A null
                // user nullifies the link, so on an existing row a link set earlier is cleared.
                Long userIndex = cachedIndex == null ? Long.valueOf(y0.k5(realm, user, cache)) : cachedIndex;
                Table.nativeSetLink(tablePtr, columnInfo.g, rowIndex, userIndex, false);
            } else {
                Table.nativeNullifyLink(tablePtr, columnInfo.g, rowIndex);
            }
            // Columns h and i get the string or a null cell. Nothing is left unwritten, so an
            // existing row ends up exactly matching the source.
            String secondValue = source.j0();
            if (secondValue != null) {
                Table.nativeSetString(tablePtr, columnInfo.h, rowIndex, secondValue, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.h, rowIndex, false);
            }
            String thirdValue = source.L1();
            if (thirdValue != null) {
                Table.nativeSetString(tablePtr, columnInfo.i, rowIndex, thirdValue, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.i, rowIndex, false);
            }
        } else {
            // index is shared by the loops over WalletPage rides, DepositMethods methods and
            // HelpConfig rider FAQs. Only one branch runs per call, so each of those loops starts
            // at 0.
            boolean equals = superclass.equals(WalletPage.class);
            int index = 0;
            if (equals) {
                z1 source = (WalletPage) object;
                OsObjectSchemaInfo expectedSchema = y1.r;
                if (source instanceof q.c.y2.m_2) {
                    q.c.y2.m_2 proxy = (q.c.y2.m_2) source;
                    if (proxy.g3().d != null && proxy.g3().d.h.c_3.equals(realm.h.c_3)) {
                        proxy.g3().c.a();
                        return;
                    }
                }
                Table table = realm.o.f(WalletPage.class);
                long tablePtr = table.g;
                j0 schema = realm.o;
                schema.a();
                y1.a columnInfo = (y1.a) schema.f.a(WalletPage.class);
                // WalletPage always gets a new row. It is cached before the list is written, so
                // the elements' writes can find it.
                long createRow = OsObject.createRow(table);
                ((Map) cache).put(source, createRow);
                // The OsList wraps the list column f of the new row, and the following steps write
                // the ride row indexes into it.
                OsList rideList = new OsList(table.k(createRow), columnInfo.f);
                b0<Ride> rides = source.z1();
                // Same size: overwrite in place, otherwise rebuild the list
                if (rides != null && rides.size() == rideList.c()) {
                    // For example, with three rides and a stored size of 3, positions 0, 1 and 2
                    // are overwritten through b(index, rowIndex). A ride not yet in cache is
                    // written first with e1.i5, which supplies its row index.
                    int size = rides.size();
                    for (; index < size; index++) {
                        Ride ride = rides.get(index);
                        Long rideIndex = cache.get(ride);
                        if (rideIndex == null) {
                            rideIndex = e1.i5(realm, ride, cache);
                        }
                        rideList.b(index, rideIndex);
                    }
                } else {
                    // Otherwise the stored list is emptied and each ride's row index is appended
                    // in source order. A null source list therefore leaves an empty stored list.
                    OsList.nativeRemoveAll(rideList.g);
                    if (rides != null) {
                        for (Ride ride : rides) {
                            Long rideIndex = cache.get(ride);
                            if (rideIndex == null) {
                                rideIndex = e1.i5(realm, ride, cache);
                            }
                            long longValue = rideIndex;
                            OsList.nativeAddRow(rideList.g, longValue);
                        }
                    }
                }
                // Each of the five numeric getters is stored through longValue into its own
                // column, for example an Integer 7 as 7. A null value becomes a null cell.
                Number number = source.u();
                if (number != null) {
                    Table.nativeSetLong(tablePtr, columnInfo.g, createRow, number.longValue(), false);
                } else {
                    Table.nativeSetNull(tablePtr, columnInfo.g, createRow, false);
                }
                Number number1 = source.v();
                if (number1 != null) {
                    Table.nativeSetLong(tablePtr, columnInfo.h, createRow, number1.longValue(), false);
                } else {
                    Table.nativeSetNull(tablePtr, columnInfo.h, createRow, false);
                }
                // The two Boolean values are unboxed into nativeSetBoolean. A null value becomes a
                // null cell, not false.
                Boolean firstFlag = source.z();
                if (firstFlag != null) {
                    Table.nativeSetBoolean(tablePtr, columnInfo.i, createRow, firstFlag, false);
                } else {
                    Table.nativeSetNull(tablePtr, columnInfo.i, createRow, false);
                }
                Boolean secondFlag = source.r();
                if (secondFlag != null) {
                    Table.nativeSetBoolean(tablePtr, columnInfo.j, createRow, secondFlag, false);
                } else {
                    Table.nativeSetNull(tablePtr, columnInfo.j, createRow, false);
                }
                Number number2 = source.k();
                if (number2 != null) {
                    Table.nativeSetLong(tablePtr, columnInfo.k, createRow, number2.longValue(), false);
                } else {
                    Table.nativeSetNull(tablePtr, columnInfo.k, createRow, false);
                }
                Number number3 = source.t();
                if (number3 != null) {
                    Table.nativeSetLong(tablePtr, columnInfo.l, createRow, number3.longValue(), false);
                } else {
                    Table.nativeSetNull(tablePtr, columnInfo.l, createRow, false);
                }
                Number number4 = source.s();
                if (number4 != null) {
                    Table.nativeSetLong(tablePtr, columnInfo.m, createRow, number4.longValue(), false);
                } else {
                    Table.nativeSetNull(tablePtr, columnInfo.m, createRow, false);
                }
            } else if (superclass.equals(ListMeta.class)) {
                b2 source = (ListMeta) object;
                OsObjectSchemaInfo expectedSchema = a2.k;
                if (source instanceof q.c.y2.m_2) {
                    q.c.y2.m_2 proxy = (q.c.y2.m_2) source;
                    if (proxy.g3().d != null && proxy.g3().d.h.c_3.equals(realm.h.c_3)) {
                        proxy.g3().c.a();
                        return;
                    }
                }
                Table table = realm.o.f(ListMeta.class);
                long tablePtr = table.g;
                j0 schema = realm.o;
                schema.a();
                a2.a columnInfo = (a2.a) schema.f.a(ListMeta.class);
                long createRow = OsObject.createRow(table);
                ((Map) cache).put(source, createRow);
                // An unset source.Z2() is stored as a null cell, as in the copy path.
                Integer integer = source.Z2();
                if (integer != null) {
                    Table.nativeSetLong(tablePtr, columnInfo.f, createRow, integer.longValue(), false);
                } else {
                    Table.nativeSetNull(tablePtr, columnInfo.f, createRow, false);
                }
                String value = source.a();
                if (value != null) {
                    Table.nativeSetString(tablePtr, columnInfo.g, createRow, value, false);
                } else {
                    Table.nativeSetNull(tablePtr, columnInfo.g, createRow, false);
                }
            } else if (superclass.equals(BillInfo.class)) {
                h2 source = (BillInfo) object;
                OsObjectSchemaInfo expectedSchema = g2.k;
                if (source instanceof q.c.y2.m_2) {
                    q.c.y2.m_2 proxy = (q.c.y2.m_2) source;
                    if (proxy.g3().d != null && proxy.g3().d.h.c_3.equals(realm.h.c_3)) {
                        proxy.g3().c.a();
                        return;
                    }
                }
                Table table = realm.o.f(BillInfo.class);
                long tablePtr = table.g;
                j0 schema = realm.o;
                schema.a();
                g2.a columnInfo = (g2.a) schema.f.a(BillInfo.class);
                long createRow = OsObject.createRow(table);
                ((Map) cache).put(source, createRow);
                String firstValue = source.y2();
                if (firstValue != null) {
                    Table.nativeSetString(tablePtr, columnInfo.f, createRow, firstValue, false);
                } else {
                    Table.nativeSetNull(tablePtr, columnInfo.f, createRow, false);
                }
                String secondValue = source.v3();
                if (secondValue != null) {
                    Table.nativeSetString(tablePtr, columnInfo.g, createRow, secondValue, false);
                } else {
                    Table.nativeSetNull(tablePtr, columnInfo.g, createRow, false);
                }
            } else if (superclass.equals(PaymentToken.class)) {
                j2 source = (PaymentToken) object;
                OsObjectSchemaInfo expectedSchema = i2.j;
                if (source instanceof q.c.y2.m_2) {
                    q.c.y2.m_2 proxy = (q.c.y2.m_2) source;
                    if (proxy.g3().d != null && proxy.g3().d.h.c_3.equals(realm.h.c_3)) {
                        proxy.g3().c.a();
                        return;
                    }
                }
                Table table = realm.o.f(PaymentToken.class);
                long tablePtr = table.g;
                j0 schema = realm.o;
                schema.a();
                i2.a columnInfo = (i2.a) schema.f.a(PaymentToken.class);
                long createRow = OsObject.createRow(table);
                ((Map) cache).put(source, createRow);
                String value = source.T4();
                if (value != null) {
                    Table.nativeSetString(tablePtr, columnInfo.f, createRow, value, false);
                } else {
                    Table.nativeSetNull(tablePtr, columnInfo.f, createRow, false);
                }
            } else if (superclass.equals(Wallet.class)) {
                f2 source = (Wallet) object;
                OsObjectSchemaInfo expectedSchema = e2.o;
                if (source instanceof q.c.y2.m_2) {
                    q.c.y2.m_2 proxy = (q.c.y2.m_2) source;
                    if (proxy.g3().d != null && proxy.g3().d.h.c_3.equals(realm.h.c_3)) {
                        proxy.g3().c.a();
                        return;
                    }
                }
                Table table = realm.o.f(Wallet.class);
                long tablePtr = table.g;
                j0 schema = realm.o;
                schema.a();
                e2.a columnInfo = (e2.a) schema.f.a(Wallet.class);
                long pkColumn = columnInfo.k;
                String primaryKey = source.P();
                long rowIndex;
                if (primaryKey == null) {
                    rowIndex = Table.nativeFindFirstNull(tablePtr, pkColumn);
                } else {
                    rowIndex = Table.nativeFindFirstString(tablePtr, pkColumn, primaryKey);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumn, primaryKey);
                }
                ((Map) cache).put(source, rowIndex);
                Double firstDouble = source.H();
                if (firstDouble != null) {
                    Table.nativeSetDouble(tablePtr, columnInfo.f, rowIndex, firstDouble, false);
                } else {
                    Table.nativeSetNull(tablePtr, columnInfo.f, rowIndex, false);
                }
                String value = source.g();
                if (value != null) {
                    Table.nativeSetString(tablePtr, columnInfo.g, rowIndex, value, false);
                } else {
                    Table.nativeSetNull(tablePtr, columnInfo.g, rowIndex, false);
                }
                Double secondDouble = source.m3();
                if (secondDouble != null) {
                    Table.nativeSetDouble(tablePtr, columnInfo.h, rowIndex, secondDouble, false);
                } else {
                    Table.nativeSetNull(tablePtr, columnInfo.h, rowIndex, false);
                }
                WithdrawalPage withdrawals = source.B1();
                if (withdrawals != null) {
                    Long cachedIndex = cache.get(withdrawals);
                    // The withdrawals link uses the cached row index or the one returned by s2.g5.
                    // The deposits link below does the same with k2.g5. A null link nullifies the
                    // stored one.
                    Long withdrawalsIndex = cachedIndex == null ? Long.valueOf(s2.g5(realm, withdrawals, cache)) : cachedIndex;
                    Table.nativeSetLink(tablePtr, columnInfo.i, rowIndex, withdrawalsIndex, false);
                } else {
                    Table.nativeNullifyLink(tablePtr, columnInfo.i, rowIndex);
                }
                DepositPage deposits = source.Q();
                if (deposits != null) {
                    Long cachedIndex = cache.get(deposits);
                    Long depositsIndex = cachedIndex == null ? Long.valueOf(k2.g5(realm, deposits, cache)) : cachedIndex;
                    Table.nativeSetLink(tablePtr, columnInfo.j, rowIndex, depositsIndex, false);
                } else {
                    Table.nativeNullifyLink(tablePtr, columnInfo.j, rowIndex);
                }
            } else if (superclass.equals(Deposit.class)) {
                // Delegated classes hand the realm, the object and the cache to their type's
                // static writer. The value it returns is not used here.
                o2.g5(realm, (Deposit) object, cache);
            } else if (superclass.equals(DepositMethod.class)) {
                m2.h5(realm, (DepositMethod) object, cache);
            } else if (superclass.equals(DepositMethods.class)) {
                // DepositMethods always gets a new row, cached before its method list is written
                // with the same same-size or rebuild logic as WalletPage. A null list ends up
                // empty.
                r2 source = (DepositMethods) object;
                OsObjectSchemaInfo expectedSchema = q2.k;
                if (source instanceof q.c.y2.m_2) {
                    q.c.y2.m_2 proxy = (q.c.y2.m_2) source;
                    if (proxy.g3().d != null && proxy.g3().d.h.c_3.equals(realm.h.c_3)) {
                        proxy.g3().c.a();
                        return;
                    }
                }
                Table table = realm.o.f(DepositMethods.class);
                long tablePtr = table.g;
                j0 schema = realm.o;
                schema.a();
                q2.a columnInfo = (q2.a) schema.f.a(DepositMethods.class);
                long createRow = OsObject.createRow(table);
                ((Map) cache).put(source, createRow);
                OsList methodList = new OsList(table.k(createRow), columnInfo.f);
                b0<DepositMethod> methods = source.U0();
                if (methods != null && methods.size() == methodList.c()) {
                    int size = methods.size();
                    for (; index < size; index++) {
                        DepositMethod method = methods.get(index);
                        Long methodIndex = cache.get(method);
                        if (methodIndex == null) {
                            methodIndex = m2.h5(realm, method, cache);
                        }
                        methodList.b(index, methodIndex);
                    }
                } else {
                    OsList.nativeRemoveAll(methodList.g);
                    if (methods != null) {
                        for (DepositMethod method : methods) {
                            Long methodIndex = cache.get(method);
                            if (methodIndex == null) {
                                methodIndex = m2.h5(realm, method, cache);
                            }
                            long longValue = methodIndex;
                            OsList.nativeAddRow(methodList.g, longValue);
                        }
                    }
                }
            } else if (superclass.equals(DepositPage.class)) {
                k2.g5(realm, (DepositPage) object, cache);
            } else if (superclass.equals(WithdrawalMethod.class)) {
                u2.g5(realm, (WithdrawalMethod) object, cache);
            } else if (superclass.equals(WithdrawalPage.class)) {
                s2.g5(realm, (WithdrawalPage) object, cache);
            } else if (superclass.equals(Withdrawal.class)) {
                w2.g5(realm, (Withdrawal) object, cache);
            } else if (superclass.equals(RiderWallet.class)) {
                w0.g5(realm, (RiderWallet) object, cache);
            } else if (superclass.equals(Fare.class)) {
                s0.g5(realm, (Fare) object, cache);
            } else if (superclass.equals(RideResponse.class)) {
                u0.g5(realm, (RideResponse) object, cache);
            } else if (superclass.equals(TextValueChoice.class)) {
                o1.g5(realm, (TextValueChoice) object, cache);
            } else if (superclass.equals(TextValueOption.class)) {
                m1.g5(realm, (TextValueOption) object, cache);
            } else if (superclass.equals(TripEstimate.class)) {
                q1.g5(realm, (TripEstimate) object, cache);
            } else if (superclass.equals(RideEstimate.class)) {
                a1.g5(realm, (RideEstimate) object, cache);
            } else if (superclass.equals(GeoPoint.class)) {
                c1.g5(realm, (GeoPoint) object, cache);
            } else if (superclass.equals(Ride.class)) {
                e1.i5(realm, (Ride) object, cache);
            } else if (superclass.equals(UserProfile.class)) {
                y0.k5(realm, (UserProfile) object, cache);
            } else if (superclass.equals(HelpConfig.class)) {
                // HelpConfig uses Z() as its primary key in column f. A row holding that key is
                // reused, and otherwise one is created with it.
                l1 source = (HelpConfig) object;
                OsObjectSchemaInfo expectedSchema = k1.p;
                if (source instanceof q.c.y2.m_2) {
                    q.c.y2.m_2 proxy = (q.c.y2.m_2) source;
                    if (proxy.g3().d != null && proxy.g3().d.h.c_3.equals(realm.h.c_3)) {
                        proxy.g3().c.a();
                        return;
                    }
                }
                Table table = realm.o.f(HelpConfig.class);
                long tablePtr = table.g;
                j0 schema = realm.o;
                schema.a();
                k1.a columnInfo = (k1.a) schema.f.a(HelpConfig.class);
                long pkColumn = columnInfo.f;
                String primaryKey = source.Z();
                long foundIndex;
                if (primaryKey == null) {
                    foundIndex = Table.nativeFindFirstNull(tablePtr, pkColumn);
                } else {
                    foundIndex = Table.nativeFindFirstString(tablePtr, pkColumn, primaryKey);
                }
                long rowIndex = foundIndex == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumn, primaryKey)
                        : foundIndex;
                ((Map) cache).put(source, rowIndex);
                String secondValue = source.d3();
                if (secondValue != null) {
                    Table.nativeSetString(tablePtr, columnInfo.g, rowIndex, secondValue, false);
                } else {
                    Table.nativeSetNull(tablePtr, columnInfo.g, rowIndex, false);
                }
                String thirdValue = source.x4();
                if (thirdValue != null) {
                    Table.nativeSetString(tablePtr, columnInfo.h, rowIndex, thirdValue, false);
                } else {
                    Table.nativeSetNull(tablePtr, columnInfo.h, rowIndex, false);
                }
                // Both FAQ lists belong to the same row. The driver loop keeps its own counter,
                // and the rider loop uses the shared index, which is still 0 because nothing else
                // in this branch advances it.
                OsList driverFaqList = new OsList(table.k(rowIndex), columnInfo.i);
                b0<DriverFaqItem> driverFaqs = source.C4();
                if (driverFaqs != null && driverFaqs.size() == driverFaqList.c()) {
                    int size = driverFaqs.size();
                    for (int driverIndex = 0; driverIndex < size; driverIndex++) {
                        DriverFaqItem driverFaq = driverFaqs.get(driverIndex);
                        Long itemIndex = cache.get(driverFaq);
                        if (itemIndex == null) {
                            itemIndex = g1.g5(realm, driverFaq, cache);
                        }
                        driverFaqList.b(driverIndex, itemIndex);
                    }
                } else {
                    OsList.nativeRemoveAll(driverFaqList.g);
                    if (driverFaqs != null) {
                        for (DriverFaqItem driverFaq : driverFaqs) {
                            Long itemIndex = cache.get(driverFaq);
                            if (itemIndex == null) {
                                itemIndex = g1.g5(realm, driverFaq, cache);
                            }
                            long longValue = itemIndex;
                            OsList.nativeAddRow(driverFaqList.g, longValue);
                        }
                    }
                }
                OsList riderFaqList = new OsList(table.k(rowIndex), columnInfo.j);
                b0<RiderFaqItem> riderFaqs = source.F4();
                if (riderFaqs != null && riderFaqs.size() == riderFaqList.c()) {
                    int size = riderFaqs.size();
                    for (; index < size; index++) {
                        RiderFaqItem riderFaq = riderFaqs.get(index);
                        Long itemIndex = cache.get(riderFaq);
                        if (itemIndex == null) {
                            itemIndex = i1.g5(realm, riderFaq, cache);
                        }
                        riderFaqList.b(index, itemIndex);
                    }
                } else {
                    OsList.nativeRemoveAll(riderFaqList.g);
                    if (riderFaqs != null) {
                        for (RiderFaqItem riderFaq : riderFaqs) {
                            Long itemIndex = cache.get(riderFaq);
                            if (itemIndex == null) {
                                itemIndex = i1.g5(realm, riderFaq, cache);
                            }
                            long longValue = itemIndex;
                            OsList.nativeAddRow(riderFaqList.g, longValue);
                        }
                    }
                }
            } else if (superclass.equals(DriverFaqItem.class)) {
                g1.g5(realm, (DriverFaqItem) object, cache);
            } else if (superclass.equals(RiderFaqItem.class)) {
                i1.g5(realm, (RiderFaqItem) object, cache);
            } else if (superclass.equals(FieldDefinition.class)) {
                s1.g5(realm, (FieldDefinition) object, cache);
            } else if (superclass.equals(RideName.class)) {
                u1.g5(realm, (RideName) object, cache);
            } else if (superclass.equals(FareDialoge.class)) {
                // FareDialoge uses a() as its primary key and writes one boolean column, g, from
                // e0().
                p0 source = (FareDialoge) object;
                OsObjectSchemaInfo expectedSchema = o0.k;
                if (source instanceof q.c.y2.m_2) {
                    q.c.y2.m_2 proxy = (q.c.y2.m_2) source;
                    if (proxy.g3().d != null && proxy.g3().d.h.c_3.equals(realm.h.c_3)) {
                        proxy.g3().c.a();
                        return;
                    }
                }
                Table table = realm.o.f(FareDialoge.class);
                long tablePtr = table.g;
                j0 schema = realm.o;
                schema.a();
                o0.a columnInfo = (o0.a) schema.f.a(FareDialoge.class);
                long pkColumn = columnInfo.f;
                String primaryKey = source.a();
                long rowIndex;
                if (primaryKey == null) {
                    rowIndex = Table.nativeFindFirstNull(tablePtr, pkColumn);
                } else {
                    rowIndex = Table.nativeFindFirstString(tablePtr, pkColumn, primaryKey);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumn, primaryKey);
                }
                ((Map) cache).put(source, rowIndex);
                Table.nativeSetBoolean(tablePtr, columnInfo.g, rowIndex, source.e0(), false);
            } else if (superclass.equals(RideRequest.class)) {
                // For RideRequest, a null key skips the search altogether, so rowIndex stays -1
                // and createRowWithPrimaryKey is called with null. A non-null key found in the
                // table reuses its row.
                x1 source = (RideRequest) object;
                OsObjectSchemaInfo expectedSchema = w1.o;
                if (source instanceof q.c.y2.m_2) {
                    q.c.y2.m_2 proxy = (q.c.y2.m_2) source;
                    if (proxy.g3().d != null && proxy.g3().d.h.c_3.equals(realm.h.c_3)) {
                        proxy.g3().c.a();
                        return;
                    }
                }
                Table table = realm.o.f(RideRequest.class);
                long tablePtr = table.g;
                j0 schema = realm.o;
                schema.a();
                w1.a columnInfo = (w1.a) schema.f.a(RideRequest.class);
                long pkColumn = columnInfo.f;
                String primaryKey = source.Z();
                long rowIndex;
                if (primaryKey != null) {
                    rowIndex = Table.nativeFindFirstString(tablePtr, pkColumn, primaryKey);
                } else {
                    rowIndex = -1L;
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumn, primaryKey);
                }
                ((Map) cache).put(source, rowIndex);
                // Each SavedLocation link uses the cached row index or the one returned by q0.p5.
                // A null link nullifies columns g and h respectively.
                SavedLocation firstLocation = source.R2();
                if (firstLocation != null) {
                    Long cachedIndex = cache.get(firstLocation);
                    Long locationIndex = cachedIndex == null ? Long.valueOf(q0.p5(realm, firstLocation, cache)) : cachedIndex;
                    Table.nativeSetLink(tablePtr, columnInfo.g, rowIndex, locationIndex, false);
                } else {
                    Table.nativeNullifyLink(tablePtr, columnInfo.g, rowIndex);
                }
                SavedLocation secondLocation = source.R0();
                if (secondLocation != null) {
                    Long cachedIndex = cache.get(secondLocation);
                    Long locationIndex = cachedIndex == null ? Long.valueOf(q0.p5(realm, secondLocation, cache)) : cachedIndex;
                    Table.nativeSetLink(tablePtr, columnInfo.h, rowIndex, locationIndex, false);
                } else {
                    Table.nativeNullifyLink(tablePtr, columnInfo.h, rowIndex);
                }
                // The three strings S0(), l3() and M2() go to columns i, j and k, with null cells
                // for null values.
                String firstValue = source.S0();
                if (firstValue != null) {
                    Table.nativeSetString(tablePtr, columnInfo.i, rowIndex, firstValue, false);
                } else {
                    Table.nativeSetNull(tablePtr, columnInfo.i, rowIndex, false);
                }
                String secondValue = source.l3();
                if (secondValue != null) {
                    Table.nativeSetString(tablePtr, columnInfo.j, rowIndex, secondValue, false);
                } else {
                    Table.nativeSetNull(tablePtr, columnInfo.j, rowIndex, false);
                }
                String thirdValue = source.M2();
                if (thirdValue != null) {
                    Table.nativeSetString(tablePtr, columnInfo.k, rowIndex, thirdValue, false);
                } else {
                    Table.nativeSetNull(tablePtr, columnInfo.k, rowIndex, false);
                }
            } else {
                // SavedLocation is the last class tested. It is written by q0.p5, and any other
                // class throws n_2.e(superclass).
                if (!superclass.equals(SavedLocation.class)) {
                    throw n_2.e(superclass);
                }
                q0.p5(realm, (SavedLocation) object, cache);
            }
        }
    }

    /**
     * Builds a proxy of clazz over row. First objectContext.b(...) stores baseRealm, row,
     * columnInfo, acceptDefaultValue and excludeFields in the thread-local context, then the
     * matching constructor runs. The finally resets the context on every exit: a return, the
     * null-class exception or the unknown-class throw.
     */
    @Override
    public <E extends d0> E j(Class<E> clazz, Object baseRealm, o_2 row, q.c.y2.c columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        q.c.a.c objectContext = (q.c.a.c) q.c.a.n.get();
        try {
            objectContext.b((q.c.a) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The null check comes after the context has been filled, and the finally still resets
            // it when the exception is thrown.
            if (clazz == null) {
                throw new NullPointerException("A class extending RealmObject must be provided");
            }
            if (clazz.equals(UserRealm.class)) {
                return clazz.cast(new c2());
            } else if (clazz.equals(WalletPage.class)) {
                return clazz.cast(new y1());
            } else if (clazz.equals(ListMeta.class)) {
                return clazz.cast(new a2());
            } else if (clazz.equals(BillInfo.class)) {
                return clazz.cast(new g2());
            } else if (clazz.equals(PaymentToken.class)) {
                return clazz.cast(new i2());
            } else if (clazz.equals(Wallet.class)) {
                return clazz.cast(new e2());
            } else if (clazz.equals(Deposit.class)) {
                return clazz.cast(new o2());
            } else if (clazz.equals(DepositMethod.class)) {
                return clazz.cast(new m2());
            } else if (clazz.equals(DepositMethods.class)) {
                return clazz.cast(new q2());
            } else if (clazz.equals(DepositPage.class)) {
                return clazz.cast(new k2());
            } else if (clazz.equals(WithdrawalMethod.class)) {
                return clazz.cast(new u2());
            } else if (clazz.equals(WithdrawalPage.class)) {
                return clazz.cast(new s2());
            } else if (clazz.equals(Withdrawal.class)) {
                return clazz.cast(new w2());
            } else if (clazz.equals(RiderWallet.class)) {
                return clazz.cast(new w0());
            } else if (clazz.equals(Fare.class)) {
                return clazz.cast(new s0());
            } else if (clazz.equals(RideResponse.class)) {
                return clazz.cast(new u0());
            } else if (clazz.equals(TextValueChoice.class)) {
                return clazz.cast(new o1());
            } else if (clazz.equals(TextValueOption.class)) {
                return clazz.cast(new m1());
            } else if (clazz.equals(TripEstimate.class)) {
                return clazz.cast(new q1());
            } else if (clazz.equals(RideEstimate.class)) {
                return clazz.cast(new a1());
            } else if (clazz.equals(GeoPoint.class)) {
                return clazz.cast(new c1());
            } else if (clazz.equals(Ride.class)) {
                return clazz.cast(new e1());
            } else if (clazz.equals(UserProfile.class)) {
                return clazz.cast(new y0());
            } else if (clazz.equals(HelpConfig.class)) {
                return clazz.cast(new k1());
            } else if (clazz.equals(DriverFaqItem.class)) {
                return clazz.cast(new g1());
            } else if (clazz.equals(RiderFaqItem.class)) {
                return clazz.cast(new i1());
            } else if (clazz.equals(FieldDefinition.class)) {
                return clazz.cast(new s1());
            } else if (clazz.equals(RideName.class)) {
                return clazz.cast(new u1());
            } else if (clazz.equals(FareDialoge.class)) {
                return clazz.cast(new o0());
            } else if (clazz.equals(RideRequest.class)) {
                return clazz.cast(new w1());
            } else if (clazz.equals(SavedLocation.class)) {
                return clazz.cast(new q0());
            } else {
                throw n_2.e(clazz);
            }
        } finally {
            objectContext.a();
        }
    }

    @Override
    public boolean k() {
        return true;
    }
}
