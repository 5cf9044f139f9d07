// Stand-in for MPAndroidChart 3.x (data.DataSet): a labelled list of entries with its colours
// (shrinker-renamed fields as the project's code uses them: a = colours, b = value colours,
// d = axis dependency).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {

    public enum Rounding { UP, DOWN, CLOSEST }

    /** Colours of the set (the first draws the line). */
    public List<Integer> a = new ArrayList<>();
    /** Colours of the value labels. */
    public List<Integer> b = new ArrayList<>();
    /** Axis the set is drawn against. */
    public YAxis.AxisDependency d = YAxis.AxisDependency.LEFT;

    protected List<T> mEntries;
    private String label;
    private boolean drawValues = true;

    public DataSet(List<T> entries, String label) {
        this.mEntries = entries == null ? new ArrayList<T>() : entries;
        this.label = label;
        a.add(Color.rgb(140, 234, 255));
        b.add(Color.BLACK);
    }

    public List<T> getEntries() {
        return mEntries;
    }

    public int getEntryCount() {
        return mEntries.size();
    }

    public T getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getColor() {
        return a.isEmpty() ? Color.BLACK : a.get(0);
    }

    public int getValueTextColor() {
        return b.isEmpty() ? Color.BLACK : b.get(0);
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (T e : mEntries) {
            min = Math.min(min, e.getY());
        }
        return min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T e : mEntries) {
            max = Math.max(max, e.getY());
        }
        return max;
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (T e : mEntries) {
            min = Math.min(min, e.getX());
        }
        return min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (T e : mEntries) {
            max = Math.max(max, e.getX());
        }
        return max;
    }
}
