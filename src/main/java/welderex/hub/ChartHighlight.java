package welderex.hub;

import com.github.mikephil.charting.components.YAxis;

/**
 * One highlighted value of a chart: the entry's x and y, where it is drawn (xPx, yPx), the index of
 * its data set and the axis that set is drawn against.
 */
public final class ChartHighlight {
    public final float x;
    public final float y;
    public final float xPx;
    public final float yPx;
    public final int dataSetIndex;
    public final YAxis.AxisDependency axis;

    public ChartHighlight(float x, float y, float xPx, float yPx, int dataSetIndex, YAxis.AxisDependency axis) {
        this.x = x;
        this.y = y;
        this.xPx = xPx;
        this.yPx = yPx;
        this.dataSetIndex = dataSetIndex;
        this.axis = axis;
    }
}
