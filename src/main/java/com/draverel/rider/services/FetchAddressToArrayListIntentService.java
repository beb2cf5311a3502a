/*
 * Reverse-geocodes the LatLng passed in the intent and, when a city code extra is present, checks
 * that point against the matching zone boundary from ZoneBoundaries. The city name and a "caught"
 * flag are then written to the "bravo_rider_app" preferences through CoordinateChain. Finally the
 * name and the inside/outside flag go back to the caller's ResultReceiver. Geocoding acts only as
 * a gate: if any address is found the reply uses code 0 and the boundary-derived name, and if none
 * is found it uses code 1 and an error text.
 */
package com.draverel.rider.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;

import com.draverel.rider.app.BravoRiderApplication;
import com.google.android.gms.maps.model.LatLng;

import app.util.CoordinateChain;
import app.util.AppConstants;
import app.util.ZoneBoundaries;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FetchAddressToArrayListIntentService extends IntentService {

    /**
     * Set again from each incoming intent in onHandleIntent, so sendCityResult only works after
     * that assignment has run for the current request.
     */
    public ResultReceiver resultReceiver;
    public final String tag = FetchAddressToArrayListIntentService.class.getSimpleName();


    public FetchAddressToArrayListIntentService() {
        super("Location Service");

    }


    /**
     * Callers pass 0 when an address was found and 1 when it was not; on failure cityName carries
     * the error text rather than a city.
     */
    public final void sendCityResult(int resultCode, String cityName, Boolean isAddressInside) {
        Bundle bundle = new Bundle();
        bundle.putString("com.google.android.gms.location.sample.locationaddress.CITY_RESULT_DATA_KEY", cityName);
        bundle.putBoolean("com.google.android.gms.location.sample.locationaddress.ISINSIDE", isAddressInside);
        resultReceiver.send(resultCode, bundle);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // IntentService runs this on its worker thread, one intent at a time, so the blocking
        // geocoder call below does not hold up the UI.
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        // Get the location passed to this service through an extra.
        LatLng latLng = intent.getParcelableExtra("LAT_LONG_FOR_CITY");
        // Despite the key name, this extra carries a city code such as "LHR"; when it is null the
        // boundary check and the preference writes are skipped, and the reply is "N/A" with false.
        String pickup_or_dropOff = intent.getStringExtra("CITY_NAME");
        resultReceiver = intent.getParcelableExtra("com.google.android.gms.location.sample.locationaddress.RECEIVER");

        String errorMessage = "";

        List<Address> addresses = null;

        try {
            // Only one result is requested, so addresses.get(0) below is the only address ever
            // read.
            addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
        } catch (IOException ioException) {

            errorMessage = "service not available";
            Log.e(tag, errorMessage, ioException);
        } catch (IllegalArgumentException illegalArgumentException) {

            errorMessage = "invalid lat long used";
            Log.e(tag, errorMessage + ". " +
                    "Latitude = " + latLng.latitude +
                    ", Longitude = " +
                    latLng.longitude, illegalArgumentException);
        }

        // errorMessage is still empty only when the geocoder returned without throwing but found
        // nothing; in that case the message becomes "no address found". For example, an
        // IOException leaves "service not available", which is sent with code 1.
        if (addresses == null || addresses.size() == 0) {
            if (errorMessage.isEmpty()) {
                errorMessage = "no address found";

                Log.e(tag, errorMessage);
            }
            sendCityResult(1, errorMessage,false);

        } else {

            Address address = addresses.get(0);
            ArrayList<String> addressFragments = new ArrayList<String>();

            // These defaults survive when the code is unknown or the point lies outside the zone,
            // and they are still reported with code 0.
            String city_name = "N/A";
            Boolean isInside = false;

            if(pickup_or_dropOff != null)
            {
                // Each branch loads one boundary polygon and sets isInside from containsPoint; the
                // name is filled only on a hit. "HYD" is tested against the getSindh boundary, and
                // any other code leaves isInside false.
                ZoneBoundaries zoneBoundaries = new ZoneBoundaries();

                // Check the point against the boundary of the requested city code.
                if(pickup_or_dropOff.equals("LHR")){
                    ArrayList<LatLng> lahore = zoneBoundaries.getLahore();
                    isInside = zoneBoundaries.containsPoint(latLng, lahore);
                    if (isInside) {
                        city_name = "Lahore";
                    }

                }
                else if(pickup_or_dropOff.equals("KHI"))
                {
                    ArrayList<LatLng> karachi = zoneBoundaries.getKarachi();
                    isInside = zoneBoundaries.containsPoint(latLng, karachi);
                    if (isInside) {
                        city_name = "Karachi";
                    }

                }
                else if(pickup_or_dropOff.equals("ISB"))
                {
                    ArrayList<LatLng> islamabad = zoneBoundaries.getIslamabad();
                    isInside = zoneBoundaries.containsPoint(latLng, islamabad);
                    if (isInside) {
                        city_name = "Islamabad";
                    }

                }
                else if(pickup_or_dropOff.equals("HYD"))
                {
                    ArrayList<LatLng> sindh = zoneBoundaries.getSindh();
                    isInside = zoneBoundaries.containsPoint(latLng, sindh);
                    if (isInside) {
                        city_name = "Hyderabad";
                    }

                }
                else if(pickup_or_dropOff.equals("PSR"))
                {
                    ArrayList<LatLng> peshawar = zoneBoundaries.getPeshawar();
                    isInside = zoneBoundaries.containsPoint(latLng, peshawar);
                    if (isInside) {
                        city_name = "Peshawar";
                    }

                }

                // Store the detected city under the configured preference keys.
                if(AppConstants.pickupCityKey != null && !AppConstants.pickupCityKey.equals("")){
                    CoordinateChain.saveString(BravoRiderApplication.getAppContext(),"bravo_rider_app", Context.MODE_PRIVATE,AppConstants.pickupCityKey,city_name);
                }
                if(AppConstants.isCityNameCaughtKey != null && !AppConstants.isCityNameCaughtKey.equals("")){
                    CoordinateChain.saveBoolean(BravoRiderApplication.getAppContext(),"bravo_rider_app", Context.MODE_PRIVATE,AppConstants.isCityNameCaughtKey,true);
                }
            }


            Log.i(tag, "address found");
            // Code 0 only means geocoding succeeded; whether the point was inside the zone is
            // reported separately under the ISINSIDE key.
            sendCityResult(0, city_name,isInside);
        }
    }
}
