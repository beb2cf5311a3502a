/*
 * Holds one ride as both a Gson mapping of the ride JSON and a Realm object, with pickup,
 * destination and driver positions as GeoPoint objects and a nested Fare and RideEstimate. The
 * overriding accessors read and write the fields, some under short or unrelated names. The methods
 * after them return the same values under the names that other screens read, so each alias changes
 * whenever its underlying accessor does. Beyond plain access, formatDriverName rewrites the stored
 * driver name, getPicUrlOrEmpty turns a null picture link into "", and getFareText joins the fare
 * total with the currency.
 */
package app.ride.model;

import app.model.fare.Fare;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

import app.realm.proxy.f1;

public class Ride extends RealmObject implements Serializable, f1 {

    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("pickupPoint")
    private GeoPoint pickupPoint;

    @SerializedName("destinationPoint")
    private GeoPoint destinationPoint;

    /**
     * The id comes from the JSON key "_id"; getRideId and getId both return it.
     */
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

    /**
     * Filled from the JSON key "actualMin" and returned by getDuration.
     */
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
     * vehicleId has a getter but no setter in this class, so it is filled from the JSON; recId,
     * cancelledBy and paymentMethod below work the same way.
     */
    @SerializedName("vehicleId")
    private String vehicleId;

    /**
     * A primitive float, so it is 0 when the JSON has no "riderRating", while driverRating below
     * is a Double that stays null.
     */
    @SerializedName("riderRating")
    private float riderRating;

    /**
     * A Boolean wrapper, so it is null rather than false when the reply omits "isDispute"; callers
     * that unbox getDispute or getDisputed must check for null first.
     */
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

    /**
     * The cash to collect; getAmount and setAmount read and write this field, not fare.
     */
    @SerializedName("collectCash")
    private String collectCash;

    @SerializedName("directPhone")
    private String directPhone;
    @SerializedName("companyPhone")
    private String companyPhone;

    @SerializedName("picURL")
    private String picUrl;

    @SerializedName("recId")
    private String recId;

    @SerializedName("cancelledBy")
    private String cancelledBy;
    @SerializedName("paymentMethod")
    private String paymentMethod;

    public Ride() {
        // The proxy check lets a Realm-managed subclass get its object context at construction; a
        // plain new Ride skips it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Raises the first letter of each run of letters to upper case and leaves every other letter
     * as it is, so "mary-ann o'NEIL" becomes "Mary-Ann O'NEIL". The driver name must be non-null,
     * because toCharArray is called on it directly.
     */
    public String formatDriverName() {
        char [] arr = getDriverName().toCharArray(); //getting char
        boolean capitaliseTheNextLetter = true;
        for (int i = 0; i < arr.length; i++) {
            // Only a letter clears the flag; a letter in mid-word is not changed to lower case.
            if(Character.isLetter(arr[i])){
                if (capitaliseTheNextLetter) {
                    arr[i] = Character.toUpperCase(arr[i]); //converting to upper case
                    capitaliseTheNextLetter = false; //flag false
                }
            } else {
                // Any non-letter, such as a space, hyphen, apostrophe or digit, sets the flag
                // again, so after several in a row only the next letter is raised.
                capitaliseTheNextLetter = true; //on to next word
            }
        }
        // The name is saved back through i1 before it is returned, so every later call to
        // getDriverName also sees the new form.
        i1(String.valueOf(arr));
        return getDriverName();
    }

    public String getPicUrlOrEmpty(){
        // Both calls read the same field: a null link gives "" and any other value, even an empty
        // one, comes back unchanged.
        return getPicUrl() == null ? "" : getPicUrl();
    }

    @Override
    public String getAmount() {
        return collectCash;
    }

    @Override
    public GeoPoint getDestinationPoint() {
        return destinationPoint;
    }

    @Override
    public void f1(GeoPoint destinationPoint) {
        this.destinationPoint = destinationPoint;
    }

    @Override
    public GeoPoint getPickupPoint() {
        return pickupPoint;
    }

    @Override
    public void Y1(GeoPoint pickupPoint) {
        this.pickupPoint = pickupPoint;
    }

    @Override
    public Double getActualKm() {
        return actualKm;
    }

    /**
     * Returns the rider rating; t2 below returns the separate driverRating Double.
     */
    @Override
    public float getRating() {
        return riderRating;
    }

    /**
     * f2 returns the brand name, unlike getVehicleName, which returns the class name, and
     * getVehicleModel, which returns the model name.
     */
    @Override
    public String f2() {
        return vehicleBrandName;
    }

    @Override
    public String getVehicleModel() {
        return vehicleModelName;
    }

    @Override
    public Double t2() {
        return driverRating;
    }

    @Override
    public void f4(float riderRating) {
        this.riderRating = riderRating;
    }

    @Override
    public String getVehicleName() {
        return vehicleClassName;
    }

    /**
     * G2 returns the category name, which is a different field from the class name.
     */
    @Override
    public String G2() {
        return vehicleCategoryName;
    }

    @Override
    public String getVehicleColorCode() {
        return vehicleColorCode;
    }

    /**
     * h3 returns the colour name, while getVehicleColorCode and vehicleColor return the colour
     * code.
     */
    @Override
    public String h3() {
        return vehicleColorName;
    }

    @Override
    public void A1(String vehicleLicensePlate) {
        this.vehicleLicensePlate = vehicleLicensePlate;
    }

    @Override
    public String getCreatedAt() {
        return createdAt;
    }

    @Override
    public String getCurrentStatus() {
        return currentStatus;
    }

    @Override
    public void o(String currency) {
        this.currency = currency;
    }

    @Override
    public String getCurrency() {
        return currency;
    }

    @Override
    public Integer getVehicleClassIconId() {
        return vehicleClassIconId;
    }

    @Override
    public String getDriverName() {
        return driverName;
    }

    @Override
    public GeoPoint getDriverPoint() {
        return driverPoint;
    }

    @Override
    public void d0(GeoPoint driverPoint) {
        this.driverPoint = driverPoint;
    }

    /**
     * s2 returns the seating capacity, which is kept as a String.
     */
    @Override
    public String s2() {
        return vehicleSeatingCapacity;
    }

    /**
     * Returns the licence plate that A1 sets.
     */
    @Override
    public String getVehicleNumber() {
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
    public Double getDuration() {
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
    public void setAmount(String collectCash) {
        this.collectCash = collectCash;
    }

    @Override
    public void d(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public String getRideId() {
        return rideId;
    }

    @Override
    public Boolean getDispute() {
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

    /**
     * Returns the estimate read from the JSON key "estimateArrivalAtPickup".
     */
    @Override
    public RideEstimate getRideEstimate() {
        return estimateArrivalAtPickup;
    }

    @Override
    public void W0(RideEstimate rideEstimate) {
        estimateArrivalAtPickup = rideEstimate;
    }

    @Override
    public Fare getFare() {
        return fare;
    }

    @Override
    public void X1(Fare fare) {
        this.fare = fare;
    }

    @Override
    public String getDirectPhone() {
        return directPhone;
    }

    @Override
    public void W1(String directPhone) {
        this.directPhone = directPhone;
    }

    @Override
    public String getPicUrl() {
        return picUrl;
    }

    @Override
    public void S(String picUrl) {
        this.picUrl = picUrl;
    }

    @Override
    public String getCompanyPhone() {
        return companyPhone;
    }

    @Override
    public void C3(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    /**
     * The booking record id the ride events carry (stored as REC_ID).
     */
    public String getRecId() {
        return recId;
    }

    /**
     * Who cancelled the ride: "CancelDriver" for the driver; other values for the rider side or
     * the company.
     */
    public String getCancelledBy() {
        return cancelledBy;
    }

    /** How the ride is paid, as the ride sheet shows it. */
    public String getPaymentMethod() {
        return paymentMethod;
    }

    // The ride is read under other names in several screens; these read the same fields.

    public String getId() {
        return getRideId();
    }

    public GeoPoint getPickupLocation() {
        return getPickupPoint();
    }

    public GeoPoint getDropLocation() {
        return getDestinationPoint();
    }

    /**
     * Returns whatever getDriverPoint returns, so both names give the same GeoPoint.
     */
    public GeoPoint getBossLocation() {
        return getDriverPoint();
    }

    /**
     * Both getContactPhone and contactNumber return companyPhone, not the driver's directPhone.
     */
    public String getContactPhone() {
        return getCompanyPhone();
    }

    /**
     * The company's number, for the contact sheet's company line.
     */
    public String contactNumber() {
        return getCompanyPhone();
    }

    /**
     * The driver's own number.
     */
    public String directNumber() {
        return getDirectPhone();
    }

    public String vehicleColor() {
        return getVehicleColorCode();
    }

    /**
     * The icon id of the vehicle class, which picks the class's icon.
     */
    public Integer rideCategory() {
        return getVehicleClassIconId();
    }

    /**
     * The driver's vehicle id, which the driver sheet shows as the vehicle (stored as "vehical").
     */
    public String getVehicleId() {
        return vehicleId;
    }

    /**
     * getBossPicUrl and getDriverImage can return null, while getUserImageUrl goes through
     * getPicUrlOrEmpty and returns "" instead.
     */
    public String getBossPicUrl() {
        return getPicUrl();
    }

    public String getDriverImage() {
        return getPicUrl();
    }

    public String getUserImageUrl() {
        return getPicUrlOrEmpty();
    }

    public Boolean getDisputed() {
        return getDispute();
    }

    /**
     * The distance travelled in km (actualKm) and the ride's status, as the ride history reads
     * them.
     */
    public Double getDistance() {
        // Returns the distance in actual km.
        return getActualKm();
    }

    public String getStatus() {
        return getCurrentStatus();
    }

    /**
     * The driver's name, as the ride sheet shows it.
     */
    public String getName() {
        return getDriverName();
    }

    /**
     * The fare total with the currency, or "" while the ride has no fare yet.
     */
    public String getFareText() {
        // Reads the fare once into a local variable, so the null check and the text both use the
        // same object.
        Fare fare = getFare();
        if (fare == null || fare.getTotal() == null) {
            return "";
        }
        // For a total that prints as 12.5 with currency "USD", this gives "12.5 USD"; with no
        // currency it gives "12.5".
        return getCurrency() == null ? String.valueOf(fare.getTotal()) : fare.getTotal() + " " + getCurrency();
    }
}
