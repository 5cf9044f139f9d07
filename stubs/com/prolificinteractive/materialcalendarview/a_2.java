// Stand-in for Material-CalendarView's pager adapter base (com.prolificinteractive.materialcalendarview.a_2,
// a shrunk name): b = the widget, k = the page range (made by a(min, max)); the page kind makes a page
// for a position (b(position)), finds the position of a page (d(page)) and tells its pages apart (f(obj)).
package com.prolificinteractive.materialcalendarview;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.Calendar;

import welderex.hub.DayRangeIndex;

public abstract class a_2 extends PagerAdapter {
    public final MaterialCalendarView b;
    public DayRangeIndex k;

    public a_2(MaterialCalendarView widget) {
        this.b = widget;
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        this.k = a(CalendarDay.from(year - 100, 0, 1), CalendarDay.from(year + 100, 11, 31));
    }

    public abstract DayRangeIndex a(CalendarDay min, CalendarDay max);

    public abstract b b(int position);

    public abstract int d(b page);

    public abstract boolean f(Object obj);

    @Override
    public int getCount() {
        return k.getCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        b page = b(position);
        page.setTag(position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        if (!f(object)) {
            return POSITION_NONE;
        }
        int position = d((b) object);
        return position < 0 ? POSITION_NONE : position;
    }
}
