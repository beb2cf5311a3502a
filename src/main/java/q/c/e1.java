package q.c;

import app.model.fare.Fare;
import app.ride.model.GeoPoint;
import app.ride.model.Ride;
import app.ride.model.RideEstimate;
import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Realm proxy for {@link Ride}: reads and writes the fields through the backing row. */
public class e1 extends Ride implements RealmObjectProxy, f1 {

    /**
     * Built once when the class loads and holds all 28 properties. The ColumnInfo constructor in a
     * repeats that count, so adding a property means changing the builder calls here, the count
     * and the lookups in a.
     */
    public static final OsObjectSchemaInfo K;

    /**
     * Column keys for this object's properties; every accessor passes one of its fields, from f
     * for id through G for isDispute, as the column argument. Only S4 assigns it.
     */
    public e1.a I;
    /**
     * State shared by every accessor: J.c is the row that is read and written, J.d holds the realm
     * taken from the context, and J.f lists property names that the link setters skip. Only S4
     * assigns it, and S4 returns early once it is non-null.
     */
    public ProxyState<Ride> J;

    static {
        // Each value property is registered with b and each link with a plus the name of its
        // target class. Only riderRating passes true as the last argument of b, and it is also the
        // only property this class reads and writes as a primitive with no null path.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Ride", 28, 0);
        final RealmFieldType stringField = RealmFieldType.STRING;
        final RealmFieldType floatField = RealmFieldType.FLOAT;
        final RealmFieldType pointField = RealmFieldType.OBJECT;
        final RealmFieldType doubleField = RealmFieldType.DOUBLE;
        final RealmFieldType intField = RealmFieldType.INTEGER;
        final RealmFieldType boolField = RealmFieldType.BOOLEAN;
        builder.b("id", stringField, false, false, false);
        builder.b("createdAt", stringField, false, false, false);
        builder.b("driverName", stringField, false, false, false);
        builder.b("picURL", stringField, false, false, false);
        builder.b("currency", stringField, false, false, false);
        // The four OBJECT properties are links; pickupPoint, destinationPoint and driverPoint all
        // name the target "Point", which the getters read back as GeoPoint.
        builder.a("pickupPoint", pointField, "Point");
        builder.a("destinationPoint", pointField, "Point");
        builder.a("fare", pointField, "Fare");
        builder.a("driverPoint", pointField, "Point");
        builder.b("actualMin", doubleField, false, false, false);
        builder.b("collectCash", stringField, false, false, false);
        builder.b("actualKM", doubleField, false, false, false);
        builder.b("directPhone", stringField, false, false, false);
        builder.b("companyPhone", stringField, false, false, false);
        builder.b("currentStatus", stringField, false, false, false);
        // The schema names the target class "EstimateArrivalAtPickup", while D2 and W0 read and
        // write this link as RideEstimate.
        builder.a("estimateArrivalAtPickup", pointField, "EstimateArrivalAtPickup");
        builder.b("vehicleModelName", stringField, false, false, false);
        builder.b("vehicleColorName", stringField, false, false, false);
        builder.b("vehicleCategoryName", stringField, false, false, false);
        builder.b("vehicleColorCode", stringField, false, false, false);
        builder.b("vehicleSeatingCapacity", stringField, false, false, false);
        builder.b("vehicleLicensePlate", stringField, false, false, false);
        builder.b("vehicleBrandName", stringField, false, false, false);
        builder.b("vehicleClassName", stringField, false, false, false);
        builder.b("vehicleClassIconId", intField, false, false, false);
        builder.b("driverRating", doubleField, false, false, false);
        builder.b("riderRating", floatField, false, false, true);
        builder.b("isDispute", boolField, false, false, false);
        // c() is called only after all 28 properties are added, so K reflects every one of them.
        K = builder.c();
    }

    public e1() {
        J.b();
    }

    @Override
    public String a() { //id
        J.d.d();
        return J.c.o(I.f);
    }

    @Override
    public void b(String value) { //id
        if (J.b) {
            // When J.e is false, the new value is dropped without any exception, so a caller can't
            // tell from here that nothing was stored.
            if (!J.e) return;
            Row row = J.c;
            if (value == null) { row.e().q(I.f, row.a(), true);
            } else { row.e().r(I.f, row.a(), value, true); }
        } else {
            // This path, like every getter, calls J.d.d() before the row is touched.
            J.d.d();
            if (value == null) { J.c.g(I.f);
            } else { J.c.b(I.f, value); }
        }
    }

    @Override
    public String c() { //createdAt
        J.d.d();
        return J.c.o(I.g);
    }

    @Override
    public void d(String value) { //createdAt
        if (J.b) {
            if (!J.e) return;
            Row row = J.c;
            if (value == null) { row.e().q(I.g, row.a(), true);
            } else { row.e().r(I.g, row.a(), value, true); }
        } else {
            J.d.d();
            if (value == null) { J.c.g(I.g);
            } else { J.c.b(I.g, value); }
        }
    }

    @Override
    public String n0() { //driverName
        J.d.d();
        return J.c.o(I.h);
    }

    @Override
    public void i1(String value) { //driverName
        if (J.b) {
            if (!J.e) return;
            Row row = J.c;
            if (value == null) { row.e().q(I.h, row.a(), true);
            } else { row.e().r(I.h, row.a(), value, true); }
        } else {
            J.d.d();
            if (value == null) { J.c.g(I.h);
            } else { J.c.b(I.h, value); }
        }
    }

    @Override
    public String B() { //picURL
        J.d.d();
        return J.c.o(I.i);
    }

    @Override
    public void S(String value) { //picURL
        if (J.b) {
            if (!J.e) return;
            Row row = J.c;
            if (value == null) { row.e().q(I.i, row.a(), true);
            } else { row.e().r(I.i, row.a(), value, true); }
        } else {
            J.d.d();
            if (value == null) { J.c.g(I.i);
            } else { J.c.b(I.i, value); }
        }
    }

    @Override
    public String g() { //currency
        J.d.d();
        return J.c.o(I.j);
    }

    @Override
    public void o(String value) { //currency
        if (J.b) {
            if (!J.e) return;
            Row row = J.c;
            if (value == null) { row.e().q(I.j, row.a(), true);
            } else { row.e().r(I.j, row.a(), value, true); }
        } else {
            J.d.d();
            if (value == null) { J.c.g(I.j);
            } else { J.c.b(I.j, value); }
        }
    }

    @Override
    public GeoPoint J2() { //pickupPoint
        J.d.d();
        if (J.c.f(I.k)) {
            return null;
        }
        return J.d.q(GeoPoint.class, J.c.l(I.k), false, Collections.<String>emptyList());
    }

    @Override
    public void Y1(GeoPoint value) { //pickupPoint
        if (J.b) {
            if (!J.e) return;
            if (J.f.contains("pickupPoint")) { return; }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                // This cast requires J.d to be a Realm whenever this path runs with a non-proxy
                // value.
                Realm realm = (Realm) J.d;
                value = realm.Y(value);
            }
            ProxyState<Ride> state = J;
            Row row = state.c;
            if (value == null) { row.A(I.k);
            } else {
                // Both paths call a(value) on the proxy state before the link value is written.
                state.a(value);
                // The link stores the target's row value, reached through its g3() and c.a(), so
                // the target must already be backed by a row when this line runs.
                row.e().o(I.k, row.a(), ((RealmObjectProxy)value).g3().c.a(), true);
            }
        } else {
            J.d.d();
            if (value == null) { J.c.A(I.k);
            } else {
                J.a(value);
                J.c.p(I.k, ((RealmObjectProxy)value).g3().c.a());
            }
        }
    }

    @Override
    public GeoPoint p2() { //destinationPoint
        J.d.d();
        if (J.c.f(I.l)) {
            return null;
        }
        return J.d.q(GeoPoint.class, J.c.l(I.l), false, Collections.<String>emptyList());
    }

    @Override
    public void f1(GeoPoint value) { //destinationPoint
        if (J.b) {
            if (!J.e) return;
            if (J.f.contains("destinationPoint")) { return; }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                Realm realm = (Realm) J.d;
                value = realm.Y(value);
            }
            ProxyState<Ride> state = J;
            Row row = state.c;
            if (value == null) { row.A(I.l);
            } else {
                state.a(value);
                row.e().o(I.l, row.a(), ((RealmObjectProxy)value).g3().c.a(), true);
            }
        } else {
            J.d.d();
            if (value == null) { J.c.A(I.l);
            } else {
                J.a(value);
                J.c.p(I.l, ((RealmObjectProxy)value).g3().c.a());
            }
        }
    }

    @Override
    public Fare m4() { //fare
        J.d.d();
        if (J.c.f(I.m)) {
            return null;
        }
        return J.d.q(Fare.class, J.c.l(I.m), false, Collections.<String>emptyList());
    }

    @Override
    public void X1(Fare value) { //fare
        if (J.b) {
            if (!J.e) return;
            if (J.f.contains("fare")) { return; }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                Realm realm = (Realm) J.d;
                value = realm.Y(value);
            }
            ProxyState<Ride> state = J;
            Row row = state.c;
            if (value == null) { row.A(I.m);
            } else {
                state.a(value);
                row.e().o(I.m, row.a(), ((RealmObjectProxy)value).g3().c.a(), true);
            }
        } else {
            J.d.d();
            if (value == null) { J.c.A(I.m);
            } else {
                J.a(value);
                J.c.p(I.m, ((RealmObjectProxy)value).g3().c.a());
            }
        }
    }

    @Override
    public GeoPoint j1() { //driverPoint
        J.d.d();
        if (J.c.f(I.n)) {
            return null;
        }
        return J.d.q(GeoPoint.class, J.c.l(I.n), false, Collections.<String>emptyList());
    }

    @Override
    public void d0(GeoPoint value) { //driverPoint
        if (J.b) {
            if (!J.e) return;
            if (J.f.contains("driverPoint")) { return; }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                Realm realm = (Realm) J.d;
                value = realm.Y(value);
            }
            ProxyState<Ride> state = J;
            Row row = state.c;
            if (value == null) { row.A(I.n);
            } else {
                state.a(value);
                row.e().o(I.n, row.a(), ((RealmObjectProxy)value).g3().c.a(), true);
            }
        } else {
            J.d.d();
            if (value == null) { J.c.A(I.n);
            } else {
                J.a(value);
                J.c.p(I.n, ((RealmObjectProxy)value).g3().c.a());
            }
        }
    }

    @Override
    public Double c1() { //actualMin
        J.d.d();
        if (J.c.w(I.o)) { return null; }
        return J.c.j(I.o);
    }

    @Override
    public void L3(Double value) { //actualMin
        if (J.b) {
            if (!J.e) return;
            Row row = J.c;
            if (value == null) { row.e().q(I.o, row.a(), true);
            } else { row.e().n(I.o, row.a(), value, true); }
        } else {
            J.d.d();
            if (value == null) { J.c.g(I.o);
            } else { J.c.z(I.o, value); }
        }
    }

    @Override
    public String m0() { //collectCash
        J.d.d();
        return J.c.o(I.p);
    }

    @Override
    public void I4(String value) { //collectCash
        if (J.b) {
            if (!J.e) return;
            Row row = J.c;
            if (value == null) { row.e().q(I.p, row.a(), true);
            } else { row.e().r(I.p, row.a(), value, true); }
        } else {
            J.d.d();
            if (value == null) { J.c.g(I.p);
            } else { J.c.b(I.p, value); }
        }
    }

    @Override
    public Double E0() { //actualKM
        J.d.d();
        if (J.c.w(I.q)) { return null; }
        return J.c.j(I.q);
    }

    @Override
    public void g1(Double value) { //actualKM
        if (J.b) {
            if (!J.e) return;
            Row row = J.c;
            if (value == null) { row.e().q(I.q, row.a(), true);
            } else { row.e().n(I.q, row.a(), value, true); }
        } else {
            J.d.d();
            if (value == null) { J.c.g(I.q);
            } else { J.c.z(I.q, value); }
        }
    }

    @Override
    public String z4() { //directPhone
        J.d.d();
        return J.c.o(I.r);
    }

    @Override
    public void W1(String value) { //directPhone
        if (J.b) {
            if (!J.e) return;
            Row row = J.c;
            if (value == null) { row.e().q(I.r, row.a(), true);
            } else { row.e().r(I.r, row.a(), value, true); }
        } else {
            J.d.d();
            if (value == null) { J.c.g(I.r);
            } else { J.c.b(I.r, value); }
        }
    }

    @Override
    public String G4() { //companyPhone
        J.d.d();
        return J.c.o(I.s);
    }

    @Override
    public void C3(String value) { //companyPhone
        if (J.b) {
            if (!J.e) return;
            Row row = J.c;
            if (value == null) { row.e().q(I.s, row.a(), true);
            } else { row.e().r(I.s, row.a(), value, true); }
        } else {
            J.d.d();
            if (value == null) { J.c.g(I.s);
            } else { J.c.b(I.s, value); }
        }
    }

    @Override
    public String s3() { //currentStatus
        J.d.d();
        return J.c.o(I.t);
    }

    @Override
    public void q2(String value) { //currentStatus
        if (J.b) {
            if (!J.e) return;
            Row row = J.c;
            if (value == null) { row.e().q(I.t, row.a(), true);
            } else { row.e().r(I.t, row.a(), value, true); }
        } else {
            J.d.d();
            if (value == null) { J.c.g(I.t);
            } else { J.c.b(I.t, value); }
        }
    }

    @Override
    public RideEstimate D2() { //estimateArrivalAtPickup
        J.d.d();
        if (J.c.f(I.u)) {
            return null;
        }
        return J.d.q(RideEstimate.class, J.c.l(I.u), false, Collections.<String>emptyList());
    }

    @Override
    public void W0(RideEstimate value) { //estimateArrivalAtPickup
        if (J.b) {
            if (!J.e) return;
            if (J.f.contains("estimateArrivalAtPickup")) { return; }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                Realm realm = (Realm) J.d;
                value = realm.Y(value);
            }
            ProxyState<Ride> state = J;
            Row row = state.c;
            if (value == null) { row.A(I.u);
            } else {
                state.a(value);
                row.e().o(I.u, row.a(), ((RealmObjectProxy)value).g3().c.a(), true);
            }
        } else {
            J.d.d();
            if (value == null) { J.c.A(I.u);
            } else {
                J.a(value);
                J.c.p(I.u, ((RealmObjectProxy)value).g3().c.a());
            }
        }
    }

    @Override
    public String P0() { //vehicleModelName
        J.d.d();
        return J.c.o(I.v);
    }

    @Override
    public void m1(String value) { //vehicleModelName
        if (J.b) {
            if (!J.e) return;
            Row row = J.c;
            if (value == null) { row.e().q(I.v, row.a(), true);
            } else { row.e().r(I.v, row.a(), value, true); }
        } else {
            J.d.d();
            if (value == null) { J.c.g(I.v);
            } else { J.c.b(I.v, value); }
        }
    }

    @Override
    public String h3() { //vehicleColorName
        J.d.d();
        return J.c.o(I.w);
    }

    @Override
    public void Y2(String value) { //vehicleColorName
        if (J.b) {
            if (!J.e) return;
            Row row = J.c;
            if (value == null) { row.e().q(I.w, row.a(), true);
            } else { row.e().r(I.w, row.a(), value, true); }
        } else {
            J.d.d();
            if (value == null) { J.c.g(I.w);
            } else { J.c.b(I.w, value); }
        }
    }

    @Override
    public String G2() { //vehicleCategoryName
        J.d.d();
        return J.c.o(I.x);
    }

    @Override
    public void J0(String value) { //vehicleCategoryName
        if (J.b) {
            if (!J.e) return;
            Row row = J.c;
            if (value == null) { row.e().q(I.x, row.a(), true);
            } else { row.e().r(I.x, row.a(), value, true); }
        } else {
            J.d.d();
            if (value == null) { J.c.g(I.x);
            } else { J.c.b(I.x, value); }
        }
    }

    @Override
    public String z3() { //vehicleColorCode
        J.d.d();
        return J.c.o(I.y);
    }

    @Override
    public void Q3(String value) { //vehicleColorCode
        if (J.b) {
            if (!J.e) return;
            Row row = J.c;
            if (value == null) { row.e().q(I.y, row.a(), true);
            } else { row.e().r(I.y, row.a(), value, true); }
        } else {
            J.d.d();
            if (value == null) { J.c.g(I.y);
            } else { J.c.b(I.y, value); }
        }
    }

    @Override
    public String s2() { //vehicleSeatingCapacity
        J.d.d();
        return J.c.o(I.z);
    }

    @Override
    public void M3(String value) { //vehicleSeatingCapacity
        if (J.b) {
            if (!J.e) return;
            Row row = J.c;
            if (value == null) { row.e().q(I.z, row.a(), true);
            } else { row.e().r(I.z, row.a(), value, true); }
        } else {
            J.d.d();
            if (value == null) { J.c.g(I.z);
            } else { J.c.b(I.z, value); }
        }
    }

    @Override
    public String J4() { //vehicleLicensePlate
        J.d.d();
        return J.c.o(I.A);
    }

    @Override
    public void A1(String value) { //vehicleLicensePlate
        if (J.b) {
            if (!J.e) return;
            Row row = J.c;
            if (value == null) { row.e().q(I.A, row.a(), true);
            } else { row.e().r(I.A, row.a(), value, true); }
        } else {
            J.d.d();
            if (value == null) { J.c.g(I.A);
            } else { J.c.b(I.A, value); }
        }
    }

    @Override
    public String f2() { //vehicleBrandName
        J.d.d();
        return J.c.o(I.B);
    }

    @Override
    public void O3(String value) { //vehicleBrandName
        if (J.b) {
            if (!J.e) return;
            Row row = J.c;
            if (value == null) { row.e().q(I.B, row.a(), true);
            } else { row.e().r(I.B, row.a(), value, true); }
        } else {
            J.d.d();
            if (value == null) { J.c.g(I.B);
            } else { J.c.b(I.B, value); }
        }
    }

    @Override
    public String T1() { //vehicleClassName
        J.d.d();
        return J.c.o(I.C);
    }

    @Override
    public void e4(String value) { //vehicleClassName
        if (J.b) {
            if (!J.e) return;
            Row row = J.c;
            if (value == null) { row.e().q(I.C, row.a(), true);
            } else { row.e().r(I.C, row.a(), value, true); }
        } else {
            J.d.d();
            if (value == null) { J.c.g(I.C);
            } else { J.c.b(I.C, value); }
        }
    }

    @Override
    public Integer i4() { //vehicleClassIconId
        J.d.d();
        if (J.c.w(I.D)) { return null; }
        return (int) J.c.n(I.D);
    }

    @Override
    public void v2(Integer value) { //vehicleClassIconId
        if (J.b) {
            if (!J.e) return;
            Row row = J.c;
            if (value == null) { row.e().q(I.D, row.a(), true);
            } else { row.e().p(I.D, row.a(), value, true); }
        } else {
            J.d.d();
            if (value == null) { J.c.g(I.D);
            } else { J.c.s(I.D, value); }
        }
    }

    @Override
    public Double t2() { //driverRating
        J.d.d();
        if (J.c.w(I.E)) { return null; }
        return J.c.j(I.E);
    }

    @Override
    public void i0(Double value) { //driverRating
        if (J.b) {
            if (!J.e) return;
            Row row = J.c;
            if (value == null) { row.e().q(I.E, row.a(), true);
            } else { row.e().n(I.E, row.a(), value, true); }
        } else {
            J.d.d();
            if (value == null) { J.c.g(I.E);
            } else { J.c.z(I.E, value); }
        }
    }

    @Override
    public float y0() { //riderRating
        J.d.d();
        return J.c.m(I.F);
    }

    @Override
    public void f4(float value) { //riderRating
        if (J.b) {
            if (!J.e) return;
            Row row = J.c;
            Table table = row.e();
            long columnIndex = I.F;
            long rowIndex = row.a();
            table.a();
            Table.nativeSetFloat(table.g, columnIndex, rowIndex, value, true);
        } else {
            J.d.d();
            J.c.c(I.F, value);
        }
    }

    @Override
    public Boolean x1() { //isDispute
        J.d.d();
        if (J.c.w(I.G)) { return null; }
        return J.c.k(I.G);
    }

    @Override
    public void n1(Boolean value) { //isDispute
        if (J.b) {
            if (!J.e) return;
            Row row = J.c;
            if (value == null) { row.e().q(I.G, row.a(), true);
            } else { row.e().m(I.G, row.a(), value, true); }
        } else {
            J.d.d();
            if (value == null) { J.c.g(I.G);
            } else { J.c.i(I.G, value); }
        }
    }

    @Override
    public ProxyState<?> g3() {
        return J;
    }

    @Override
    public void S4() {
        if (J != null) { return; }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.n.get();
        I = (e1.a) context.c;
        J = new ProxyState<>(this);
        J.d = context.a;
        J.c = context.b;
        J.e = context.d;
        J.f = context.e;
    }

    @Override
    public int hashCode() {
        String realmName = J.d.h.c_3;
        String tableName = J.c.e().i();
        long rowIndex = J.c.a();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XORing the high half into the low half lets rows that differ only above bit 31 still
        // hash apart; row value 4294967299 folds to (int)(4294967299 ^ 1) = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is used instead of instanceof, so a plain Ride holding the same data is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        e1 aRide = (e1)o;
        String path = J.d.h.c_3;
        String otherPath = aRide.J.d.h.c_3;
        // The null-aware comparison treats two null strings as equal and a null against a non-null
        // string as unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) { return false; }
        String tableName = J.c.e().i();
        String otherTableName = aRide.J.c.e().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) { return false; }
        return J.c.a() == aRide.J.c.a();
    }

    @Override
    public String toString() {
        if (!RealmObject.d5(this)) { return "Invalid object"; }
        StringBuilder sBuilder = new StringBuilder("Ride = proxy[");
        sBuilder.append("{id:").append(a() != null ? a() : "null").append("}")
                .append(",");
        sBuilder.append("{createdAt:").append(c() != null ? c() : "null").append("}")
                .append(",");
        sBuilder.append("{driverName:").append(n0() != null ? n0() : "null").append("}")
                .append(",");
        sBuilder.append("{picURL:").append(B() != null ? B() : "null").append("}")
                .append(",");
        sBuilder.append("{currency:").append(g() != null ? g() : "null").append("}")
                .append(",");
        // Link properties print a fixed label or "null", never the linked object's fields, so
        // printing a ride doesn't walk into its linked objects.
        sBuilder.append("{pickupPoint:").append(J2() != null ? "Point" : "null").append("}")
                .append(",");
        sBuilder.append("{destinationPoint:").append(p2() != null ? "Point" : "null").append("}")
                .append(",");
        sBuilder.append("{fare:").append(m4() != null ? "Fare" : "null").append("}")
                .append(",");
        sBuilder.append("{driverPoint:").append(j1() == null ? "null" : "Point").append("}")
                .append(",");
        sBuilder.append("{actualMin:").append(c1() != null ? c1() : "null").append("}")
                .append(",");
        sBuilder.append("{collectCash:").append(m0() != null ? m0() : "null").append("}")
                .append(",");
        sBuilder.append("{actualKM:").append(E0() != null ? E0() : "null").append("}")
                .append(",");
        sBuilder.append("{directPhone:").append(z4() != null ? z4() : "null").append("}")
                .append(",");
        sBuilder.append("{companyPhone:").append(G4() != null ? G4() : "null").append("}")
                .append(",");
        sBuilder.append("{currentStatus:").append(s3() != null ? s3() : "null").append("}")
                .append(",");
        // The label printed here is the schema target name, not the Java type RideEstimate that D2
        // returns.
        sBuilder.append("{estimateArrivalAtPickup:").append(D2() != null ? "EstimateArrivalAtPickup" : "null").append("}")
                .append(",");
        sBuilder.append("{vehicleModelName:").append(P0() != null ? P0() : "null").append("}")
                .append(",");
        sBuilder.append("{vehicleColorName:").append(h3() != null ? h3() : "null").append("}")
                .append(",");
        sBuilder.append("{vehicleCategoryName:").append(G2() != null ? G2() : "null").append("}")
                .append(",");
        sBuilder.append("{vehicleColorCode:").append(z3() != null ? z3() : "null").append("}")
                .append(",");
        sBuilder.append("{vehicleSeatingCapacity:").append(s2() != null ? s2() : "null").append("}")
                .append(",");
        sBuilder.append("{vehicleLicensePlate:").append(J4() != null ? J4() : "null").append("}")
                .append(",");
        sBuilder.append("{vehicleBrandName:").append(f2() != null ? f2() : "null").append("}")
                .append(",");
        sBuilder.append("{vehicleClassName:").append(T1() != null ? T1() : "null").append("}")
                .append(",");
        sBuilder.append("{vehicleClassIconId:").append(i4() != null ? i4() : "null").append("}")
                .append(",");
        sBuilder.append("{driverRating:").append(t2() != null ? t2() : "null").append("}")
                .append(",");
        // Printed without a null test because the getter returns a primitive, so a value such as
        // 4.5 always appears.
        sBuilder.append("{riderRating:").append(y0()).append("}")
                .append(",");
        // The last entry has no trailing comma, so the text closes as "...{isDispute:false}]" for
        // a false flag.
        sBuilder.append("{isDispute:").append(x1() != null ? x1() : "null").append("}");
        return sBuilder.append("]").toString();
    }

    /**
     * Builds a plain Ride from realmSource, following links with an increasing depth. The cache
     * maps each source to its copy and the depth recorded with it. A source reached again at the
     * same or a deeper level returns the copy already made. One reached at a shallower level
     * refills that copy and records the smaller depth, so its links are followed further. For
     * example, h5(ride, 2, 1, cache) returns null at once, while h5(ride, 0, 1, cache) copies
     * every scalar and requests the links at depth 1.
     */
    public static Ride h5(Ride realmSource, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The depth and null tests come before any cache access, so an over-deep or null source
        // leaves the cache unchanged.
        if (currentDepth > maxDepth || realmSource == null) { return null; }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmSource);
        final Ride standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new Ride();
            // The new copy is cached before any field or link is filled, so a later lookup of the
            // same source in this cache, at this depth or deeper, returns it instead of building
            // another.
            cache.put(realmSource, new RealmObjectProxy.CacheData<>(currentDepth, standaloneObject));
        } else {
            // Example: a source first copied at depth 2 and met again at depth 1 is refilled,
            // because 1 < 2, and its entry's a is set to 1; met afterwards at depth 3, 3 >= 1
            // returns it unchanged.
            if (currentDepth >= cachedObject.a) { return (Ride) cachedObject.b; }
            standaloneObject = (Ride) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // Standard Property's.
        standaloneObject.b(realmSource.a());
        standaloneObject.d(realmSource.c());
        standaloneObject.i1(realmSource.n0());
        standaloneObject.S(realmSource.B());
        standaloneObject.o(realmSource.g());
        standaloneObject.L3(realmSource.c1());
        standaloneObject.I4(realmSource.m0());
        standaloneObject.g1(realmSource.E0());
        standaloneObject.W1(realmSource.z4());
        standaloneObject.C3(realmSource.G4());
        standaloneObject.q2(realmSource.s3());
        standaloneObject.m1(realmSource.P0());
        standaloneObject.Y2(realmSource.h3());
        standaloneObject.J0(realmSource.G2());
        standaloneObject.Q3(realmSource.z3());
        standaloneObject.M3(realmSource.s2());
        standaloneObject.A1(realmSource.J4());
        standaloneObject.O3(realmSource.f2());
        standaloneObject.e4(realmSource.T1());
        standaloneObject.v2(realmSource.i4());
        standaloneObject.i0(realmSource.t2());
        // riderRating is copied as a primitive float, so the plain copy always receives a value
        // here, even 0.0.
        standaloneObject.f4(realmSource.y0());
        standaloneObject.n1(realmSource.x1());
        // Calling directly for referenced objects to make use of 'maxDepth' & 'currentDepth'.
        final int nextDepth = currentDepth + 1;
        // Each link value, null included, is handed to its type's f5 with nextDepth, and whatever
        // comes back is stored through the plain object's setter.
        standaloneObject.Y1(c1.f5(realmSource.J2(), nextDepth, maxDepth, cache));
        standaloneObject.f1(c1.f5(realmSource.p2(), nextDepth, maxDepth, cache));
        standaloneObject.X1(s0.f5(realmSource.m4(), nextDepth, maxDepth, cache));
        standaloneObject.d0(c1.f5(realmSource.j1(), nextDepth, maxDepth, cache));
        standaloneObject.W0(a1.f5(realmSource.D2(), nextDepth, maxDepth, cache));
        return standaloneObject;
    }

    /**
     * Copies a Ride into realm and returns the object that stands for it there. A proxy whose
     * g3().d is non-null is checked first: different g values throw, and an equal string at h.c_3
     * returns the object itself. Otherwise a cached result is returned, or a new row is built from
     * every value property and wrapped in a new e1 through the object context. That proxy is
     * cached and then given its four links, each taken from the cache or copied by its type's e5
     * with the same cache, canUpdate and flags.
     */
    public static Ride g5(Realm realm, e1.a columnInfo, Ride object, boolean canUpdate, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy managedProxy = (RealmObjectProxy)object;
            if (managedProxy.g3().d != null) {
                BaseRealm baseRealm = managedProxy.g3().d;
                if (baseRealm.g != realm.g) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When the strings differ, a proxy from another realm falls through and is copied
                // like a plain object, its values read through its own getters.
                if (baseRealm.h.c_3.equals(realm.h.c_3)) { return object; }
            }
        }
        final BaseRealm.RealmObjectContext threadRef = (BaseRealm.RealmObjectContext) BaseRealm.n.get();
        final RealmObjectProxy cachedObject = cache.get(object);
        // A hit means this object was already copied in the current call chain, so the existing
        // proxy is returned and no second row is made.
        if (cachedObject != null) { return (Ride)cachedObject; }
        final RealmObjectProxy recycledObject = cache.get(object);
        final Ride realmObject;
        if (recycledObject != null) {
            realmObject = (Ride)recycledObject;
        } else {
            final Table table = realm.o.f(Ride.class);
            // The table and columnInfo.e are passed to the builder, and all value properties are
            // gathered before builder.M() produces the row. Links are set afterwards on the proxy,
            // because the link setters write to the proxy's row, which doesn't exist until M()
            // returns.
            final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
            // Each call pairs a column key from columnInfo with the value read through the source
            // object's getter: B takes strings, d doubles, e the Integer and a the Boolean.
            builder.B(columnInfo.f, object.a()); //id
            builder.B(columnInfo.g, object.c()); //createdAt
            builder.B(columnInfo.h, object.n0()); //driverName
            builder.B(columnInfo.i, object.B()); //picURL
            builder.B(columnInfo.j, object.g()); //currency
            builder.d(columnInfo.o, object.c1()); //actualMin
            builder.B(columnInfo.p, object.m0()); //collectCash
            builder.d(columnInfo.q, object.E0()); //actualKM
            builder.B(columnInfo.r, object.z4()); //directPhone
            builder.B(columnInfo.s, object.G4()); //companyPhone
            builder.B(columnInfo.t, object.s3()); //currentStatus
            builder.B(columnInfo.v, object.P0()); //vehicleModelName
            builder.B(columnInfo.w, object.h3()); //vehicleColorName
            builder.B(columnInfo.x, object.G2()); //vehicleCategoryName
            builder.B(columnInfo.y, object.z3()); //vehicleColorCode
            builder.B(columnInfo.z, object.s2()); //vehicleSeatingCapacity
            builder.B(columnInfo.A, object.J4()); //vehicleLicensePlate
            builder.B(columnInfo.B, object.f2()); //vehicleBrandName
            builder.B(columnInfo.C, object.T1()); //vehicleClassName
            builder.e(columnInfo.D, object.i4()); //vehicleClassIconId
            builder.d(columnInfo.E, object.t2()); //driverRating
            // riderRating goes through OsObjectBuilder's static native methods with builder.i and
            // the column key, rather than through a builder instance method like the other
            // properties.
            final long riderRatingColumn = columnInfo.F; //riderRating
            final Float riderRating = object.y0();
            if (riderRating == null) {
                OsObjectBuilder.nativeAddNull(builder.i, riderRatingColumn);
            } else {
                OsObjectBuilder.nativeAddFloat(builder.i, riderRatingColumn, riderRating);
            }
            builder.a(columnInfo.G, object.x1()); //isDispute
            // The row returned here is the one the new proxy wraps and the one its link setters
            // write to.
            final UncheckedRow row = builder.M();

            // Hand the new row to the proxy through the thread's object context.
            final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.n.get();
            realm.o.a();
            final ColumnInfo rideColumnInfo = realm.o.f.a(Ride.class);
            final List<String> excludeFields = Collections.emptyList();
            // These five context fields are the ones S4 reads: realm into J.d, the row into J.c,
            // the Ride column info into I, false into J.e and the empty list into J.f. The proxy
            // created next is therefore bound to the new row once S4 runs.
            objectContext.a = realm;
            objectContext.b = row;
            objectContext.c = rideColumnInfo;
            objectContext.d = false;
            objectContext.e = excludeFields;
            final e1 proxy = new e1();
            realmObject = proxy;
            objectContext.a();
            // The proxy is cached before its links are set, so a linked object that leads back to
            // this same Ride, if looked up in this cache, finds the proxy instead of creating
            // another row.
            cache.put(object, proxy);

            // Each link follows one order: null goes to the setter, a cached proxy is reused, and
            // otherwise the linked object is copied with this same cache and stored. Going through
            // the proxy's setters means J.b, J.e and J.f decide how each link is written.
            final GeoPoint pickupPointObject = object.J2(); //pickupPoint
            if (pickupPointObject == null) {
                proxy.Y1(null);
            } else {
                GeoPoint cachePickupPoint = (GeoPoint)cache.get(pickupPointObject);
                // The cached value is a proxy made earlier in this call chain, so reusing it makes
                // two links to one source object share one row.
                if (cachePickupPoint != null) {
                    proxy.Y1(cachePickupPoint);
                } else {
                    realm.o.a();
                    proxy.Y1(c1.e5(realm,
                            (c1.a)realm.o.f.a(GeoPoint.class), pickupPointObject, canUpdate, cache, flags));
                }
            }
            final GeoPoint destPointObject = object.p2(); //destinationPoint
            if (destPointObject == null) {
                proxy.f1(null);
            } else {
                GeoPoint cacheDestPoint = (GeoPoint)cache.get(destPointObject);
                if (cacheDestPoint != null) {
                    proxy.f1(cacheDestPoint);
                } else {
                    realm.o.a();
                    proxy.f1(c1.e5(realm,
                            (c1.a)realm.o.f.a(GeoPoint.class), destPointObject, canUpdate, cache, flags));
                }
            }
            final Fare fareObject = object.m4(); //fare
            if (fareObject == null) {
                proxy.X1(null);
            } else {
                Fare cacheFare = (Fare)cache.get(fareObject);
                if (cacheFare != null) {
                    proxy.X1(cacheFare);
                } else {
                    realm.o.a();
                    proxy.X1(s0.e5(realm,
                            (s0.a)realm.o.f.a(Fare.class), fareObject, canUpdate, cache, flags));
                }
            }
            final GeoPoint driverPointObject = object.j1(); //driverPoint
            if (driverPointObject == null) {
                proxy.d0(null);
            } else {
                GeoPoint cacheDriverPoint = (GeoPoint)cache.get(driverPointObject);
                if (cacheDriverPoint != null) {
                    proxy.d0(cacheDriverPoint);
                } else {
                    realm.o.a();
                    proxy.d0(c1.e5(realm,
                            (c1.a)realm.o.f.a(GeoPoint.class), driverPointObject, canUpdate, cache, flags));
                }
            }
            final RideEstimate rideEstimateObject = object.D2(); //estimateArrivalAtPickup
            if (rideEstimateObject == null) {
                proxy.W0(null);
            } else {
                RideEstimate cacheRideEstimate = (RideEstimate)cache.get(rideEstimateObject);
                if (cacheRideEstimate != null) {
                    proxy.W0(cacheRideEstimate);
                } else {
                    realm.o.a();
                    proxy.W0(a1.e5(realm,
                            (a1.a)realm.o.f.a(RideEstimate.class), rideEstimateObject, canUpdate, cache, flags));
                }
            }
        }
        return realmObject;
    }

    /**
     * Writes a plain Ride straight into a new row with Table's static native setters and returns
     * that row's value, without creating a proxy. A proxy of a realm with an equal h.c_3 string is
     * not written again; its current row value is returned. All 28 columns are written, with an
     * explicit null where the object holds none, and each link uses a cached row value or the
     * value from its type's g5 called with the same cache.
     */
    public static long i5(Realm realm, Ride object, Map<RealmModel, Long> cache) {
        // Unlike g5, no g comparison is made here; only a non-null g3().d and an equal path string
        // decide reuse.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).g3().d != null && ((RealmObjectProxy)object).g3().d.h.c_3.equals(realm.h.c_3)) {
            return ((RealmObjectProxy)object).g3().c.a();
        }
        final Table table = realm.o.f(Ride.class);
        // table.g is read once and passed as the first argument of every static Table setter
        // below.
        final long tableNativePtr = table.g;
        realm.o.a();
        final e1.a columnInfo = (e1.a)realm.o.f.a(Ride.class);
        final long rowIndex = OsObject.createRow(table);
        // Caching the row value before any field or link is written means a link chain that
        // reaches this object again in this cache gets rowIndex rather than a second row.
        cache.put(object, rowIndex);
        String id = object.a();
        if (id != null) { Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, id, false);
        } else { Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false); }
        String createdAt = object.c();
        if (createdAt != null) { Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, createdAt, false);
        } else { Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false); }
        String driverName = object.n0();
        if (driverName != null) { Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, driverName, false);
        } else { Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false); }
        String picUrl = object.B();
        if (picUrl != null) { Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, picUrl, false);
        } else { Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false); }
        String currency = object.g();
        if (currency != null) { Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, currency, false);
        } else { Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false); }

        // Realm Point.
        final GeoPoint pickupPointObj = object.J2();
        if (pickupPointObj != null) {
            Long pickupPointIndex = cache.get(pickupPointObj);
            if (pickupPointIndex == null) { pickupPointIndex = c1.g5(realm, pickupPointObj, cache); }
            // The row value from the cache, or from c1.g5 when the point was not cached, becomes
            // the link target in column I.k.
            Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, pickupPointIndex, false);
        } else {
            // A null link is written with nativeNullifyLink, the call used for link columns, while
            // value columns use nativeSetNull.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
        }
        final GeoPoint destPointObj = object.p2();
        if (destPointObj != null) {
            Long destPointIndex = cache.get(destPointObj);
            if (destPointIndex == null) { destPointIndex = c1.g5(realm, destPointObj, cache); }
            Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, destPointIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
        }
        final Fare fareObj = object.m4();
        if (fareObj != null) {
            Long fareIndex = cache.get(fareObj);
            // Fare rows come from s0.g5 when not cached, mirroring the GeoPoint handling with a
            // different helper.
            if (fareIndex == null) { fareIndex = s0.g5(realm, fareObj, cache); }
            Table.nativeSetLink(tableNativePtr, columnInfo.m, rowIndex, fareIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.m, rowIndex);
        }
        final GeoPoint driverPointObj = object.j1();
        if (driverPointObj != null) {
            Long driverPointIndex = cache.get(driverPointObj);
            if (driverPointIndex == null) { driverPointIndex = c1.g5(realm, driverPointObj, cache); }
            Table.nativeSetLink(tableNativePtr, columnInfo.n, rowIndex, driverPointIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.n, rowIndex);
        }

        Double actualMin = object.c1(); //actualMin
        if (actualMin != null) { Table.nativeSetDouble(tableNativePtr, columnInfo.o, rowIndex, actualMin, false);
        } else { Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false); }
        String collectCash = object.m0();
        if (collectCash != null) { Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, collectCash, false);
        } else { Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false); }
        Double actualKm = object.E0();
        if (actualKm != null) { Table.nativeSetDouble(tableNativePtr, columnInfo.q, rowIndex, actualKm, false);
        } else { Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false); }
        String directPhone = object.z4();
        if (directPhone != null) { Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, directPhone, false);
        } else { Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false); }
        String companyPhone = object.G4();
        if (companyPhone != null) { Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, companyPhone, false);
        } else { Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false); }
        String currentStatus = object.s3();
        if (currentStatus != null) { Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, currentStatus, false);
        } else { Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false); }

        final RideEstimate rideEstimateObj = object.D2();
        if (rideEstimateObj != null) {
            Long rideEstimateObjIndex = cache.get(rideEstimateObj);
            // The estimate link follows the same cache-then-helper order, using a1.g5 for a miss.
            if (rideEstimateObjIndex == null) { rideEstimateObjIndex = a1.g5(realm, rideEstimateObj, cache); }
            Table.nativeSetLink(tableNativePtr, columnInfo.u, rowIndex, rideEstimateObjIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.u, rowIndex);
        }

        String vehicleModelName = object.P0();
        if (vehicleModelName != null) { Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, vehicleModelName, false);
        } else { Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false); }
        String vehicleColorName = object.h3();
        if (vehicleColorName != null) { Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, vehicleColorName, false);
        } else { Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false); }
        String vehicleCategoryName = object.G2();
        if (vehicleCategoryName != null) { Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, vehicleCategoryName, false);
        } else { Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false); }
        String vehicleColorCode = object.z3();
        if (vehicleColorCode != null) { Table.nativeSetString(tableNativePtr, columnInfo.y, rowIndex, vehicleColorCode, false);
        } else { Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false); }
        String vehicleSeatingCapacity = object.s2();
        if (vehicleSeatingCapacity != null) { Table.nativeSetString(tableNativePtr, columnInfo.z, rowIndex, vehicleSeatingCapacity, false);
        } else { Table.nativeSetNull(tableNativePtr, columnInfo.z, rowIndex, false); }
        String vehicleLicensePlate = object.J4();
        if (vehicleLicensePlate != null) { Table.nativeSetString(tableNativePtr, columnInfo.A, rowIndex, vehicleLicensePlate, false);
        } else { Table.nativeSetNull(tableNativePtr, columnInfo.A, rowIndex, false); }
        String vehicleBrandName = object.f2();
        if (vehicleBrandName != null) { Table.nativeSetString(tableNativePtr, columnInfo.B, rowIndex, vehicleBrandName, false);
        } else { Table.nativeSetNull(tableNativePtr, columnInfo.B, rowIndex, false); }
        String vehicleClassName = object.T1();
        if (vehicleClassName != null) { Table.nativeSetString(tableNativePtr, columnInfo.C, rowIndex, vehicleClassName, false);
        } else { Table.nativeSetNull(tableNativePtr, columnInfo.C, rowIndex, false); }

        Number vehicleClassIconId = object.i4();
        // The Integer is widened through Number.longValue before storage, so 7 is stored as the
        // long 7 and reads back through i4's int cast unchanged.
        if (vehicleClassIconId != null) { Table.nativeSetLong(tableNativePtr, columnInfo.D, rowIndex, vehicleClassIconId.longValue(), false);
        } else { Table.nativeSetNull(tableNativePtr, columnInfo.D, rowIndex, false); }
        Double driverRating = object.t2();
        if (driverRating != null) { Table.nativeSetDouble(tableNativePtr, columnInfo.E, rowIndex, driverRating, false);
        } else { Table.nativeSetNull(tableNativePtr, columnInfo.E, rowIndex, false); }
        // Written without a null test because y0 returns a primitive float.
        Table.nativeSetFloat(tableNativePtr, columnInfo.F, rowIndex, object.y0(), false);
        Boolean isDispute = object.x1();
        if (isDispute != null) { Table.nativeSetBoolean(tableNativePtr, columnInfo.G, rowIndex, isDispute, false);
        } else { Table.nativeSetNull(tableNativePtr, columnInfo.G, rowIndex, false); }
        // The returned value is the same one cached under the object, so callers and later cache
        // lookups agree on it.
        return rowIndex;
    }

    /**
     * Holds one column key per Ride property, each looked up by name in the "Ride" schema when
     * constructed. e is taken from the object schema itself and is passed by g5, with the table,
     * to the OsObjectBuilder constructor.
     */
    public static final class a extends ColumnInfo {
        public long e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C, D, E, F, G;

        public a(OsSchemaInfo schemaInfo) {
            // 28 matches the number of properties registered in K's static block and looked up
            // below.
            super(28, true);
            final OsObjectSchemaInfo objectInfo = schemaInfo.a("Ride");
            // Keys are resolved by property name, so each string here must match the one
            // registered in the static schema block exactly.
            f = a("id", "id", objectInfo);
            g = a("createdAt", "createdAt", objectInfo);
            h = a("driverName", "driverName", objectInfo);
            i = a("picURL", "picURL", objectInfo);
            j = a("currency", "currency", objectInfo);
            k = a("pickupPoint", "pickupPoint", objectInfo);
            l = a("destinationPoint", "destinationPoint", objectInfo);
            m = a("fare", "fare", objectInfo);
            n = a("driverPoint", "driverPoint", objectInfo);
            o = a("actualMin", "actualMin", objectInfo);
            p = a("collectCash", "collectCash", objectInfo);
            q = a("actualKM", "actualKM", objectInfo);
            r = a("directPhone", "directPhone", objectInfo);
            s = a("companyPhone", "companyPhone", objectInfo);
            t = a("currentStatus", "currentStatus", objectInfo);
            u = a("estimateArrivalAtPickup", "estimateArrivalAtPickup", objectInfo);
            v = a("vehicleModelName", "vehicleModelName", objectInfo);
            w = a("vehicleColorName", "vehicleColorName", objectInfo);
            x = a("vehicleCategoryName", "vehicleCategoryName", objectInfo);
            y = a("vehicleColorCode", "vehicleColorCode", objectInfo);
            z = a("vehicleSeatingCapacity", "vehicleSeatingCapacity", objectInfo);
            A = a("vehicleLicensePlate", "vehicleLicensePlate", objectInfo);
            B = a("vehicleBrandName", "vehicleBrandName", objectInfo);
            C = a("vehicleClassName", "vehicleClassName", objectInfo);
            D = a("vehicleClassIconId", "vehicleClassIconId", objectInfo);
            E = a("driverRating", "driverRating", objectInfo);
            F = a("riderRating", "riderRating", objectInfo);
            G = a("isDispute", "isDispute", objectInfo);
            e = objectInfo.a();
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final e1.a srcInfo = (e1.a)src;
            final e1.a dstInfo = (e1.a)dst;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
            dstInfo.n = srcInfo.n;
            dstInfo.o = srcInfo.o;
            dstInfo.p = srcInfo.p;
            dstInfo.q = srcInfo.q;
            dstInfo.r = srcInfo.r;
            dstInfo.s = srcInfo.s;
            dstInfo.t = srcInfo.t;
            dstInfo.u = srcInfo.u;
            dstInfo.v = srcInfo.v;
            dstInfo.w = srcInfo.w;
            dstInfo.x = srcInfo.x;
            dstInfo.y = srcInfo.y;
            dstInfo.z = srcInfo.z;
            dstInfo.A = srcInfo.A;
            dstInfo.B = srcInfo.B;
            dstInfo.C = srcInfo.C;
            dstInfo.D = srcInfo.D;
            dstInfo.E = srcInfo.E;
            dstInfo.F = srcInfo.F;
            dstInfo.G = srcInfo.G;
            dstInfo.e = srcInfo.e;
        }
    }
}
