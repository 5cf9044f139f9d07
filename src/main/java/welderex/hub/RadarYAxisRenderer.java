/*
 * Y-axis renderer for a RadarChart. computeAxisValues turns a min–max range into evenly spaced
 * label values stored on the axis settings, and drawLabels draws those values outward from the
 * chart centre along the rotation angle. The chart field is read but never assigned here, so it
 * must be set before labels or limit lines are rendered.
 */
package welderex.hub;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.DisplayMetrics;

import com.github.mikephil.charting.charts.RadarChart;

import java.util.ArrayList;

public final class RadarYAxisRenderer extends AxisRendererBase {

    public RadarChart chart;

    public RadarYAxisRenderer(ViewPortHandler viewPortHandler, YAxisSettings yAxis, Transformer transformer) {
        super(viewPortHandler, yAxis, transformer);
    }


    @Override
    public final void computeAxisValues(float min, float max) {
        AxisSettings axis = this.axis;
        int labelCount = axis.labelCount;
        double range = Math.abs(max - min);
        // No labels, an empty range or an infinite range leaves the axis with no entries.
        if (labelCount != 0 && !(range <= 0.0) && !Double.isInfinite(range)) {
            double interval = ChartUtils.roundToNextSignificant(range / (double) labelCount);
            if (axis.granularityEnabled && interval < axis.granularity) {
                interval = axis.granularity;
            }

            double intervalMagnitude = ChartUtils.roundToNextSignificant(Math.pow(10.0, (double) ((int) Math.log10(interval))));
            // Example: with interval 70 and a magnitude of 10, 70/10 is 7, above 5, so the
            // interval widens to 100.
            if ((int) (interval / intervalMagnitude) > 5) {
                interval = Math.floor(intervalMagnitude * 10.0);
            }

            // Example: min 3, max 97 and interval 20 give first = ceil(0.15)·20 = 20 and last from
            // floor(4.85)·20 = 80, so the loop counts 20, 40, 60, 80 and n becomes 4.
            double first = interval == 0.0 ? 0.0 : Math.ceil((double) min / interval) * interval;
            double last = interval == 0.0 ? 0.0 : ChartUtils.nextUp(Math.floor((double) max / interval) * interval);
            int n = 0;
            if (interval != 0.0) {
                for (double value = first; value <= last; value += interval) {
                    ++n;
                }
            }

            // One slot past the counted values is added, so the example stores 20 through 100 and
            // axisMaximum, read from entries[n], becomes 100.
            int entryCount = n + 1;
            axis.entryCount = entryCount;
            // The array only grows, so its length can exceed entryCount; readers must stop at
            // entryCount.
            if (axis.entries.length < entryCount) {
                axis.entries = new float[entryCount];
            }

            for (int i = 0; i < entryCount; ++i) {
                // 将 -0.0 归一为 0.0
                if (first == 0.0) {
                    first = 0.0;
                }

                axis.entries[i] = (float) first;
                first += interval;
            }

            // Example: an interval of 0.25 gives ceil(0.60) = 1 decimal, and 0.05 gives ceil(1.30)
            // = 2.
            if (interval < 1.0) {
                axis.decimals = (int) Math.ceil(-Math.log10(interval));
            } else {
                axis.decimals = 0;
            }

            axis.axisMinimum = axis.entries[0];
            axis.axisMaximum = axis.entries[n];
            axis.axisRange = Math.abs(axis.axisMaximum - axis.axisMinimum);
        } else {
            axis.entries = new float[0];
            axis.entryCount = 0;
        }
    }

    @Override
    public final void renderLimitLines() {
        RadarChart chart = this.chart;
        ArrayList limitLines = yAxis.limitLines;
        // A null list returns at once. An empty one falls through to the recycle calls, and any
        // element leads to a ClassCastException.
        if (limitLines == null) {
            return;
        }
        chart.getSliceAngle();
        chart.getFactor();
        PointD center = chart.getCenterOffsets();
        PointD pOut = PointD.getInstance(0.0F, 0.0F);
        // 限制线元素类型不受支持
        if (limitLines.size() > 0) {
            limitLines.get(0).getClass();
            throw new ClassCastException();
        }
        PointD.recycleInstance(center);
        PointD.recycleInstance(pOut);
    }


    @Override
    public final void drawLabels(Canvas canvas) {
        RadarChart chart = this.chart;
        YAxisSettings yAxis = this.yAxis;
        if (yAxis.enabled && yAxis.drawLabels) {
            Paint paint = this.labelPaint;
            paint.setTypeface(null);
            paint.setTextSize(yAxis.textSize);
            paint.setColor(yAxis.textColor);

            PointD center = chart.getCenterOffsets();
            PointD pOut = PointD.getInstance(0.0F, 0.0F);
            float factor = chart.getFactor();
            // Example: entryCount 5 with both flags false gives from 1 and to 4, so entries 1 to 3
            // are drawn and the lowest and top entries are skipped.
            int from = !yAxis.drawBottomLabel ? 1 : 0;
            int to = yAxis.drawTopLabel ? yAxis.entryCount : yAxis.entryCount - 1;

            for (int i = from; i < to; ++i) {
                // The value's distance above axisMinimum, scaled by the chart factor, sets how far
                // along the rotation-angle ray the label sits. At angle 0 it lies straight right
                // of the centre, shifted a further 10 units.
                float radius = (yAxis.entries[i] - yAxis.axisMinimum) * factor;
                float rotationAngle = chart.getRotationAngle();
                DisplayMetrics metrics = ChartUtils.metrics;
                pOut.x = (float) (center.x + Math.cos(Math.toRadians((double) rotationAngle)) * (double) radius);
                pOut.y = (float) (Math.sin(Math.toRadians((double) rotationAngle)) * (double) radius + center.y);

                // 获取Y轴的标签文本
                String label = yAxis.getFormattedLabel(i);
                // 绘制Y轴的标签文本
                canvas.drawText(label, pOut.x + 10.0F, pOut.y, paint);
            }

            PointD.recycleInstance(center);
            PointD.recycleInstance(pOut);
        }
    }

}
