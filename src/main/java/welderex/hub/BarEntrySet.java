package welderex.hub;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries of a bar data set, looked up by their x value.
 */
public class BarEntrySet extends ChartDataSet<Entry> {

    public BarEntrySet(List<Entry> entries, String label) {
        super(entries, label);
    }

    /** Every entry whose x is exactly xValue. */
    public ArrayList getEntriesForX(float xValue) {
        ArrayList result = new ArrayList();
        for (Entry entry : getEntries()) {
            if (entry.getX() == xValue) {
                result.add(entry);
            }
        }
        return result;
    }

    /**
     * The entry at xValue or, failing that, the one nearest to it on the rounding's side (UP: the
     * nearest above, DOWN: the nearest below, CLOSEST: either); among entries with that x, the one
     * whose y is closest to closestToY (any of them when closestToY is NaN). Null when none fits.
     */
    public Entry getEntryForX(float xValue, float closestToY, DataSet.Rounding rounding) {
        Entry best = null;
        for (Entry entry : getEntries()) {
            float dx = entry.getX() - xValue;
            if ((rounding == DataSet.Rounding.UP && dx < 0) || (rounding == DataSet.Rounding.DOWN && dx > 0)) {
                continue;
            }
            if (best == null) {
                best = entry;
                continue;
            }
            float bestDx = Math.abs(best.getX() - xValue);
            if (Math.abs(dx) < bestDx) {
                best = entry;
            } else if (Math.abs(dx) == bestDx && !Float.isNaN(closestToY)
                    && Math.abs(entry.getY() - closestToY) < Math.abs(best.getY() - closestToY)) {
                best = entry;
            }
        }
        return best;
    }
}
