// Stand-in for CalendarView (com.haibin.calendarview.WeekBar): the row of weekday names above the month
// (Sunday first); subclasses change the names by overriding getWeekString.
package com.haibin.calendarview;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;

public class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    void build() {
        removeAllViews();
        for (int i = 0; i < 7; i++) {
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setText(getWeekString(i, 1));
            addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    /** Marks the weekday column of the selected day (shrunk name); weekStart is the first column's weekday. */
    public void a(Calendar selected, int weekStart) {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(selected.getYear(), selected.getMonth() - 1, selected.getDay());
        int column = (date.get(java.util.Calendar.DAY_OF_WEEK) - weekStart + 7) % 7;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == column);
        }
    }

    /** Name of the weekday at column index (0 = Sunday); weekStart 1 = weeks start on Sunday. */
    protected String getWeekString(int index, int weekStart) {
        return new DateFormatSymbols().getShortWeekdays()[index + 1];
    }
}
