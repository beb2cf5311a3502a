package app.math;

/**
 * Angle arithmetic for the service-area test in app.util.ZoneBoundaries.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /**
     * Wraps n into [min, max): a value already inside is returned as it is, any other is shifted
     * by whole multiples of (max - min).
     */
    public static double wrap(double n, double min, double max) {
        if (n >= min && n < max) return n;
        double span = max - min;
        // Double % keeps the sign of n - min, so adding span lifts negatives. Example: wrap(-190,
        // -180, 180) = 170.
        return ((n - min) % span + span) % span + min;
    }
}
