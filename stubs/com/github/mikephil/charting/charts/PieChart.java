// Stand-in for MPAndroidChart 3.x (charts.PieChart): draws the slices of its data (each entry's y as a
// share of the total, coloured by the set's colours), the hole, the translucent ring and the centre text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * Sums the absolute y of every entry and sweeps one slice per entry from the rotation angle, then
 * draws the ring, the hole and the centre text. The entry label and percent settings are stored,
 * but no value or entry label is drawn, unlike MPAndroidChart, which draws both by default.
 */
public class PieChart extends PieRadarChartBase<ChartData> {

    private boolean usePercentValues;
    private CharSequence centerText = "";
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private boolean drawCenterText = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private boolean drawEntryLabels = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isUsePercentValues() {
        return usePercentValues;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    /** Hole radius in percent of the pie radius. */
    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight() - extraLeft - extraRight,
                getHeight() - getPaddingTop() - getPaddingBottom() - extraTop - extraBottom);
        if (size <= 0) {
            return;
        }
        float radius = size / 2f;
        float cx = getPaddingLeft() + extraLeft + (getWidth() - getPaddingLeft() - getPaddingRight() - extraLeft - extraRight) / 2f;
        float cy = getPaddingTop() + extraTop + (getHeight() - getPaddingTop() - getPaddingBottom() - extraTop - extraBottom) / 2f;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float total = 0;
        // Every data set adds to the total, unlike MPAndroidChart, whose pie data holds a single
        // set.
        for (Object o : c.getDataSets()) {
            for (Object e : ((DataSet) o).getEntries()) {
                total += Math.abs(((Entry) e).getY());
            }
        }
        if (total > 0) {
            float angle = mRotationAngle;
            paint.setStyle(Paint.Style.FILL);
            for (Object o : c.getDataSets()) {
                DataSet set = (DataSet) o;
                List<Integer> colors = set.a;
                List entries = set.getEntries();
                for (int i = 0; i < entries.size(); i++) {
                    float sweep = Math.abs(((Entry) entries.get(i)).getY()) / total * 360f * phaseY;
                    paint.setColor(colors.isEmpty() ? Color.GRAY : colors.get(i % colors.size()));
                    canvas.drawArc(oval, angle, sweep, true, paint);
                    angle += sweep;
                }
            }
        }
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            paint.setAlpha(255);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }
        if (drawCenterText && centerText != null && centerText.length() > 0) {
            mTextPaint.setColor(Color.BLACK);
            mTextPaint.setTextSize(sp(12f));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(centerText.toString(), cx, cy - (mTextPaint.descent() + mTextPaint.ascent()) / 2f, mTextPaint);
        }
    }
}
