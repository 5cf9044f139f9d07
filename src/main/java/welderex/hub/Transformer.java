package welderex.hub;

import android.graphics.Matrix;

/**
 * Maps chart values to pixels and touch pixels back to values through valueToPixel (the chart
 * sets it for the range and view port it shows; identity until then).
 */
public final class Transformer {
    public final Matrix valueToPixel = new Matrix();

    public ChartPoint pixelsForValues(float x, float y) {
        float[] pts = {x, y};
        valueToPixel.mapPoints(pts);
        return new ChartPoint(pts[0], pts[1]);
    }

    public ChartPoint valuesForTouchPoint(float x, float y) {
        float[] pts = {x, y};
        Matrix inverse = new Matrix();
        valueToPixel.invert(inverse);
        inverse.mapPoints(pts);
        return new ChartPoint(pts[0], pts[1]);
    }
}
