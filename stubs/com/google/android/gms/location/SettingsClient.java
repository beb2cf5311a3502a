/*
 * Stand-in for Google's com.google.android.gms.location.SettingsClient (play-services-location),
 * whose settings check runs in Google Play services: the device stand-in always has its location
 * switched on, so every check passes. Written from its callers.
 */
package com.google.android.gms.location;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SettingsClient {
    SettingsClient() {
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        if (request == null) throw new NullPointerException("request must not be null");
        // Never fails, unlike the real check.
        return Tasks.forResult(new LocationSettingsResponse());
    }
}
