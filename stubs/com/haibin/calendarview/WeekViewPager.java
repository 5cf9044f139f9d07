// Stand-in for CalendarView (com.haibin.calendarview.WeekViewPager), shrunk member names as the project's
// code uses them: one page a week from the config's minimum day to its maximum (c pages; b = drop and
// rebuild every page on the next data change; d = the config; e = the calendar layout). a(day) moves to the
// week holding the day and marks it.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import welderex.hub.CalendarConfig;
import welderex.hub.CalendarPagerAdapter;
import welderex.hub.CalendarUtil;
import welderex.hub.WeekCalendarView;

public class WeekViewPager extends ViewPager {
    public boolean b;
    public int c;
    public CalendarConfig d;
    public CalendarLayout e;

    public WeekViewPager(Context context) {
        super(context);
    }

    public WeekViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(CalendarConfig config, CalendarLayout layout) {
        d = config;
        e = layout;
        Calendar last = config.getMaxRangeCalendar();
        c = weekOf(last) + 1;
        setAdapter(new CalendarPagerAdapter(this, 1));
        a(config.indexCalendar);
    }

    /** 0-based week page holding day. */
    private int weekOf(Calendar day) {
        Calendar first = CalendarUtil.getFirstCalendarStartWithMinCalendar(d.minYear, d.minMonth, d.minDay, 1, d.weekStart);
        java.util.Calendar from = java.util.Calendar.getInstance();
        from.clear();
        from.set(first.getYear(), first.getMonth() - 1, first.getDay());
        java.util.Calendar to = java.util.Calendar.getInstance();
        to.clear();
        to.set(day.getYear(), day.getMonth() - 1, day.getDay());
        long days = Math.round((to.getTimeInMillis() - from.getTimeInMillis()) / 86400000.0);
        return (int) (days / 7);
    }

    public void a(Calendar day) {
        if (d == null || day == null) {
            return;
        }
        int position = Math.max(0, Math.min(c - 1, weekOf(day)));
        setCurrentItem(position, false);
        WeekCalendarView page = (WeekCalendarView) findViewWithTag(Integer.valueOf(position));
        if (page != null) {
            page.setSelectedCalendar(day);
        }
    }
}
