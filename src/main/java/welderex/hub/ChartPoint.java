package welderex.hub;

/**
 * A point on a chart, in values or in pixels; a PointFactory makes it and BarHighlighter reads
 * x and y of the pixel point an entry maps to.
 */
public class ChartPoint {
    public double x;
    public double y;

    public ChartPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
