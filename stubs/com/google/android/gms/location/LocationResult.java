/*
 * Stand-in for Google's com.google.android.gms.location.LocationResult (play-services-location),
 * whose locations come from the device through Google Play services: the locations of one update,
 * oldest first. Written from its callers.
 */
package com.google.android.gms.location;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the real class, no getLocations.
 */
public final class LocationResult {
    private final List<Location> locations;

    LocationResult(List<Location> locations) {
        this.locations = new ArrayList<>(locations);
    }

    /** The newest location, or null if there is none. */
    public Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }
}
