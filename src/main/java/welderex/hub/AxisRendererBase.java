package welderex.hub;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Renders one y axis of a chart: computes its label values from the range shown, draws its labels
 * with labelPaint and its limit lines.
 */
public abstract class AxisRendererBase {
    public final ViewPortHandler viewPortHandler;
    public final AxisSettings axis;
    public final YAxisSettings yAxis;
    public final Transformer transformer;
    public final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AxisRendererBase(ViewPortHandler viewPortHandler, YAxisSettings yAxis, Transformer transformer) {
        this.viewPortHandler = viewPortHandler;
        this.axis = yAxis;
        this.yAxis = yAxis;
        this.transformer = transformer;
    }

    public abstract void computeAxisValues(float min, float max);

    public abstract void renderLimitLines();

    public abstract void drawLabels(Canvas canvas);
}
