package welderex.hub;

import com.prolificinteractive.materialcalendarview.CalendarDay;

/**
 * One page a month, from the month of min to the month of max; each page's day is the 1st of its
 * month, and a day outside the range gives the nearest end page.
 */
public final class MonthRangeIndex implements DayRangeIndex {
    private final CalendarDay min;
    private final int count;

    public MonthRangeIndex(CalendarDay min, CalendarDay max) {
        this.min = CalendarDay.from(min.getYear(), min.getMonth(), 1);
        this.count = months(max) + 1;
    }

    private int months(CalendarDay day) {
        return (day.getYear() - min.getYear()) * 12 + day.getMonth() - min.getMonth();
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public CalendarDay getItem(int position) {
        int month = min.getMonth() + position;
        return CalendarDay.from(min.getYear() + Math.floorDiv(month, 12), Math.floorMod(month, 12), 1);
    }

    @Override
    public int a(CalendarDay day) {
        return Math.max(0, Math.min(count - 1, months(day)));
    }
}
