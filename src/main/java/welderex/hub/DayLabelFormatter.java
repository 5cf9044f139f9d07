/*
 * Single-method contract that turns a CalendarDay into the label text to show.
 */
package welderex.hub;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public interface DayLabelFormatter {

    public CharSequence formatLabel(CalendarDay day);
}
