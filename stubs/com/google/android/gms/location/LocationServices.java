/*
 * Stand-in for Google's com.google.android.gms.location.LocationServices (play-services-location),
 * whose locations come from the device through Google Play services: hands out the location and
 * settings clients. Written from its callers.
 */
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        // Ignores the context, unlike the real client.
        return new SettingsClient();
    }
}
