/*
 * Part of the backend stand-in (see BackendServer): distances and routes. No road network is
 * rebuilt: a route is the great-circle line between the two points, lengthened by a road factor
 * and driven at a city speed.
 */
package backend;

import java.util.ArrayList;
import java.util.List;

final class Geo {
    static final double EARTH_RADIUS_M = 6371000;
    /** Roads are about this much longer than the straight line. */
    static final double ROAD_FACTOR = 1.3;
    static final double CITY_SPEED_M_PER_S = 25 / 3.6;
    static final int SEGMENTS = 10;

    private Geo() {
    }

    static final class Route {
        final List<double[]> points;
        final double meters;
        final double seconds;

        Route(List<double[]> points, double meters) {
            this.points = points;
            this.meters = meters;
            this.seconds = meters / CITY_SPEED_M_PER_S;
        }
    }

    static double meters(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * EARTH_RADIUS_M * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Points as {lat, lng} from start to end. */
    static Route route(double lat1, double lng1, double lat2, double lng2) {
        List<double[]> points = new ArrayList<>();
        for (int i = 0; i <= SEGMENTS; i++) {
            double t = (double) i / SEGMENTS;
            points.add(new double[]{lat1 + (lat2 - lat1) * t, lng1 + (lng2 - lng1) * t});
        }
        return new Route(points, meters(lat1, lng1, lat2, lng2) * ROAD_FACTOR);
    }
}
