/*
 * Stand-in for Google's com.google.android.gms.location.LocationSettingsResponse
 * (play-services-location), whose settings check runs in Google Play services: the answer of a
 * settings check that passed. Written from its callers.
 */
package com.google.android.gms.location;

public final class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
