package app.location.model;

import java.util.ArrayList;

import e.h.c.a0.b;

/**
 * The list is null when the payload has no locations key.
 */
public class LocationList {
    @b("locations")
    private ArrayList<LatLng2> locations;

    public ArrayList<LatLng2> getLocations() {
        return locations;
    }
}
