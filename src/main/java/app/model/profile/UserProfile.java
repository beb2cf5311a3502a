/*
 * Holds a user's account profile as Gson reads it from JSON and as a Realm object stores it. It
 * covers names, contact and phone data, timestamps, and status flags for the driver and rider
 * roles and for the ID card, driving license and police documents. Screens use the bean getters
 * and setters, which forward to the overridden accessors. A few helpers turn null into a default,
 * and the two name getters among them write that default back into the field. Each override reads
 * or writes one field and holds no other logic.
 */
package app.model.profile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.realm.proxy.z0;

public class UserProfile extends RealmObject implements Serializable, z0 {

    /**
     * The key here is "id", not "_id" as in the fare model. a() reads it and b() writes it, and it
     * is distinct from uid, which getUid() returns.
     */
    @SerializedName( "id" )
    private String id;

    @SerializedName( "uid" )
    private String uid;

    @SerializedName( "firstName" )
    private String firstName;

    @SerializedName( "lastName" )
    private String lastName;

    /**
     * The JSON key is "picURL"; B() reads it, and both getProfilePicUrl() and getPicUrl() return
     * it.
     */
    @SerializedName( "picURL" )
    private String picUrl;

    @SerializedName( "dob" )
    private String dob;

    /**
     * name is stored separately from firstName and lastName, and nothing here builds it from them
     * or keeps them in step.
     */
    @SerializedName( "name" )
    private String name;

    @SerializedName( "gender" )
    private String gender;

    @SerializedName( "email" )
    private String email;

    @SerializedName( "referralLink" )
    private String referralLink;

    @SerializedName( "phoneNumber" )
    private String phoneNumber;

    /**
     * An Integer, kept apart from the phoneNumber string; getCountryCode() and setCountryCode()
     * read and write it.
     */
    @SerializedName( "phoneCode" )
    private Integer phoneCode;

    /**
     * The JSON key is the lower-case "customerid". It has no bean accessor, so use D0() and Z3().
     */
    @SerializedName( "customerid" )
    private String customerId;

    @SerializedName( "updatedAt" )
    private String updatedAt;

    @SerializedName( "createdAt" )
    private String createdAt;

    /**
     * A primitive boolean, unlike the Boolean flags below: a missing key leaves it false, while
     * theirs stay null.
     */
    @SerializedName( "isEmailVerified" )
    private boolean emailVerified;

    /**
     * The ID card, driving license and police documents each have five flags: uploaded, in
     * processing, rejected, verified, and whether the user may upload. Each flag is a Boolean that
     * may be null, so unboxing an absent one throws NullPointerException.
     */
    @SerializedName( "isIdCardUploaded" )
    private Boolean idCardUploaded;

    @SerializedName( "isIdCardInProcessing" )
    private Boolean idCardInProcessing;

    @SerializedName( "isIdCardReject" )
    private Boolean idCardReject;

    @SerializedName( "isIdCardVerified" )
    private Boolean idCardVerified;

    @SerializedName( "canUserUploadIdCard" )
    private Boolean canUploadIdCard;

    @SerializedName( "isDrivingLicenseUploaded" )
    private Boolean drivingLicenseUploaded;

    @SerializedName( "isDrivingLicenseInProcessing" )
    private Boolean drivingLicenseInProcessing;

    @SerializedName( "isDrivingLicenseReject" )
    private Boolean drivingLicenseReject;

    @SerializedName( "isDrivingLicenseVerified" )
    private Boolean drivingLicenseVerified;

    @SerializedName( "canUserUploadDrivingLicense" )
    private Boolean canUploadDrivingLicense;

    /**
     * The police keys use "isPoliceProcessing", without the "In" that the other two documents use.
     */
    @SerializedName( "isPoliceUploaded" )
    private Boolean policeUploaded;

    @SerializedName( "isPoliceProcessing" )
    private Boolean policeProcessing;

    @SerializedName( "isPoliceReject" )
    private Boolean policeReject;

    @SerializedName( "isPoliceVerified" )
    private Boolean policeVerified;

    @SerializedName( "canUserUploadPolice" )
    private Boolean canUploadPolice;

    /**
     * Role flags: k1() reads driver and V3() reads rider, and both may be null.
     */
    @SerializedName( "isDriver" )
    private Boolean driver;

    @SerializedName( "isRider" )
    private Boolean rider;

    @SerializedName( "isAtLeastVehicleVerifiedAndOnlyOneActive" )
    private Boolean atLeastVehicleVerifiedAndOnlyOneActive;

    @SerializedName( "isDriverAvailable" )
    private Boolean driverAvailable;

    @SerializedName( "isProfilePicUploaded" )
    private Boolean profilePicUploaded;

    @SerializedName( "isDriverOkForRide" )
    private Boolean driverOkForRide;

    @SerializedName( "isRiderOkForTakeRide" )
    private Boolean riderOkForTakeRide;

    /**
     * Read through isUserProfileLocked(), which turns null into false.
     */
    @SerializedName( "isProfileLock" )
    private Boolean profileLock;

    public UserProfile() {
        // a managed Realm proxy needs its object context bound on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * When firstName is null, this stores "" through U2() before returning, so the field itself
     * changes. For example, with firstName null it returns "", and a later getFirstName() also
     * returns "" instead of null.
     */
    public String getFirstNameOrEmpty() {

        if(L4() == null)
            U2("");
        return L4();
    }

    /**
     * Returns the literal "Invalid" for a null dob without storing it, so getDateOfBirth() still
     * returns null afterwards.
     */
    public String getDobOrInvalid() {

        if(C2() == null)
            return "Invalid";
        return C2();
    }

    /**
     * Returns Boolean.FALSE for a null profileLock so callers can unbox the result without a
     * NullPointerException; the field itself stays null.
     */
    public Boolean isUserProfileLocked() {

        if(h4() == null)
            return Boolean.FALSE;
        return h4();
    }

    /**
     * Writes "" back for a null lastName through v4(), as getFirstNameOrEmpty() does for the first
     * name.
     */
    public String getLastNameOrEmpty() {

        if(c4() == null)
            v4("");
        return c4();
    }

    /**
     * Bean accessors under the names the screens use; they go through the interface accessors
     * below, as a managed object's must.
     */
    public String getFirstName() { return L4(); }

    public void setFirstName(String firstName) { U2(firstName); }

    public String getLastName() { return c4(); }

    public void setLastName(String lastName) { v4(lastName); }

    /**
     * Stores "" for a null argument, so getFirstName() then returns "" rather than null.
     */
    public void setFirstNameOrEmpty(String firstName) { U2(firstName == null ? "" : firstName); }

    /**
     * The last-name counterpart, writing through v4().
     */
    public void setLastNameOrEmpty(String lastName) { v4(lastName == null ? "" : lastName); }

    public String getGender() { return o3(); }

    public void setGender(String gender) { I0(gender); }

    public String getEmail() { return Q0(); }

    public void setEmail(String email) { S3(email); }

    public String getDateOfBirth() { return C2(); }

    public void setDateOfBirth(String dob) { g0(dob); }

    public String getProfilePicUrl() { return B(); }

    public void setProfilePicUrl(String picUrl) { S(picUrl); }

    /**
     * Returns the same field as getProfilePicUrl(); there is no matching setPicUrl().
     */
    public String getPicUrl() { return B(); }

    public Integer getCountryCode() { return a4(); }

    public void setCountryCode(Integer phoneCode) { G3(phoneCode); }

    public String getPhoneNumber() { return w1(); }

    /**
     * Returns uid, not id; id is read only through a().
     */
    public String getUid() { return R1(); }

    public String getName() { return i(); }

    public String getReferralLink() { return K4(); }

    /**
     * Backed by the primitive field, so this is false, never null, when the JSON had no
     * isEmailVerified key.
     */
    public boolean isEmailVerified() { return a2(); }

    /**
     * The overrides from here on are ordered by method name, not grouped by field, so a field's
     * getter and setter are often far apart. Each one reads or writes exactly one field.
     */
    @Override
    public void A3(Boolean policeReject) { this.policeReject = policeReject; }

    @Override
    public void A4(Boolean idCardUploaded) { this.idCardUploaded = idCardUploaded; }

    @Override
    public String B() { return picUrl; }

    @Override
    public void B0(Boolean canUploadDrivingLicense) { this.canUploadDrivingLicense = canUploadDrivingLicense; }

    @Override
    public void C1(Boolean idCardVerified) { this.idCardVerified = idCardVerified; }

    @Override
    public String C2() { return dob; }

    @Override
    public String D0() { return customerId; }

    @Override
    public Boolean F1() { return canUploadIdCard; }

    @Override
    public void G0(Boolean idCardReject) { this.idCardReject = idCardReject; }

    @Override
    public void G3(Integer phoneCode) { this.phoneCode = phoneCode; }

    @Override
    public void H1(Boolean drivingLicenseUploaded) { this.drivingLicenseUploaded = drivingLicenseUploaded; }

    @Override
    public Boolean H4() { return policeReject; }

    @Override
    public void I0(String gender) { this.gender = gender; }

    @Override
    public void I1(Boolean drivingLicenseInProcessing) { this.drivingLicenseInProcessing = drivingLicenseInProcessing; }

    @Override
    public Boolean I3() { return drivingLicenseUploaded; }

    @Override
    public void J1(String uid) { this.uid = uid; }

    @Override
    public Boolean K3() { return canUploadPolice; }

    @Override
    public String K4() { return referralLink; }

    @Override
    public String L4() { return firstName; }

    @Override
    public void M0(Boolean drivingLicenseVerified) { this.drivingLicenseVerified = drivingLicenseVerified; }

    @Override
    public void O0(Boolean policeProcessing) { this.policeProcessing = policeProcessing; }

    @Override
    public void O2(Boolean profileLock) { this.profileLock = profileLock; }

    @Override
    public Boolean O4() { return riderOkForTakeRide; }

    @Override
    public void P2(Boolean policeUploaded) { this.policeUploaded = policeUploaded; }

    @Override
    public String Q0() { return email; }

    @Override
    public String R1() { return uid; }

    @Override
    public void S(String picUrl) { this.picUrl = picUrl; }

    @Override
    public void S3(String email) { this.email = email; }

    @Override
    public void U2(String firstName) { this.firstName = firstName; }

    /**
     * V1() reads driverOkForRide and O4() reads riderOkForTakeRide; y4() and i2() write them.
     */
    @Override
    public Boolean V1() { return driverOkForRide; }

    @Override
    public Boolean V3() { return rider; }

    @Override
    public void W2(Boolean rider) { this.rider = rider; }

    @Override
    public Boolean X4() { return idCardReject; }

    @Override
    public Boolean Y3() { return policeUploaded; }

    @Override
    public void Z3(String customerId) { this.customerId = customerId; }

    @Override
    public String a() { return id; }

    /**
     * a2() and c0() use primitive boolean to match emailVerified; every other flag accessor uses
     * Boolean.
     */
    @Override
    public boolean a2() {
        return emailVerified;
    }

    @Override
    public Integer a4() { return phoneCode; }

    @Override
    public void a5(Boolean idCardInProcessing) { this.idCardInProcessing = idCardInProcessing; }

    @Override
    public void b(String id) { this.id = id; }

    @Override
    public void b5(Boolean canUploadPolice) { this.canUploadPolice = canUploadPolice; }

    @Override
    public String c() { return createdAt; }

    @Override
    public void c0(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    /**
     * Reads driverAvailable, which q0() writes.
     */
    @Override
    public Boolean c3() { return driverAvailable; }

    @Override
    public String c4() { return lastName; }

    @Override
    public void d( String createdAt ) {
        this.createdAt = createdAt;
    }

    @Override
    public void d1(Boolean driver) { this.driver = driver; }

    @Override
    public Boolean d4() { return drivingLicenseInProcessing; }

    @Override
    public void e(String updatedAt) { this.updatedAt = updatedAt; }

    @Override
    public String f() { return updatedAt; }

    @Override
    public void g0(String dob) { this.dob = dob; }

    @Override
    public void h(String name) { this.name = name; }

    /**
     * Reads idCardInProcessing, which a5() writes.
     */
    @Override
    public Boolean h0() { return idCardInProcessing; }

    /**
     * Reads profileLock, which O2() writes; isUserProfileLocked() wraps this read.
     */
    @Override
    public Boolean h4() {
        return profileLock;
    }

    @Override
    public String i() { return name; }

    @Override
    public void i2(Boolean riderOkForTakeRide) { this.riderOkForTakeRide = riderOkForTakeRide; }

    /**
     * Reads policeVerified, which s4() writes; x3() reads policeProcessing.
     */
    @Override
    public Boolean i3() { return policeVerified; }

    @Override
    public Boolean k1() {
        return driver;
    }

    @Override
    public void l0(Boolean canUploadIdCard) { this.canUploadIdCard = canUploadIdCard; }

    @Override
    public void o0(Boolean profilePicUploaded) { this.profilePicUploaded = profilePicUploaded; }

    @Override
    public String o3() { return gender; }

    @Override
    public void p1(Boolean atLeastVehicleVerifiedAndOnlyOneActive) { this.atLeastVehicleVerifiedAndOnlyOneActive = atLeastVehicleVerifiedAndOnlyOneActive; }

    @Override
    public Boolean p3() { return idCardUploaded; }

    @Override
    public void q0(Boolean driverAvailable) { this.driverAvailable = driverAvailable; }

    @Override
    public void q1(String phoneNumber) { this.phoneNumber = phoneNumber; }

    @Override
    public void r1(String referralLink) { this.referralLink = referralLink; }

    /**
     * Reads the flag that p1() writes.
     */
    @Override
    public Boolean r2() { return atLeastVehicleVerifiedAndOnlyOneActive; }

    @Override
    public void r3(Boolean drivingLicenseReject) { this.drivingLicenseReject = drivingLicenseReject; }

    @Override
    public Boolean r4() { return canUploadDrivingLicense; }

    @Override
    public Boolean s1() { return drivingLicenseReject; }

    @Override
    public void s4(Boolean policeVerified) { this.policeVerified = policeVerified; }

    /**
     * Reads drivingLicenseVerified, which M0() writes; s1() and r3() read and write the rejected
     * flag.
     */
    @Override
    public Boolean t1() { return drivingLicenseVerified; }

    @Override
    public Boolean u0() {
        return idCardVerified;
    }

    @Override
    public void v4(String lastName) { this.lastName = lastName; }

    @Override
    public String w1() { return phoneNumber; }

    @Override
    public Boolean x3() {
        return policeProcessing;
    }

    @Override
    public void y4(Boolean driverOkForRide) { this.driverOkForRide = driverOkForRide; }

    /**
     * Reads profilePicUploaded, which o0() writes.
     */
    @Override
    public Boolean z0() {
        return profilePicUploaded;
    }

}
