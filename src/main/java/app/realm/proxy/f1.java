/*
 * Declares the accessors that a Ride model implements. Getters have readable names, while the
 * short-named setters take parameter names that show which field each one writes; for example, b
 * writes the ride id that getRideId reads. Nested values come back as their own models (GeoPoint,
 * RideEstimate, Fare), so a caller reaches deeper fields through those types' accessors.
 */
package app.realm.proxy;

import app.model.fare.Fare;
import app.ride.model.GeoPoint;
import app.ride.model.RideEstimate;

/**
 * Accessor interface of Ride as Realm's annotation processor generates it (names minified); Ride
 * implements it.
 */
public interface f1 {
    String getAmount();
    GeoPoint getDestinationPoint();
    void f1(GeoPoint destinationPoint);
    GeoPoint getPickupPoint();
    void Y1(GeoPoint pickupPoint);
    Double getActualKm();
    /**
     * The rating is a primitive float, so it can never be null. The boxed Double, Integer and
     * Boolean accessors here can return null, and callers must handle that.
     */
    float getRating();
    String f2();
    String getVehicleModel();
    Double t2();
    void f4(float riderRating);
    String getVehicleName();
    String G2();
    String getVehicleColorCode();
    String h3();
    void A1(String vehicleLicensePlate);
    String getCreatedAt();
    String getCurrentStatus();
    void o(String currency);
    String getCurrency();
    /**
     * A null id is valid input for getIconResourceFor, which gives the generic car icon for it.
     */
    Integer getVehicleClassIconId();
    String getDriverName();
    GeoPoint getDriverPoint();
    void d0(GeoPoint driverPoint);
    String s2();
    String getVehicleNumber();
    void b(String rideId);
    void g1(Double actualKm);
    void i0(Double driverRating);
    void i1(String driverName);
    void q2(String currentStatus);
    void L3(Double actualMinutes);
    void O3(String vehicleBrandName);
    Double getDuration();
    void e4(String vehicleClassName);
    void v2(Integer vehicleClassIconId);
    void J0(String vehicleCategoryName);
    void Y2(String vehicleColorName);
    void Q3(String vehicleColorCode);
    void setAmount(String collectCash);
    void d(String createdAt);
    String getRideId();
    Boolean getDispute();
    void n1(Boolean isDispute);
    void m1(String vehicleModelName);
    void M3(String vehicleSeatingCapacity);
    RideEstimate getRideEstimate();
    void W0(RideEstimate rideEstimate);
    Fare getFare();
    void X1(Fare fare);
    String getDirectPhone();
    void W1(String directPhone);
    String getPicUrl();
    void S(String picUrl);
    String getCompanyPhone();
    void C3(String companyPhone);
}
