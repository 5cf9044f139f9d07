/*
 * Holds a year, month and day of month. They are either given directly or derived from a
 * millisecond timestamp through a lazily created Calendar in the stored time zone.
 */
package welderex.hub;

import java.util.Calendar;
import java.util.TimeZone;

public final class CalendarDate {
    public Calendar calendar;
    public int dayOfMonth;
    public int month;
    public int year;
    public TimeZone timeZone;


    public CalendarDate(int year, int month, int dayOfMonth, TimeZone timeZone) {
        this.timeZone = timeZone;
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
    }

    public CalendarDate(TimeZone timeZone) {
        this.timeZone = timeZone;
        updateFromMillis(System.currentTimeMillis());
    }

    public CalendarDate() {
    }
    public final void updateFromMillis(long millis) {
        // The Calendar is built once with the zone held at that moment and reused, so a later
        // change to timeZone does not affect it.
        if (this.calendar == null) {
            this.calendar = Calendar.getInstance(this.timeZone);
        }
        this.calendar.setTimeInMillis(millis);
        // Fields 2, 1 and 5 are Calendar.MONTH, YEAR and DAY_OF_MONTH. The month is zero-based, so
        // a date in March stores 2.
        this.month = this.calendar.get(2);
        this.year = this.calendar.get(1);
        this.dayOfMonth = this.calendar.get(5);
    }

}
