/*
 * Reverse-geocodes the LatLng passed in the intent and sends the locality text to the caller's
 * ResultReceiver under the CITY_RESULT_DATA_KEY extra. A result uses code 0 on success and code 1
 * with an error message when geocoding throws or finds nothing. It reads the same intent extras as
 * the array-list service but does no zone check and writes no preferences. The receiver field is
 * assigned at the start of each onHandleIntent, before deliverResultToReceiver uses it.
 */
package com.draverel.rider.services;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FetchAddressToCityIntentService extends IntentService {

    /**
     * Assigned once per handled intent; deliverResultToReceiver reads it, so it must be set before
     * any result is sent.
     */
    public ResultReceiver resultReceiver;
    public final String tag = FetchAddressToCityIntentService.class.getSimpleName();


    public FetchAddressToCityIntentService() {
        super("Location Service");

    }

    @Override
    public void onHandleIntent(Intent intent) {
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        // Get the location passed to this service through an extra.
        LatLng latLng = intent.getParcelableExtra("LAT_LONG_FOR_CITY");
        resultReceiver = intent.getParcelableExtra("com.google.android.gms.location.sample.locationaddress.RECEIVER");

        String errorMessage = "";

        List<Address> addresses = null;

        try {
            // Only the first match is requested, so addresses.get(0) is the only address used.
            addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
        } catch (IOException ioException) {
            // Catch network or other I/O problems.
            errorMessage = "service not available";
            Log.e(tag, errorMessage, ioException);
        } catch (IllegalArgumentException illegalArgumentException) {
            // Catch invalid latitude or longitude values.
            errorMessage = "invalid lat long used";
            Log.e(tag, errorMessage + ". " +
                    "Latitude = " + latLng.latitude +
                    ", Longitude = " +
                    latLng.longitude, illegalArgumentException);
        }

        // An exception message set above takes priority; "no address found" is used only when the
        // lookup ran cleanly but returned an empty list.
        if (addresses == null || addresses.size() == 0) {
            if (errorMessage.isEmpty()) {
                errorMessage = "no address found";

                Log.e(tag, errorMessage);
            }
            deliverResultToReceiver(1, errorMessage);

        } else {

            Address address = addresses.get(0);
            ArrayList<String> addressFragments = new ArrayList<String>();

            // Add the locality once per address line, join them,
            // and send the result to the receiver.
            for(int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                addressFragments.add(address.getLocality());
            }
            Log.i(tag, "address found");
            String cityToSend = TextUtils.join(System.getProperty("line.separator"), addressFragments);
            deliverResultToReceiver(0, cityToSend);
        }
    }

    /**
     * Wraps the message in a Bundle under the city result key and forwards it with the given code
     * to the receiver taken from the current intent.
     */
    private void deliverResultToReceiver(int resultCode, String message) {
        Bundle bundle = new Bundle();
        bundle.putString("com.google.android.gms.location.sample.locationaddress.CITY_RESULT_DATA_KEY", message);
        resultReceiver.send(resultCode, bundle);
    }
}
