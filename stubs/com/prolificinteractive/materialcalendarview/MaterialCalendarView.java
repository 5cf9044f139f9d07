// Stand-in for Material-CalendarView (com.prolificinteractive.materialcalendarview.MaterialCalendarView),
// shrunk member names as the project's code uses them: a title bar (d = previous button, e = next button,
// b = title changer whose i keeps the month shown before), f = the month pager, g = its adapter (the app's
// MonthPagerAdapter, one page a month), h = the month shown; d() brings the title and buttons up to date.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.Calendar;
import java.util.Locale;

import welderex.hub.CalendarPageListener;
import welderex.hub.MonthPagerAdapter;

public class MaterialCalendarView extends LinearLayout {

    /** The title text; i = the month shown before the last page change. */
    public static final class TitleChanger {
        public CalendarDay i;
        final TextView title;

        TitleChanger(TextView title) {
            this.title = title;
        }
    }

    public final TitleChanger b;
    public final TextView d;
    public final TextView e;
    public final ViewPager f;
    public final a_2 g;
    public CalendarDay h;
    private final int firstDayOfWeek = Calendar.SUNDAY;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        d = new TextView(context);
        d.setText("<");
        e = new TextView(context);
        e.setText(">");
        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        b = new TitleChanger(title);
        bar.addView(d);
        bar.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(e);
        addView(bar);
        f = new ViewPager(context);
        f.setId(View.generateViewId());
        addView(f, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        g = new MonthPagerAdapter(this);
        f.setAdapter(g);
        f.addOnPageChangeListener(new CalendarPageListener(this));
        d.setOnClickListener(v -> f.setCurrentItem(f.getCurrentItem() - 1, true));
        e.setOnClickListener(v -> f.setCurrentItem(f.getCurrentItem() + 1, true));
        Calendar today = Calendar.getInstance();
        int position = g.k.a(CalendarDay.from(today.get(Calendar.YEAR), today.get(Calendar.MONTH), 1));
        h = g.k.getItem(position);
        f.setCurrentItem(position, false);
        d();
    }

    public int getFirstDayOfWeek() {
        return firstDayOfWeek;
    }

    /** Shows the month h in the title; a button at an end of the range is disabled. */
    public void d() {
        b.title.setText(String.format(Locale.ROOT, "%d-%02d", h.getYear(), h.getMonth() + 1));
        int position = f.getCurrentItem();
        d.setEnabled(position > 0);
        e.setEnabled(position < g.getCount() - 1);
    }
}
