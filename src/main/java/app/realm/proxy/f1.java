package app.realm.proxy;

import app.model.fare.Fare;
import app.ride.model.GeoPoint;
import app.ride.model.RideEstimate;

/**
 * Accessor interface of Ride as Realm's annotation processor generates it (names minified); Ride
 * implements it.
 */
public interface f1 {
    String m0();
    GeoPoint p2();
    void f1(GeoPoint destinationPoint);
    GeoPoint J2();
    void Y1(GeoPoint pickupPoint);
    Double E0();
    float y0();
    String f2();
    String P0();
    Double t2();
    void f4(float riderRating);
    String T1();
    String G2();
    String z3();
    String h3();
    void A1(String vehicleLicensePlate);
    String c();
    String s3();
    void o(String currency);
    String g();
    Integer i4();
    String n0();
    GeoPoint j1();
    void d0(GeoPoint driverPoint);
    String s2();
    String J4();
    void b(String rideId);
    void g1(Double actualKm);
    void i0(Double driverRating);
    void i1(String driverName);
    void q2(String currentStatus);
    void L3(Double actualMinutes);
    void O3(String vehicleBrandName);
    Double c1();
    void e4(String vehicleClassName);
    void v2(Integer vehicleClassIconId);
    void J0(String vehicleCategoryName);
    void Y2(String vehicleColorName);
    void Q3(String vehicleColorCode);
    void I4(String collectCash);
    void d(String createdAt);
    String a();
    Boolean x1();
    void n1(Boolean isDispute);
    void m1(String vehicleModelName);
    void M3(String vehicleSeatingCapacity);
    RideEstimate D2();
    void W0(RideEstimate rideEstimate);
    Fare m4();
    void X1(Fare fare);
    String z4();
    void W1(String directPhone);
    String B();
    void S(String picUrl);
    String G4();
    void C3(String companyPhone);
}
