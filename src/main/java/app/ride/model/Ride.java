package app.ride.model;

import app.model.fare.Fare;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

import app.realm.proxy.f1;

/**
 * Realm-persisted ride parsed from JSON, with fields reached through the f1 accessors. The JSON
 * key "_id" fills rideId and "actualMin" fills actualMinutes.
 */
public class Ride extends RealmObject implements Serializable, f1 {

    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("pickupPoint")
    private GeoPoint pickupPoint;

    @SerializedName("destinationPoint")
    private GeoPoint destinationPoint;

    @SerializedName("_id")
    private String rideId;

    @SerializedName("vehicleLicensePlate")
    private String vehicleLicensePlate;

    @SerializedName("fare")
    private Fare fare;

    @SerializedName("currency")
    private String currency;

    @SerializedName("actualKm")
    private Double actualKm;

    @SerializedName("actualMin")
    private Double actualMinutes;

    @SerializedName("vehicleModelName")
    private String vehicleModelName;

    @SerializedName("vehicleColorName")
    private String vehicleColorName;

    @SerializedName("vehicleColorCode")
    private String vehicleColorCode;

    @SerializedName("vehicleClassName")
    private String vehicleClassName;

    @SerializedName("vehicleBrandName")
    private String vehicleBrandName;

    @SerializedName("vehicleClassIconId")
    private Integer vehicleClassIconId;

    /**
     * riderRating is a primitive float and becomes 0 when absent, unlike the nullable
     * driverRating.
     */
    @SerializedName("riderRating")
    private float riderRating;

    @SerializedName("isDispute")
    private Boolean isDispute;

    @SerializedName("currentStatus")
    private String currentStatus;

    @SerializedName("vehicleCategoryName")
    private String vehicleCategoryName;

    @SerializedName("vehicleSeatingCapacity")
    private String vehicleSeatingCapacity;

    @SerializedName("driverRating")
    private Double driverRating;

    @SerializedName("driverName")
    private String driverName;

    @SerializedName("driverPoint")
    private GeoPoint driverPoint;

    @SerializedName("estimateArrivalAtPickup")
    private RideEstimate estimateArrivalAtPickup;

    @SerializedName("collectCash")
    private String collectCash;

    @SerializedName("directPhone")
    private String directPhone;
    @SerializedName("companyPhone")
    private String companyPhone;

    @SerializedName("picURL")
    private String picUrl;

    /**
     * A Realm proxy gets its context before any accessor is used.
     */
    public Ride() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Capitalises the first letter of each word in the driver name and writes the result back, so
     * the stored name changes. Any non-letter starts a new word, so "anne-marie o'neil" becomes
     * "Anne-Marie O'Neil". Letters other than the first keep their case. A null name throws here.
     */
    public String formatDriverName() {
        // Reading and writing go through the n0 and i1 accessors so a Realm proxy sees the change.
        char [] arr = n0().toCharArray(); //getting char
        boolean capitaliseTheNextLetter = true;
        for (int i = 0; i < arr.length; i++) {
            if(Character.isLetter(arr[i])){
                if (capitaliseTheNextLetter) {
                    arr[i] = Character.toUpperCase(arr[i]); //converting to upper case
                    capitaliseTheNextLetter = false; //flag false
                }
            } else {
                capitaliseTheNextLetter = true; //on to next word
            }
        }
        i1(String.valueOf(arr));
        return n0();
    }

    /**
     * Returns "" instead of null so callers can use the URL without a null check.
     */
    public String getPicUrlOrEmpty(){
        return B() == null ? "" : B();
    }

    /**
     * Getter for collectCash.
     */
    @Override
    public String m0() {
        return collectCash;
    }

    @Override
    public GeoPoint p2() {
        return destinationPoint;
    }

    @Override
    public void f1(GeoPoint destinationPoint) {
        this.destinationPoint = destinationPoint;
    }

    @Override
    public GeoPoint J2() {
        return pickupPoint;
    }

    @Override
    public void Y1(GeoPoint pickupPoint) {
        this.pickupPoint = pickupPoint;
    }

    /**
     * Getter for actualKm.
     */
    @Override
    public Double E0() {
        return actualKm;
    }

    /**
     * Getter for riderRating.
     */
    @Override
    public float y0() {
        return riderRating;
    }

    @Override
    public String f2() {
        return vehicleBrandName;
    }

    @Override
    public String P0() {
        return vehicleModelName;
    }

    @Override
    public Double t2() {
        return driverRating;
    }

    /**
     * Setter for riderRating.
     */
    @Override
    public void f4(float riderRating) {
        this.riderRating = riderRating;
    }

    @Override
    public String T1() {
        return vehicleClassName;
    }

    @Override
    public String G2() {
        return vehicleCategoryName;
    }

    @Override
    public String z3() {
        return vehicleColorCode;
    }

    @Override
    public String h3() {
        return vehicleColorName;
    }

    @Override
    public void A1(String vehicleLicensePlate) {
        this.vehicleLicensePlate = vehicleLicensePlate;
    }

    @Override
    public String c() {
        return createdAt;
    }

    @Override
    public String s3() {
        return currentStatus;
    }

    @Override
    public void o(String currency) {
        this.currency = currency;
    }

    @Override
    public String g() {
        return currency;
    }

    @Override
    public Integer i4() {
        return vehicleClassIconId;
    }

    /**
     * Getter for driverName.
     */
    @Override
    public String n0() {
        return driverName;
    }

    @Override
    public GeoPoint j1() {
        return driverPoint;
    }

    @Override
    public void d0(GeoPoint driverPoint) {
        this.driverPoint = driverPoint;
    }

    @Override
    public String s2() {
        return vehicleSeatingCapacity;
    }

    @Override
    public String J4() {
        return vehicleLicensePlate;
    }

    @Override
    public void b(String rideId) {
        this.rideId = rideId;
    }

    @Override
    public void g1(Double actualKm) {
        this.actualKm = actualKm;
    }

    @Override
    public void i0(Double driverRating) {
        this.driverRating = driverRating;
    }

    /**
     * Setter for driverName.
     */
    @Override
    public void i1(String driverName) {
        this.driverName = driverName;
    }

    @Override
    public void q2(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    @Override
    public void L3(Double actualMinutes) {
        this.actualMinutes = actualMinutes;
    }

    @Override
    public void O3(String vehicleBrandName) {
        this.vehicleBrandName = vehicleBrandName;
    }

    @Override
    public Double c1() {
        return actualMinutes;
    }

    @Override
    public void e4(String vehicleClassName) {
        this.vehicleClassName = vehicleClassName;
    }

    @Override
    public void v2(Integer vehicleClassIconId) {
        this.vehicleClassIconId = vehicleClassIconId;
    }

    @Override
    public void J0(String vehicleCategoryName) {
        this.vehicleCategoryName = vehicleCategoryName;
    }

    @Override
    public void Y2(String vehicleColorName) {
        this.vehicleColorName = vehicleColorName;
    }

    @Override
    public void Q3(String vehicleColorCode) {
        this.vehicleColorCode = vehicleColorCode;
    }

    @Override
    public void I4(String collectCash) {
        this.collectCash = collectCash;
    }

    @Override
    public void d(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Getter for rideId.
     */
    @Override
    public String a() {
        return rideId;
    }

    @Override
    public Boolean x1() {
        return isDispute;
    }

    @Override
    public void n1(Boolean isDispute) {
        this.isDispute = isDispute;
    }

    @Override
    public void m1(String vehicleModelName) {
        this.vehicleModelName = vehicleModelName;
    }

    @Override
    public void M3(String vehicleSeatingCapacity) {
        this.vehicleSeatingCapacity = vehicleSeatingCapacity;
    }

    @Override
    public RideEstimate D2() {
        return estimateArrivalAtPickup;
    }

    @Override
    public void W0(RideEstimate rideEstimate) {
        estimateArrivalAtPickup = rideEstimate;
    }

    @Override
    public Fare m4() {
        return fare;
    }

    @Override
    public void X1(Fare fare) {
        this.fare = fare;
    }

    @Override
    public String z4() {
        return directPhone;
    }

    @Override
    public void W1(String directPhone) {
        this.directPhone = directPhone;
    }

    /**
     * Getter for picUrl.
     */
    @Override
    public String B() {
        return picUrl;
    }

    @Override
    public void S(String picUrl) {
        this.picUrl = picUrl;
    }

    @Override
    public String G4() {
        return companyPhone;
    }

    @Override
    public void C3(String companyPhone) {
        this.companyPhone = companyPhone;
    }
}
