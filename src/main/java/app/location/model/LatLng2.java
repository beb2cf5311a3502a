package app.location.model;

import e.h.c.a0.b;

/**
 * The fields are primitives, so a missing coordinate reads as 0.0.
 */
public class LatLng2 {

    @b("lat")
    private double lat;

    @b("lng")
    private double lng;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
