package welderex.hub;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

/**
 * What the calendar pagers share: the day range (months 1-12), the first weekday (a
 * java.util.Calendar weekday), the page view classes, how month pages are sized
 * (monthViewShowMode 0 = always six rows) and selected (selectMode 0 = a day is always selected;
 * defaultSelectMode picks which), today, the selected day and the day the pages are at
 * (indexCalendar), and who hears of month changes.
 */
public final class CalendarConfig {
    public int minYear = 1971;
    public int minMonth = 1;
    public int minDay = 1;
    public int maxYear = 2055;
    public int maxMonth = 12;
    public int maxDay = 31;
    public int weekStart = java.util.Calendar.SUNDAY;
    public int monthViewShowMode;
    public int selectMode;
    public int defaultSelectMode;
    public int calendarItemHeight = (int) ChartUtils.c(46.0f);
    public Class monthViewClass = oy.class;
    public Class weekViewClass = yy.class;
    public final Calendar currentDate;
    public Calendar selectedCalendar;
    public Calendar indexCalendar;
    public Calendar lastSelectedCalendar;
    public CalendarView.OnMonthChangeListener monthChangeListener;

    public CalendarConfig() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        currentDate = day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
        selectedCalendar = getCurrentCalendar();
        indexCalendar = selectedCalendar;
    }

    private Calendar day(int year, int month, int dayOfMonth) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(dayOfMonth);
        if (currentDate != null) {
            calendar.setCurrentMonth(year == currentDate.getYear() && month == currentDate.getMonth());
            calendar.setCurrentDay(calendar.equals(currentDate));
        } else {
            calendar.setCurrentMonth(true);
            calendar.setCurrentDay(true);
        }
        CalendarInfo.populate(calendar);
        return calendar;
    }

    /** A new Calendar of today. */
    public Calendar getCurrentCalendar() {
        return day(currentDate.getYear(), currentDate.getMonth(), currentDate.getDay());
    }

    public Calendar getMinRangeCalendar() {
        return day(minYear, minMonth, minDay);
    }

    public Calendar getMaxRangeCalendar() {
        return day(maxYear, maxMonth, Math.min(maxDay, CalendarUtil.getMonthDaysCount(maxYear, maxMonth)));
    }

    /** Months from the minimum month to the maximum month, both counted. */
    public int getMonthCount() {
        return (maxYear - minYear) * 12 + maxMonth - minMonth + 1;
    }

    /** Marks the selected day as in today's month / as today, as the pages draw it. */
    public void updateSelection() {
        if (selectedCalendar != null) {
            selectedCalendar.setCurrentMonth(selectedCalendar.getYear() == currentDate.getYear() && selectedCalendar.getMonth() == currentDate.getMonth());
            selectedCalendar.setCurrentDay(selectedCalendar.equals(currentDate));
        }
    }
}
