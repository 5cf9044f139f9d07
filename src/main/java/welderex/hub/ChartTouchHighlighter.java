package welderex.hub;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the value a touch on a chart means: every data set gives its highlights at the touched x,
 * and the one nearest to the touch by getDistance wins.
 */
public abstract class ChartTouchHighlighter {
    public final BarLineChartBase chart;

    public ChartTouchHighlighter(BarLineChartBase chart) {
        this.chart = chart;
    }

    public abstract ChartHighlight getHighlight(float x, float y);

    public abstract ArrayList buildHighlightsForDataSet(ChartDataSet dataSet, int dataSetIndex, float xValue, DataSet.Rounding rounding);

    public abstract float getDistance(float x1, float y1, float x2, float y2);

    /** The highlight at xValue nearest to the touch (x, y) in pixels; null when there is none. */
    public ChartHighlight findHighlightForX(float xValue, float x, float y) {
        ChartData data = chart.getData();
        if (data == null) {
            return null;
        }
        List sets = data.getDataSets();
        ChartHighlight closest = null;
        float closestDistance = Float.MAX_VALUE;
        for (int i = 0; i < sets.size(); i++) {
            if (!(sets.get(i) instanceof ChartDataSet)) {
                continue;
            }
            for (Object o : buildHighlightsForDataSet((ChartDataSet) sets.get(i), i, xValue, DataSet.Rounding.CLOSEST)) {
                ChartHighlight highlight = (ChartHighlight) o;
                float distance = getDistance(x, y, highlight.xPx, highlight.yPx);
                if (distance < closestDistance) {
                    closestDistance = distance;
                    closest = highlight;
                }
            }
        }
        return closest;
    }
}
