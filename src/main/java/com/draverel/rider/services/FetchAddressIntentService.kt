/*
 * Reverse-geocodes one SavedLocation carried in the start intent and reports the outcome through
 * the ResultReceiver from the same intent. On success the location's name and address are filled
 * from the first Geocoder result and the whole object is sent with code 0. On failure an error
 * message is shown as a toast and sent as a string with code 1. As a side effect, the result's
 * locality is saved under AppConstants.pickupCityKey in the bravo_rider_app preferences unless the
 * current activity is PlaceSearchFromMapsActivity. IntentService runs onHandleIntent on a worker
 * thread, so the blocking Geocoder call is allowed here.
 */
package com.draverel.rider.services

import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.ResultReceiver
import android.util.Log
import com.draverel.rider.app.BravoRiderApplication
import app.location.SavedLocation
import com.draverel.rider.ui.choosefrommap.PlaceSearchFromMapsActivity
import app.util.AppConstants
import app.util.MessageUtil
import java.io.IOException
import java.util.Locale

class FetchAddressIntentService() : IntentService("MyService") {
    val logTag = "mapgetaddress"
    /**
     * Read from each intent; when it is absent, the result is still computed but not delivered.
     */
    var resultReceiver: ResultReceiver? = null
    override fun onHandleIntent(intent: Intent?) {
        var errorMessage = ""
        if (intent != null) {
            val geocoder = Geocoder(this, Locale.getDefault())
            // The cast throws if the extra is missing or holds another type.
            val savedlocation =
                intent!!.getSerializableExtra("com.google.android.gms.location.sample.locationaddress.LOCATION_DATA_EXTRA") as SavedLocation
            resultReceiver = intent!!.getParcelableExtra("com.google.android.gms.location.sample.locationaddress.RECEIVER");

            // Stays empty when the lookup throws, which sends control to the no-address branch
            // with the caught error's message.
            var address: List<Address> = emptyList()

            try {
                // Asks for at most one result. Latitude and longitude must be non-null, because a
                // null throws NullPointerException, and neither catch block handles it.
                address = geocoder
                    .getFromLocation(
                        savedlocation!!.latitude!!, savedlocation!!.longitude!!,
                        1
                    )

                // Get just a single address.

            } catch (ioException: IOException) {
                // Catch network or other I/O problems.
                errorMessage = "Service not available"
                Log.e(
                    logTag, errorMessage,
                    ioException
                )
            } catch (illegalArgumentException: IllegalArgumentException) {
                // Catch invalid latitude or longitude values.
                errorMessage = "Invalid lat long"
                Log.e(
                    logTag, "$errorMessage. " +
                            "Latitude = ${savedlocation.latitude} , " +
                            "Longitude =  " +
                            "${savedlocation.longitude}", illegalArgumentException
                )
            }

            // Handle case where no address was found.
            if (address.isEmpty() == true) {
                // Only a lookup that succeeded but found nothing gets this message; a caught
                // exception keeps its own text.
                if (errorMessage.isEmpty() == true) {
                    errorMessage = "No address found"
                    Log.e(logTag, errorMessage)
                }
                MessageUtil.showMessageToast(errorMessage);
                val bundle = Bundle()
                bundle.putString("com.google.android.gms.location.sample.locationaddress.RESULT_DATA_KEY", errorMessage)
                if(resultReceiver != null) {
                        // Code 1 with the message string under RESULT_DATA_KEY tells the receiver
                        // the lookup failed.
                        resultReceiver?.send(1, bundle)
                }
            } else {
                // Short name: sub-locality when a feature name exists, else the full address line
                val addressFragments = address[0].getAddressLine(0)
                val city = address[0].locality // stored as the pickup city
                val state = address[0].adminArea
                val country = address[0].countryName
                val postalCode = address[0].postalCode
                val featName: CharSequence = address[0]!!.featureName ?: "" //(for short name)
                val street = address[0]!!.thoroughfare
                // E.g. featureName present and subLocality null: name becomes the full address
                // line, the same as in the empty-feature case.
                if (featName.length > 0) savedlocation.name = address[0]!!.subLocality ?: addressFragments
                else savedlocation.name = addressFragments
                // The city is not recorded while the map picker activity is current.
                if(!(BravoRiderApplication.getInstance()?.currentActivity is PlaceSearchFromMapsActivity)){
                    val pickupkey: String? = AppConstants.pickupCityKey;
                    // Skipped when the key is null or empty or when the geocoder gave no locality.
                    if(pickupkey != null && city != null) {
                        if(!pickupkey.equals("")) {
                            val prefs =
                                BravoRiderApplication.appContext.getSharedPreferences(
                                    "bravo_rider_app",
                                    Context.MODE_PRIVATE
                                )
                            val prefsEditor = prefs.edit()
                            prefsEditor.putString(pickupkey, city);
                            prefsEditor.commit();

                        }
                    }
                }

                // The address always gets the full first address line, whichever short name was
                // chosen above.
                savedlocation?.address = addressFragments
                val bundle = Bundle()
                bundle.putSerializable("com.google.android.gms.location.sample.locationaddress.RESULT_DATA_KEY", savedlocation)
               if(null != resultReceiver)
               {
                    // Code 0 carries the updated SavedLocation itself as a Serializable.
                    resultReceiver!!.send(0, bundle)
               }
            }
        }
    }
}
