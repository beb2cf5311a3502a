/*
 * Stand-in for Google Maps' com.google.android.gms.maps.CameraUpdate (play-services-maps), whose
 * map is drawn by Google Play services: a camera move, turned into a new CameraPosition by the
 * GoogleMap stand-in. Written from its callers.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    /** Gives the camera after the move, from the camera before it. */
    interface Move {
        CameraPosition apply(CameraPosition current);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
