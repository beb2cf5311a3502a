/*
 * Stand-in for Google Maps' com.google.android.gms.maps.model.CameraPosition (play-services-maps),
 * whose map is drawn by Google Play services: where the camera looks (target, zoom, tilt,
 * bearing, which is kept in [0, 360)). Written from its callers.
 */
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        if (target == null) throw new NullPointerException("camera target must not be null.");
        if (tilt < 0f || tilt > 90f) throw new IllegalArgumentException("Tilt needs to be between 0 and 90 inclusive: " + tilt);
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        float turned = bearing % 360f;
        this.bearing = turned < 0f ? turned + 360f : turned;
    }

    @Override
    public String toString() {
        return "CameraPosition{target=" + target + ", zoom=" + zoom + ", tilt=" + tilt + ", bearing=" + bearing + "}";
    }
}
