/*
 * Declares a factory that turns x and y coordinates into a ChartPoint.
 */
package welderex.hub;

public interface PointFactory {
    ChartPoint createPoint(float x, float y);
}
