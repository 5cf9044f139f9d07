// Stand-in for CalendarView (com.haibin.calendarview.CalendarView): a plain month view — a WeekBar and a
// MonthView (classes settable with setWeekBar / setMonthView) showing the current month, the scheme
// marks of setSchemeDate, swipe left / right to change month (reported to the OnMonthChangeListener).
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int shownYear;
    private int shownMonth;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private WeekBar weekBar;
    private MonthView monthView;
    private OnMonthChangeListener monthChangeListener;
    private final GestureDetector gestures;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        curDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        shownYear = curYear;
        shownMonth = curMonth;
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                // A fling changes the month at once, with no page animation, whereas the library
                // pages between months in a ViewPager.
                if (e1 == null || Math.abs(vx) < Math.abs(vy)) {
                    return false;
                }
                if (vx < 0) {
                    scrollToNext();
                } else {
                    scrollToPre();
                }
                return true;
            }
        });
        setWeekBar(WeekBar.class);
        setMonthView(DefaultMonthView.class);
    }

    /** The month view used when none is set: MonthView's own drawing. */
    public static class DefaultMonthView extends MonthView {
        public DefaultMonthView(Context context) {
            super(context);
        }
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    public void setWeekBar(Class<?> cls) {
        WeekBar bar = (WeekBar) newView(cls);
        bar.build();
        if (weekBar != null) {
            removeView(weekBar);
        }
        weekBar = bar;
        addView(bar, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setMonthView(Class<?> cls) {
        MonthView view = (MonthView) newView(cls);
        view.owner = this;
        if (monthView != null) {
            removeView(monthView);
        }
        monthView = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        update();
    }


    private android.view.View newView(Class<?> cls) {
        try {
            return (android.view.View) cls.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + cls.getName(), e);
        }
    }

    /** Marks the days whose "yyyyMMdd" keys are in the map with the map's Calendar (scheme colour). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) {
            schemes.putAll(schemeDates);
        }
        update();
    }

    public void clearSchemeDate() {
        schemes.clear();
        update();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    /**
     * The shown month has no lower or upper bound here, whereas the library keeps scrolling within
     * its minimum and maximum year range.
     */
    public void scrollToNext() {
        shownMonth++;
        if (shownMonth > 12) {
            shownMonth = 1;
            shownYear++;
        }
        monthChanged();
    }

    public void scrollToPre() {
        shownMonth--;
        if (shownMonth < 1) {
            shownMonth = 12;
            shownYear--;
        }
        monthChanged();
    }

    private void monthChanged() {
        update();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(shownYear, shownMonth);
        }
    }

    void onDaySelected(Calendar calendar) {
        // no select listener is called by the project's code: the tap only marks the day
    }

    /** Rebuilds the shown month's days (with their scheme marks) and redraws. */
    public void update() {
        if (monthView == null) {
            return;
        }
        List<Calendar> days = new ArrayList<>();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        // Weeks always start on Sunday here, whereas the library can also start them on Monday or
        // Saturday.
        int lead = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        c.add(java.util.Calendar.DAY_OF_MONTH, -lead);
        int total = lead + daysIn(shownYear, shownMonth);
        // The grid is rounded up to whole weeks. For example, a lead of 3 plus 30 days gives 33,
        // so 35 cells in five rows. The library's default month mode always fills six rows.
        int cells = ((total + 6) / 7) * 7;
        for (int i = 0; i < cells; i++) {
            Calendar day = new Calendar();
            day.setYear(c.get(java.util.Calendar.YEAR));
            day.setMonth(c.get(java.util.Calendar.MONTH) + 1);
            day.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
            day.setWeek(c.get(java.util.Calendar.DAY_OF_WEEK) - 1);
            day.setCurrentMonth(day.getYear() == shownYear && day.getMonth() == shownMonth);
            day.setCurrentDay(day.getYear() == curYear && day.getMonth() == curMonth && day.getDay() == curDay);
            Calendar scheme = schemes.get(day.toString());
            if (scheme != null) {
                day.setSchemeColor(scheme.getSchemeColor());
                day.setScheme(scheme.getScheme());
            }
            days.add(day);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        monthView.setMonth(days);
    }

    private static int daysIn(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        gestures.onTouchEvent(ev);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
