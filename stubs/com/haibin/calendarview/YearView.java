// Stand-in for CalendarView (com.haibin.calendarview.YearView), shrinker-renamed members as the project's
// code calls them: one small month of the year view (the current month): a month label row (b), a week-name
// row (d) and a 7-column grid of days (c). Paints: c current-month day, d other-month day, f day with a
// scheme, g selected day, h today, i month label, j week names; m = item width, n / o / p = text baselines
// of the day cells, the month label row and the week row.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public abstract class YearView extends View {
    protected final Paint c = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint d = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint f = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint g = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint h = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint i = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint j = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int m;
    protected int n;
    protected int o;
    protected int p;

    private final int year;
    private final int month;
    private final int today;

    public YearView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics());
        for (Paint paint : new Paint[]{c, d, f, g, h, i, j}) {
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(size);
        }
        c.setColor(0xFF333333);
        d.setColor(0xFFCCCCCC);
        f.setColor(0xFF2196F3);
        g.setColor(Color.RED);
        h.setColor(Color.RED);
        i.setColor(0xFF333333);
        i.setTextAlign(Paint.Align.LEFT);
        j.setColor(0xFF999999);
        java.util.Calendar now = java.util.Calendar.getInstance();
        year = now.get(java.util.Calendar.YEAR);
        month = now.get(java.util.Calendar.MONTH) + 1;
        today = now.get(java.util.Calendar.DAY_OF_MONTH);
    }

    /** The month label (month 1-12) with its row's left x and top y. */
    protected abstract void b(Canvas canvas, int month, int x, int y);

    /** One day's text at the cell's left x and top y. */
    protected abstract void c(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    /** One week name (index 0-6) at the cell's left x and top y, the cell being width wide. */
    protected abstract void d(Canvas canvas, int week, int x, int y, int width);

    @Override
    protected void onDraw(Canvas canvas) {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        int rows = (offset + days + 6) / 7;
        int rowHeight = getHeight() / (rows + 2);
        m = getWidth() / 7;
        n = baseline(c, rowHeight);
        o = baseline(i, rowHeight);
        p = baseline(j, rowHeight);
        b(canvas, month, 0, 0);
        for (int w = 0; w < 7; w++) {
            d(canvas, w, w * m, rowHeight, m);
        }
        for (int day = 1; day <= days; day++) {
            int cell = offset + day - 1;
            Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendar.setDay(day);
            calendar.setCurrentMonth(true);
            calendar.setCurrentDay(day == today);
            c(canvas, calendar, (cell % 7) * m, (cell / 7 + 2) * rowHeight, calendar.hasScheme(), false);
        }
    }

    private static int baseline(Paint paint, int rowHeight) {
        return (int) (rowHeight / 2f - (paint.descent() + paint.ascent()) / 2f);
    }
}
