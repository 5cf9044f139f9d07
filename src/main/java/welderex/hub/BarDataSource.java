package welderex.hub;

import com.github.mikephil.charting.data.ChartData;

/**
 * A chart that shows bar data (a BarHighlighter's chart is one).
 */
public interface BarDataSource {

    ChartData getBarData();
}
