// Stand-in for CalendarView (com.haibin.calendarview.CalendarLayout), shrunk member names as the project's
// code calls them: the layout holding the month / week pagers; g(index) tells it the grid index of the
// selected day, whose week row it keeps (the row shown when the calendar is shrunk to one week).
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    /** Week row (0-based) of the selected day in the month page. */
    public int selectedRow;

    public CalendarLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void g(int index) {
        selectedRow = index / 7;
        requestLayout();
    }
}
