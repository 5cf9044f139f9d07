// Stand-in for MPAndroidChart 3.x (charts.BarLineChartBase): a chart with an x axis and left / right y
// axes; the drawing area is the view less padding, extra offsets and the axis label room.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;

import welderex.hub.Transformer;

/**
 * Lays out the drawing area from padding, extra offsets, legend room and x label room, then draws
 * axis lines, x labels, the subclass's sets and a legend on a Canvas. The drag and scale flags are
 * only stored, since this stub handles no touch, unlike MPAndroidChart, which pans and zooms with
 * them.
 */
public abstract class BarLineChartBase<T extends ChartData> extends Chart<T> {

    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected boolean mDragEnabled = true;
    protected boolean mScaleEnabled = true;
    protected boolean mDrawGridBackground = false;
    protected boolean mHighlightPerDragEnabled = true;
    protected final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF content = new RectF();
    protected float xMin, xMax, yMin, yMax;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return mHighlightPerDragEnabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    /** Value range: the axes' custom minimum / maximum, else the data's own. */
    protected void computeRange() {
        float dxMin = Float.MAX_VALUE, dxMax = -Float.MAX_VALUE, dyMin = Float.MAX_VALUE, dyMax = -Float.MAX_VALUE;
        for (Object o : c.getDataSets()) {
            DataSet set = (DataSet) o;
            if (set.getEntryCount() == 0) {
                continue;
            }
            dxMin = Math.min(dxMin, set.getXMin());
            dxMax = Math.max(dxMax, set.getXMax());
            dyMin = Math.min(dyMin, set.getYMin());
            dyMax = Math.max(dyMax, set.getYMax());
        }
        if (dxMin == Float.MAX_VALUE) {
            dxMin = 0;
            dxMax = 1;
            dyMin = 0;
            dyMax = 1;
        }
        xMin = mXAxis.isAxisMinCustom() ? mXAxis.getAxisMinimum() : dxMin;
        xMax = mXAxis.isAxisMaxCustom() ? mXAxis.getAxisMaximum() : dxMax;
        // The right axis' custom minimum and maximum are never read here, unlike MPAndroidChart,
        // which scales data sets bound to the right axis by that axis' own range.
        yMin = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : dyMin;
        yMax = mAxisLeft.isAxisMaxCustom() ? mAxisLeft.getAxisMaximum() : dyMax;
        if (xMax <= xMin) {
            xMax = xMin + 1;
        }
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }
    }

    /**
     * The value-to-pixel transformer of an axis (shrunk name k): maps the range shown onto the
     * drawing area as px / py do (both axes share the left axis' range here).
     */
    public Transformer k(YAxis.AxisDependency axis) {
        Transformer transformer = new Transformer();
        transformer.valueToPixel.setTranslate(-xMin, -yMin);
        transformer.valueToPixel.postScale(content.width() / (xMax - xMin), -content.height() / (yMax - yMin));
        transformer.valueToPixel.postTranslate(content.left, content.bottom);
        return transformer;
    }

    protected float px(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    protected float py(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    @Override
    protected void drawData(Canvas canvas) {
        computeRange();
        float labelRoom = mXAxis.isEnabled() ? sp(mXAxis.getTextSize()) + dp(6) : 0;
        float legendRoom = mLegend.isEnabled() ? sp(mLegend.getTextSize()) + dp(6) : 0;
        content.set(getPaddingLeft() + extraLeft + dp(8),
                getPaddingTop() + extraTop + legendRoom,
                getWidth() - getPaddingRight() - extraRight - dp(8),
                getHeight() - getPaddingBottom() - extraBottom - labelRoom);
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        drawAxes(canvas);
        drawSets(canvas);
        drawLegend(canvas);
    }

    /**
     * Only axis lines and x labels are drawn: this stub draws no grid lines and no y labels,
     * unlike MPAndroidChart, which draws both by default.
     */
    protected void drawAxes(Canvas canvas) {
        mAxisPaint.setStyle(Paint.Style.STROKE);
        if (mXAxis.isEnabled()) {
            float axisY = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? content.top : content.bottom;
            if (mXAxis.isDrawAxisLineEnabled()) {
                mAxisPaint.setColor(mXAxis.getAxisLineColor());
                mAxisPaint.setStrokeWidth(dp(mXAxis.getAxisLineWidth()));
                canvas.drawLine(content.left, axisY, content.right, axisY, mAxisPaint);
            }
            mTextPaint.setColor(mXAxis.getTextColor());
            mTextPaint.setTextSize(sp(mXAxis.getTextSize()));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            float step = mXAxis.getGranularity() > 0 ? mXAxis.getGranularity() : 1f;
            float first = (float) Math.ceil(xMin / step) * step;
            int guard = 0;
            for (float x = first; x <= xMax && guard < 200; x += step, guard++) {
                String label = mXAxis.getFormattedLabel(x);
                float ty = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? content.top - dp(4) : content.bottom + sp(mXAxis.getTextSize()) + dp(2);
                canvas.drawText(label == null ? "" : label, px(x), ty, mTextPaint);
            }
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            mAxisPaint.setColor(mAxisLeft.getAxisLineColor());
            mAxisPaint.setStrokeWidth(dp(mAxisLeft.getAxisLineWidth()));
            canvas.drawLine(content.left, content.top, content.left, content.bottom, mAxisPaint);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            mAxisPaint.setColor(mAxisRight.getAxisLineColor());
            mAxisPaint.setStrokeWidth(dp(mAxisRight.getAxisLineWidth()));
            canvas.drawLine(content.right, content.top, content.right, content.bottom, mAxisPaint);
        }
    }

    protected abstract void drawSets(Canvas canvas);

    protected void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled()) {
            return;
        }
        mTextPaint.setTextSize(sp(mLegend.getTextSize()));
        mTextPaint.setColor(mLegend.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        float box = sp(mLegend.getTextSize()) * 0.8f;
        float gap = dp(mLegend.getXEntrySpace());
        float total = 0;
        for (Object o : c.getDataSets()) {
            String label = ((DataSet) o).getLabel();
            total += box + dp(4) + mTextPaint.measureText(label == null ? "" : label) + gap;
        }
        float x;
        switch (mLegend.getHorizontalAlignment()) {
            case RIGHT:
                x = getWidth() - getPaddingRight() - extraRight - total;
                break;
            case CENTER:
                x = (getWidth() - total) / 2f;
                break;
            default:
                x = getPaddingLeft() + extraLeft;
                break;
        }
        float y = mLegend.getVerticalAlignment() == com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.BOTTOM
                ? getHeight() - getPaddingBottom() - dp(2)
                : getPaddingTop() + extraTop + sp(mLegend.getTextSize());
        Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (Object o : c.getDataSets()) {
            DataSet set = (DataSet) o;
            boxPaint.setColor(set.getColor());
            canvas.drawRect(x, y - box, x + box, y, boxPaint);
            x += box + dp(4);
            String label = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(label, x, y, mTextPaint);
            x += mTextPaint.measureText(label) + gap;
        }
    }
}
