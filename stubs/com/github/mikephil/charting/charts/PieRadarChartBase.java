// Stand-in for MPAndroidChart 3.x (charts.PieRadarChartBase): a round chart with a start rotation angle.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;

/**
 * The rotation flag is only stored: no touch turns the chart, unlike MPAndroidChart.
 */
public abstract class PieRadarChartBase<T extends ChartData> extends Chart<T> {
    protected float mRotationAngle = 270f;
    protected boolean mRotateEnabled = true;

    public PieRadarChartBase(Context context) {
        super(context);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
        invalidate();
    }

    public boolean isRotationEnabled() {
        return mRotateEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }
}
