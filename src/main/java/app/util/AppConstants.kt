/*
 * Holds the app's shared key names and default values in one global object. Most of them are vars,
 * so a change by any caller applies to the whole process. The only runtime state is
 * pendingRedirectUri, which any caller can set and clearRedirectUri empties. baseUrl is read from
 * a system property once, when the object is first used.
 */
package app.util

import android.net.Uri

object AppConstants {

    var pendingRedirectUri: Uri? = null
    var rideIdKey: String = "rideId"
    @JvmField var pickupCityKey = "Pickup_City"
    var dropOffCityKey = "DropOff_City"
    var currentLatitudeKey = "current_lattitude"
    var currentLongitudeKey = "current_longitude"
    var defaultCity = "Islamabad"
    var secondCity = "Rawalpindi"
    var fcmTokenKey = "FCMToken"
    var isComingFromLoginKey = "isComingFromLogin"
    var profileDataKey = "ProfileData"
    var requestCode = 92
    var placeSearchIntentKey = "InetntfromPlaceSearchActivity"
    var fareDialogKey = "fareDialog"
    var vehicleClassNameKey = "VEHICLE_CLASS_NAME"
    var vehicleClassIconKey = "VEHICLE_CLASS_ICON"
    var availablePromosKey = "AVAILABLE_PROMOS"

    var isLoggedInKey = "IsLoggedIn"

    // Keys of the current ride's state in preferences, and of the user handed to the profile
    // screen.
    const val REC_ID = "recId"
    const val MAP_SCALE = "mapScale"
    const val RIDE_IN_PROGRESS = "rideInProgress"
    const val LAUNCH_FLAG = "launchFlag"
    const val EXTRA_USER = "extraUser"
    const val EXTRA_FROM_SIGN_UP = "extraFromSignUp"
    var savedListKey = "savedList"



    var vehicleKey = "vehical"
    var vehicleIconKey = "vehicleclassicon"
    var dataTypeKey = "dataType"
    var bundleDataKey = "bundleData"
    var riderRole = "rider"

    var registerPostPath = "registerPOST"
    var walletPostPath = "walletPOST"
    var rideEventKey = "rideevent"
    var defaultPhoneNumber: String = "3012345678"

    @JvmField var isCityNameCaughtKey = "isCityNameCaught"
    var newUserKey = "newuser"

    /** The place search server; the setting rider.backend.url (also read by ApiController) overrides it. */
    var baseUrl = System.getProperty("rider.backend.url") ?: "https://api.service.example/"

    var slideOffsetKey = "SLIDE_OFFSET"
    var isExpandedKey = "IS_EXPANDED"

    var productionEnv = "production"
    var developmentEnv = "development"

    /**
     * Returns the key name held in pickupCityKey, such as "Pickup_City", not a city. The two
     * getters below work the same way with their own keys.
     */
    fun getPickupCity(): String {
        return pickupCityKey
    }

    fun getDropOffCity(): String {
        return dropOffCityKey
    }

    fun getFcmToken(): String {
        return fcmTokenKey
    }

    /**
     * The argument is never read: the stored pending URI becomes null whatever is passed.
     */
    fun clearRedirectUri(uri: Uri?) {
        pendingRedirectUri = null
    }

}
