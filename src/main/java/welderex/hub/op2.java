package welderex.hub;

import com.haibin.calendarview.Calendar;

/**
 * Calendar pager arithmetic: the height of a month page (f) and the first day of the n-th week
 * page counted from the minimum day (b). Months run 1-12; weekStart is a java.util.Calendar weekday.
 */
public final class op2 {

    private op2() {
    }

    /**
     * The month page's height: six rows of itemHeight when mode is 0, else just the rows the month
     * takes when weeks start on weekStart.
     */
    public static int f(int year, int month, int itemHeight, int weekStart, int mode) {
        if (mode == 0) {
            return 6 * itemHeight;
        }
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int lead = (first.get(java.util.Calendar.DAY_OF_WEEK) - weekStart + 7) % 7;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        return (lead + days + 6) / 7 * itemHeight;
    }

    /** The first day of week number week (1 = the week holding the minimum day). */
    public static Calendar b(int minYear, int minMonth, int minDay, int week, int weekStart) {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(minYear, minMonth - 1, minDay);
        while (date.get(java.util.Calendar.DAY_OF_WEEK) != weekStart) {
            date.add(java.util.Calendar.DAY_OF_MONTH, -1);
        }
        date.add(java.util.Calendar.DAY_OF_MONTH, (week - 1) * 7);
        Calendar calendar = new Calendar();
        calendar.setYear(date.get(java.util.Calendar.YEAR));
        calendar.setMonth(date.get(java.util.Calendar.MONTH) + 1);
        calendar.setDay(date.get(java.util.Calendar.DAY_OF_MONTH));
        return calendar;
    }
}
