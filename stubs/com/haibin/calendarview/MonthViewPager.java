// Stand-in for CalendarView (com.haibin.calendarview.MonthViewPager), shrunk member names as the project's
// code uses them: one page a month from the config's minimum month (c pages; b = drop and rebuild every page
// on the next data change; d = the config; h = the calendar layout; i = the week pager, j = the week bar;
// k = skip the week bar update of the next page change once). f / g / e = heights of the previous, current
// and next month page, which a(year, month) computes; it also sizes the pager to the current month when the
// month pages are not all six rows high.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import welderex.hub.CalendarConfig;
import welderex.hub.CalendarPagerAdapter;
import welderex.hub.CalendarUtil;
import welderex.hub.MonthPageChangeListener;

public class MonthViewPager extends ViewPager {
    public boolean b;
    public int c;
    public CalendarConfig d;
    public int e;
    public int f;
    public int g;
    public CalendarLayout h;
    public WeekViewPager i;
    public WeekBar j;
    public boolean k;

    public MonthViewPager(Context context) {
        super(context);
    }

    public MonthViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(CalendarConfig config, CalendarLayout layout, WeekViewPager weekPager, WeekBar weekBar) {
        d = config;
        h = layout;
        i = weekPager;
        j = weekBar;
        c = config.getMonthCount();
        setAdapter(new CalendarPagerAdapter(this, 0));
        addOnPageChangeListener(new MonthPageChangeListener(this));
        Calendar index = config.indexCalendar;
        int position = (index.getYear() - config.minYear) * 12 + index.getMonth() - config.minMonth;
        setCurrentItem(Math.max(0, Math.min(c - 1, position)), false);
        a(index.getYear(), index.getMonth());
    }

    public void a(int year, int month) {
        int itemHeight = d.calendarItemHeight;
        g = CalendarUtil.getMonthViewHeight(year, month, itemHeight, d.weekStart, d.monthViewShowMode);
        f = month == 1 ? CalendarUtil.getMonthViewHeight(year - 1, 12, itemHeight, d.weekStart, d.monthViewShowMode) : CalendarUtil.getMonthViewHeight(year, month - 1, itemHeight, d.weekStart, d.monthViewShowMode);
        e = month == 12 ? CalendarUtil.getMonthViewHeight(year + 1, 1, itemHeight, d.weekStart, d.monthViewShowMode) : CalendarUtil.getMonthViewHeight(year, month + 1, itemHeight, d.weekStart, d.monthViewShowMode);
        if (d.monthViewShowMode != 0) {
            ViewGroup.LayoutParams params = getLayoutParams();
            if (params != null) {
                params.height = g;
                setLayoutParams(params);
            }
        }
    }
}
