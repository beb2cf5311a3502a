/*
 * Stand-in for Google Maps' com.google.android.gms.maps.model.BitmapDescriptor (play-services-maps),
 * whose map is drawn by Google Play services: names the image of a marker (a bitmap or a drawable
 * resource). Nothing is drawn. Written from its callers.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final Bitmap bitmap;
    final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }
}
