// Stand-in for MPAndroidChart 3.x (formatter.ValueFormatter): turns a value into label text; axis labels
// and value labels default to getFormattedValue.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    public String getPointLabel(com.github.mikephil.charting.data.Entry entry) {
        return getFormattedValue(entry.getY());
    }
}
