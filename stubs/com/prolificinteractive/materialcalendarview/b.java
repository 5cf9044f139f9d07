// Stand-in for Material-CalendarView's page view (com.prolificinteractive.materialcalendarview.b, a shrunk
// name): one pager page, a grid 7 days wide and getRows() rows high; the first row names the week days,
// the rest are the day cells that the page kind adds in b(list, calendar) one at a time with a(list, calendar).
// A day the page does not own (c(day) false) is shown greyed.
package com.prolificinteractive.materialcalendarview;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;

public abstract class b extends ViewGroup {
    private final MaterialCalendarView widget;
    private final CalendarDay firstViewDay;
    private final ArrayList dayViews = new ArrayList();

    public b(MaterialCalendarView widget, CalendarDay firstViewDay, int firstDayOfWeek) {
        super(widget.getContext());
        this.widget = widget;
        this.firstViewDay = firstViewDay;
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(firstViewDay.getYear(), firstViewDay.getMonth(), firstViewDay.getDay());
        calendar.setFirstDayOfWeek(firstDayOfWeek);
        String[] names = new DateFormatSymbols().getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            addView(cell(names[(firstDayOfWeek - 1 + i) % 7 + 1], Color.GRAY));
        }
        while (calendar.get(Calendar.DAY_OF_WEEK) != firstDayOfWeek) {
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }
        b(dayViews, calendar);
    }

    /** Adds the page's day cells, starting at calendar (the first shown day). */
    public abstract void b(ArrayList list, Calendar calendar);

    /** Whether the day belongs to this page (others are shown greyed). */
    public abstract boolean c(CalendarDay day);

    /** Rows of the grid, the week-name row included. */
    public abstract int getRows();

    public CalendarDay getFirstViewDay() {
        return firstViewDay;
    }

    /** Adds the cell of calendar's day to the page and to list, then moves calendar one day on. */
    public void a(ArrayList list, Calendar calendar) {
        CalendarDay day = CalendarDay.from(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        TextView view = cell(String.valueOf(day.getDay()), c(day) ? Color.BLACK : Color.LTGRAY);
        view.setTag(day);
        list.add(view);
        addView(view);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
    }

    private TextView cell(String text, int color) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = width / 7;
        int height = resolveSize(cell * getRows(), heightMeasureSpec);
        int rowHeight = height / Math.max(1, getRows());
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(rowHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int bottom) {
        int cell = (r - l) / 7;
        int rowHeight = (bottom - t) / Math.max(1, getRows());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int x = (i % 7) * cell;
            int y = (i / 7) * rowHeight;
            child.layout(x, y, x + cell, y + rowHeight);
        }
    }
}
