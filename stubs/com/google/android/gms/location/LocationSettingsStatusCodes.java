/*
 * Stand-in for Google's com.google.android.gms.location.LocationSettingsStatusCodes
 * (play-services-location): the status code of a settings check that the user cannot fix.
 * Written from its callers.
 */
package com.google.android.gms.location;

public final class LocationSettingsStatusCodes {
    public static final int SETTINGS_CHANGE_UNAVAILABLE = 8502;

    private LocationSettingsStatusCodes() {
    }
}
