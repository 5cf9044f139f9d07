// Stand-in for MPAndroidChart 3.x (data.LineData): the line data sets of a LineChart (null sets are left out).
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {
    public LineData(LineDataSet... dataSets) {
        super(dataSets);
    }
}
