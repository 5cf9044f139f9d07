package welderex.hub;

import java.util.ArrayList;
import java.util.Locale;

/**
 * A y axis: its label look and which labels are drawn, its limit lines, and the label text of an
 * entry (the entry's value with the axis' decimals).
 */
public class YAxisSettings extends AxisSettings {
    public ArrayList limitLines = new ArrayList();
    public boolean enabled = true;
    public boolean drawLabels = true;
    public boolean drawBottomLabel = true;
    public boolean drawTopLabel = true;
    public float textSize = ChartUtils.c(10.0f);
    public int textColor = 0xFF000000;

    public String getFormattedLabel(int index) {
        if (index < 0 || index >= entryCount) {
            return "";
        }
        return String.format(Locale.ROOT, "%." + decimals + "f", entries[index]);
    }
}
