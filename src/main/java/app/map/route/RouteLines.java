package app.map.route;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.List;

/**
 * Builds the options of the route line drawn on the home and trip maps.
 */
public final class RouteLines {

    private RouteLines() {
    }

    /**
     * A line through all points in order, width in pixels and an ARGB color. The context is not
     * needed to build the options; callers pass it, possibly null.
     */
    public static PolylineOptions polylineOptions(Context context, List<LatLng> points, int width, int color) {
        // addAll keeps the list order, so the points must run from start to end. An empty list
        // draws no line.
        return new PolylineOptions().addAll(points).width(width).color(color);
    }
}
