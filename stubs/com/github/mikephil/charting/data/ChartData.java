// Stand-in for MPAndroidChart 3.x (data.ChartData): the data sets a chart draws, with value label style.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {
    protected final List<T> mDataSets = new ArrayList<>();
    protected int valueTextColor = Color.BLACK;
    protected float valueTextSize = 9f;
    protected ValueFormatter valueFormatter;
    protected boolean drawValues = true;

    @SafeVarargs
    protected ChartData(T... dataSets) {
        if (dataSets != null) {
            for (T set : dataSets) {
                if (set != null) {
                    mDataSets.add(set);
                }
            }
        }
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    /**
     * Colour, size and formatter are only kept on this object here, whereas MPAndroidChart passes
     * each of them on to every data set, as setDrawValues below does.
     */
    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    /** Value label size in dp. */
    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
        for (T set : mDataSets) {
            set.setDrawValues(enabled);
        }
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }
}
