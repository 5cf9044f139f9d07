// Stand-in for MPAndroidChart 3.x (charts.LineChart): draws each LineDataSet as a polyline with its
// line colour and width, optional circles and value labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * Draws each set's entries as a path, clipped to the revealed width. Any mode other than STEPPED
 * gives straight segments here, unlike MPAndroidChart, which curves CUBIC_BEZIER and
 * HORIZONTAL_BEZIER lines.
 */
public class LineChart extends BarLineChartBase<LineData> {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LineData getLineData() {
        return c;
    }

    @Override
    protected void drawSets(Canvas canvas) {
        canvas.save();
        canvas.clipRect(content.left - dp(10), content.top - dp(20), content.left + (content.width() + dp(20)) * phaseX, content.bottom + dp(10));
        for (LineDataSet set : c.getDataSets()) {
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) {
                continue;
            }
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(Math.max(1f, set.x));
            Path path = new Path();
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                float x = px(e.getX());
                float y = py(yMin + (e.getY() - yMin) * phaseY);
                if (i == 0) {
                    path.moveTo(x, y);
                } else if (set.y == LineDataSet.Mode.STEPPED) {
                    Entry prev = entries.get(i - 1);
                    path.lineTo(x, py(yMin + (prev.getY() - yMin) * phaseY));
                    path.lineTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            canvas.drawPath(path, linePaint);
            ValueFormatter formatter = c.getValueFormatter();
            for (Entry e : entries) {
                float x = px(e.getX());
                float y = py(yMin + (e.getY() - yMin) * phaseY);
                if (set.E) {
                    linePaint.setStyle(Paint.Style.FILL);
                    // Every circle takes the first circle colour, unlike MPAndroidChart, which
                    // picks the circle colour by entry index.
                    linePaint.setColor(set.z.isEmpty() ? set.getColor() : set.z.get(0));
                    canvas.drawCircle(x, y, set.B, linePaint);
                    if (set.F) {
                        linePaint.setColor(set.A);
                        canvas.drawCircle(x, y, set.C, linePaint);
                    }
                }
                if (set.isDrawValuesEnabled()) {
                    mTextPaint.setColor(c.getValueTextColor());
                    mTextPaint.setTextSize(dp(c.getValueTextSize()));
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    String text = formatter != null ? formatter.getPointLabel(e) : trim(e.getY());
                    canvas.drawText(text == null ? "" : text, x, y - set.B - dp(3), mTextPaint);
                }
            }
        }
        canvas.restore();
    }

    private static String trim(float value) {
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }
}
