/*
 * Page class for MaterialCalendarView that overrides the fill, comparison and row-count methods of
 * its library base class.
 */
package welderex.hub;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.ArrayList;
import java.util.Calendar;

public final class WeekCalendarPageAdapter extends com.prolificinteractive.materialcalendarview.b {
    @Override // com.prolificinteractive.materialcalendarview.b
    public final void b(ArrayList arrayList, Calendar calendar) {
        // Calls a once for each cell of a 6 by 7 grid, 42 calls in all, passing the same list and
        // calendar each time.
        for (int i = 0; i < 6; i++) {
            for (int i2 = 0; i2 < 7; i2++) {
                a(arrayList, calendar);
            }
        }
    }

    @Override // com.prolificinteractive.materialcalendarview.b
    public final boolean c(CalendarDay calendarDay) {
        CalendarDay calendarDay2 = calendarDay;
        // Compares only the c field of the given day with that of the page's first view day.
        return calendarDay2.c == getFirstViewDay().c;
    }

    @Override // com.prolificinteractive.materialcalendarview.b
    public final int getRows() {
        return 7;
    }

    /**
     * All three arguments go unchanged to the base constructor.
     */
    public WeekCalendarPageAdapter(MaterialCalendarView materialCalendarView, CalendarDay calendarDay, int i) {
        super(materialCalendarView, calendarDay, i);
    }
}
