package welderex.hub;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * A chart data set that a ChartTouchHighlighter builds highlights for, with the axis it is drawn
 * against.
 */
public abstract class ChartDataSet<T extends Entry> extends DataSet<T> {
    public YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;

    public ChartDataSet(List<T> entries, String label) {
        super(entries, label);
    }
}
