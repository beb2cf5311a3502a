/*
 * Stand-in for Google's com.google.android.gms.location.LocationCallback (play-services-location),
 * whose locations come from the device through Google Play services: told of each new location.
 * Written from its callers.
 */
package com.google.android.gms.location;

/**
 * Lacks onLocationAvailability, which the real class also has.
 */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
