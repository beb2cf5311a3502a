/*
 * Geometry helpers for moving map markers: a great-circle initial bearing between two coordinates,
 * and a linear interpolator that blends latitude directly and longitude along the shorter side of
 * the antimeridian. It also holds one static polyline slot shared across callers, which the route
 * overlay replaces whenever a new route arrives.
 */
package app.map.route;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;

public class GeoUtils {

    /**
     * Initial bearing in degrees, in [0, 360), from startPoint to endPoint.
     */
    public static double bearingBetween(LatLng startPoint, LatLng endPoint) {
        double PI = 3.14159;
        double lat1 = startPoint.latitude * PI / 180;
        double long1 = startPoint.longitude * PI / 180;
        double lat2 = endPoint.latitude * PI / 180;
        double long2 = endPoint.longitude * PI / 180;

        double dLon = long2 - long1;

        // Forward-azimuth formula on radian inputs; atan2(y, x) yields the angle east of north in
        // (-π, π].
        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon);
        double brng = Math.atan2(y, x);

        brng = Math.toDegrees(brng);
        // Shifts the (-180, 180] range into [0, 360): -90 becomes 270, while 45 stays 45 after the
        // modulo.
        brng = (brng + 360) % 360;

        return brng;
    }

    /**
     * Single shared slot for the route line; whoever draws a new route must remove the old one
     * first or both stay visible.
     */
    public static Polyline polyline;

    public interface Interpolator {
        LatLng interpolate(float fraction, LatLng from, LatLng target);

        class LinearInterpolator implements Interpolator {

            @Override
            public LatLng interpolate(float fraction, LatLng from, LatLng target) {
                double lat = (target.latitude - from.latitude) * fraction + from.latitude;
                double lng0 = target.longitude - from.longitude;
                // Take the shorter way across the antimeridian.
                if (Math.abs(lng0) > 180) {
                    // From longitude 170 to -170 the raw difference -340 becomes +20, so fraction
                    // 0.5 gives 180 instead of 0.
                    lng0 -= Math.signum(lng0) * 360;
                }
                double lng = lng0 * fraction + from.longitude;
                return new LatLng(lat, lng);
            }
        }
    }
}
