/*
 * Stand-in for Google Maps' com.google.android.gms.maps.OnMapReadyCallback (play-services-maps),
 * whose map is drawn by Google Play services: told when a map stand-in is ready. Written from its
 * callers.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
