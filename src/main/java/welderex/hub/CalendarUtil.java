package welderex.hub;

import com.haibin.calendarview.Calendar;

/**
 * Day counting of the calendar pagers: the length of a month and whether a day lies in the range a
 * CalendarConfig allows.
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
}
