// Stand-in for MPAndroidChart 3.x (charts.RadarChart): draws each data set as a closed polygon over a
// web of spokes (one spoke per entry), scaled to the largest value.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;

import welderex.hub.PointD;

public class RadarChart extends PieRadarChartBase<ChartData> {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Degrees between two spokes (one spoke per entry of the largest data set). */
    public float getSliceAngle() {
        int spokes = 0;
        if (c != null) {
            for (Object o : c.getDataSets()) {
                spokes = Math.max(spokes, ((DataSet) o).getEntryCount());
            }
        }
        return spokes == 0 ? 0f : 360f / spokes;
    }

    /** Pixels per value unit along a spoke (the web's radius over the largest value). */
    public float getFactor() {
        float radius = Math.min(getWidth(), getHeight()) / 2f - dp(10);
        float max = 0;
        if (c != null) {
            for (Object o : c.getDataSets()) {
                max = Math.max(max, ((DataSet) o).getYMax());
            }
        }
        return max <= 0 || radius <= 0 ? 0f : radius / max;
    }

    /** The centre of the web, in pixels (a pooled point: hand it back with recycleInstance). */
    public PointD getCenterOffsets() {
        return PointD.getInstance(getWidth() / 2f, getHeight() / 2f);
    }

    @Override
    protected void drawData(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f - dp(10);
        if (radius <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        int spokes = 0;
        float max = 0;
        for (Object o : c.getDataSets()) {
            DataSet set = (DataSet) o;
            spokes = Math.max(spokes, set.getEntryCount());
            max = Math.max(max, set.getYMax());
        }
        if (spokes < 3 || max <= 0) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.LTGRAY);
        for (int i = 0; i < spokes; i++) {
            double a = Math.toRadians(mRotationAngle + 360.0 * i / spokes);
            canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(a)), cy + (float) (radius * Math.sin(a)), paint);
        }
        for (Object o : c.getDataSets()) {
            DataSet set = (DataSet) o;
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                float r = set.getEntryForIndex(i).getY() / max * radius * phaseY;
                double a = Math.toRadians(mRotationAngle + 360.0 * i / spokes);
                float x = cx + (float) (r * Math.cos(a));
                float y = cy + (float) (r * Math.sin(a));
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
        }
    }
}
