/*
 * Turns chart touches into bar highlights. getHighlight converts the touch through the left axis
 * transformer and hands the resulting value, with the raw coordinates, to findHighlightForX.
 * buildHighlightsForDataSet gathers every entry at the searched x value, falling back to the
 * nearest entry's value when none matches exactly. getDistance compares only the vertical
 * difference.
 */
package welderex.hub;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.Iterator;

public final class BarHighlighter extends ChartTouchHighlighter {
    public BarHighlighter(BarLineChartBase barLineChartBase) {
        super(barLineChartBase);
    }

    @Override
    public final ChartHighlight getHighlight(float x, float y) {
        BarLineChartBase barLineChartBase = this.chart;
        ((BarDataSource) barLineChartBase).getBarData();
        // valuesForTouchPoint receives y before x, and the y component of its result becomes the x
        // value searched for.
        return findHighlightForX((float) barLineChartBase.k(YAxis.AxisDependency.LEFT).valuesForTouchPoint(y, x).y, y, x);
    }

    @Override
    public final ArrayList buildHighlightsForDataSet(ChartDataSet dataSet, int dataSetIndex, float xValue, DataSet.Rounding rounding) {
        ArrayList highlights = new ArrayList();
        BarEntrySet entrySet = (BarEntrySet) dataSet;
        ArrayList entries = entrySet.getEntriesForX(xValue);
        if (entries.size() == 0) {
            // NaN leaves the second lookup value open, so only xValue and the rounding rule choose
            // the closest entry.
            Entry closest = entrySet.getEntryForX(xValue, Float.NaN, rounding);
            if (closest != null) {
                // Querying again with the closest entry's b() value collects all entries that
                // share it, not just the one found.
                entries = entrySet.getEntriesForX(closest.b());
            }
        }
        if (entries.size() == 0) {
            return highlights;
        }
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            Entry entry = (Entry) it.next();
            ChartPoint point = ((BarLineChartBase) ((BarDataSource) this.chart)).k(entrySet.axisDependency).pixelsForValues(entry.c(), entry.b());
            // Each highlight records b() then c(), while pixelsForValues was given them the other
            // way round, c() first.
            highlights.add(new ChartHighlight(entry.b(), entry.c(), (float) point.x, (float) point.y, dataSetIndex, entrySet.axisDependency));
        }
        return highlights;
    }

    @Override
    public final float getDistance(float x1, float y1, float x2, float y2) {
        // Only the y difference counts: for points (0, 5) and (100, 2) the result is 3.
        return Math.abs(y1 - y2);
    }
}
