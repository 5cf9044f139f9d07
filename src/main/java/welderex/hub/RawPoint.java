package welderex.hub;

/**
 * A point with fractional coordinates; IntPoint rounds it.
 */
public final class RawPoint {
    public final double x;
    public final double y;

    public RawPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
