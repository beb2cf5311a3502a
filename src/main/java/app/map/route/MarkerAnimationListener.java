/*
 * Moves a map marker along one straight segment while a ValueAnimator runs: each frame reads the
 * animated fraction, interpolates a position, then moves, centers and rotates the marker. Start,
 * end, interpolator and marker are fixed at construction, so one listener serves one segment.
 */
package app.map.route;

import android.animation.ValueAnimator;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public final class MarkerAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final LatLng start, end;
    public final GeoUtils.Interpolator interpolator;
    public final Marker marker;

    public MarkerAnimationListener(LatLng start, LatLng end, GeoUtils.Interpolator interpolator, Marker marker) {
        this.start = start;
        this.end = end;
        this.interpolator = interpolator;
        this.marker = marker;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {

        float fraction = animation.getAnimatedFraction();
        System.out.println("fractionanim : " + fraction);
        // Arguments go in as (end, start), so fraction 0 places the marker at end and fraction 1
        // at start.
        onUpdate(interpolator.interpolate(fraction, end, start));

    }

    private void onUpdate(LatLng value) {
        double startLng = start.longitude;
        double endLng = end.longitude;
        marker.setPosition(value);
        marker.setAnchor(0.5f, 0.5f);
        // Rotation is the bearing from end to start and is the same on every frame, since neither
        // point changes.
        marker.setRotation((float) GeoUtils.bearingBetween(end, start));
        System.out.println(new StringBuilder().append("bearing").append((float) GeoUtils.bearingBetween(end, start)).toString());
    }
}
