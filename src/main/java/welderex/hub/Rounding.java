package welderex.hub;

/**
 * Rounds a coordinate to the nearest whole number (halves up), as IntPoint(RawPoint) needs.
 */
public abstract class Rounding {
    public static long round(double value) {
        return Math.round(value);
    }
}
