/*
 * Stand-in for Google Maps' com.google.android.gms.maps.CameraUpdateFactory (play-services-maps),
 * whose map is drawn by Google Play services: builds the camera moves that the app calls for.
 * Bounds are fitted in Web Mercator on a world 256 dp wide at zoom 0. Written from its callers.
 */
package com.google.android.gms.maps;

import android.content.res.Resources;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    /**
     * Fixed limits here; the real map's zoom range depends on map type and place.
     */
    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        if (position == null) throw new NullPointerException("CameraPosition must not be null.");
        return new CameraUpdate(current -> position);
    }

    public static CameraUpdate newLatLng(final LatLng latLng) {
        if (latLng == null) throw new NullPointerException("latLng must not be null.");
        return new CameraUpdate(current -> new CameraPosition(latLng, current.zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        if (latLng == null) throw new NullPointerException("latLng must not be null.");
        return new CameraUpdate(current -> new CameraPosition(latLng, clampZoom(zoom), current.tilt, current.bearing));
    }

    /**
     * Centres the bounds in a width x height pixel area less padding on each side, at the
     * largest zoom that shows them whole; tilt and bearing go back to 0.
     */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int width, final int height,
                                               final int padding) {
        if (bounds == null) throw new NullPointerException("bounds must not be null.");
        return new CameraUpdate(current -> {
            double west = bounds.southwest.longitude;
            double east = bounds.northeast.longitude;
            if (east < west) east += 360.0; // the bounds cross the antimeridian
            double xSpan = (east - west) / 360.0;
            double ySpan = mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude);
            double worldAtZoom0 = 256.0 * Resources.getSystem().getDisplayMetrics().density;
            double innerWidth = Math.max(1, width - 2 * padding);
            double innerHeight = Math.max(1, height - 2 * padding);
            double zoom = MAX_ZOOM;
            if (xSpan > 0) zoom = Math.min(zoom, log2(innerWidth / (worldAtZoom0 * xSpan)));
            if (ySpan > 0) zoom = Math.min(zoom, log2(innerHeight / (worldAtZoom0 * ySpan)));
            double centreY = (mercatorY(bounds.northeast.latitude) + mercatorY(bounds.southwest.latitude)) / 2;
            LatLng centre = new LatLng(latitudeOf(centreY), (west + east) / 2);
            return new CameraPosition(centre, clampZoom((float) zoom), 0f, 0f);
        });
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    /** Web Mercator y of a latitude, in world widths (one turn = 1). */
    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude))));
        return Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double latitudeOf(double mercatorY) {
        return Math.toDegrees(Math.atan(Math.sinh(mercatorY * 2 * Math.PI)));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
