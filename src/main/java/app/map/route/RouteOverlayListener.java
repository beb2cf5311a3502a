/*
 * Turns a route response into a polyline on the given map, replacing any line drawn earlier
 * through the shared GeoUtils.polyline slot. A null Routes payload leaves the map unchanged, and
 * failures do nothing.
 */
package app.map.route;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.draverel.rider.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import app.network.model.Routes;
import app.network.result.FailureResult;
import app.network.result.SuccessResult;
import app.rider.remote.ResponseListener;

import java.util.ArrayList;

public final class RouteOverlayListener implements ResponseListener {
    public final Context context;
    public final GoogleMap map;

    public RouteOverlayListener(GoogleMap map, Context context) {
        this.map = map;
        this.context = context;
    }

    @Override
    public void onSuccess(SuccessResult result) {
        // The cast assumes the response object is a Routes; any other type throws
        // ClassCastException.
        Routes routes = (Routes) result.getResponse();
        if (routes != null) {
            ArrayList<LatLng> points = new ArrayList<>();
            // Coordinates come as [longitude, latitude] pairs.
            for (int i = 0; i < routes.getData().getPoints().getCoordinates().size(); i++) {
                // Index 1 becomes latitude and index 0 longitude, e.g. [77.6, 12.9] becomes
                // LatLng(12.9, 77.6).
                points.add(new LatLng(routes.getData().getPoints().getCoordinates().get(i).get(1), routes.getData().getPoints().getCoordinates().get(i).get(0)));
            }
            // Removing the previous line first keeps only the latest route on screen.
            if (GeoUtils.polyline != null) {
                GeoUtils.polyline.remove();
                GeoUtils.polyline = null;
            }
            // Width 6 and the app background colour go to RouteLines.polylineOptions; the returned
            // Polyline is stored so the next response can remove it.
            GeoUtils.polyline = map.addPolyline(RouteLines.polylineOptions(context, points, 6, ContextCompat.getColor(context, R.color.appBgcolor)));
        }
    }

    @Override
    public void onFailure(FailureResult result) {

    }
}
