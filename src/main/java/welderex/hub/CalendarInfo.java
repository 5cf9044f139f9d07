package welderex.hub;

import com.haibin.calendarview.Calendar;

/**
 * Fills in what a calendar day derives from its date: its weekday (0 = Sunday).
 */
public final class CalendarInfo {

    private CalendarInfo() {
    }

    public static void populate(Calendar calendar) {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        calendar.setWeek(date.get(java.util.Calendar.DAY_OF_WEEK) - 1);
    }
}
