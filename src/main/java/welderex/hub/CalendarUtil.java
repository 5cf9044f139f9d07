package welderex.hub;

import com.haibin.calendarview.Calendar;

/**
 * Day counting of the calendar pagers: the length of a month, whether a day lies in the range a
 * CalendarConfig allows, the height of a month page and the first day of the n-th week page counted
 * from the minimum day. Months run 1-12; weekStart is a java.util.Calendar weekday.
 */
public final class CalendarUtil {

    private CalendarUtil() {
    }

    /** Days of month (1-12) in year. */
    public static int getMonthDaysCount(int year, int month) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Whether calendar lies between the config's minimum and maximum day (both included). */
    public static boolean isCalendarInRange(Calendar calendar, CalendarConfig config) {
        int day = key(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        return day >= key(config.minYear, config.minMonth, config.minDay) && day <= key(config.maxYear, config.maxMonth, config.maxDay);
    }

    private static int key(int year, int month, int day) {
        return (year * 100 + month) * 100 + day;
    }

    /**
     * The month page's height: six rows of itemHeight when mode is 0, else just the rows the month
     * takes when weeks start on weekStart.
     */
    public static int getMonthViewHeight(int year, int month, int itemHeight, int weekStart, int mode) {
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
    public static Calendar getFirstCalendarStartWithMinCalendar(int minYear, int minMonth, int minDay, int week, int weekStart) {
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
