/*
 * Stand-in for Google Maps' com.google.android.gms.maps.model.Polyline (play-services-maps), whose
 * map is drawn by Google Play services: a line kept by the GoogleMap stand-in. Nothing is drawn.
 * Written from its callers.
 */
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final List<Polyline> onMap;
    private final List<LatLng> points;
    private float width;
    private int color;

    /** Made by GoogleMap.addPolyline, which passes the list of the map's polylines. */
    public Polyline(PolylineOptions options, List<Polyline> onMap) {
        this.onMap = onMap;
        points = new ArrayList<>(options.getPoints());
        width = options.getWidth();
        color = options.getColor();
    }

    /** A copy: changing it does not change the line. */
    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void remove() {
        onMap.remove(this);
    }
}
