/*
 * Listens to a MaterialCalendarView's pager. When a page is selected, it copies the view's h value
 * into b.i, replaces h with the item at the selected position from g.k, and then calls d(). The
 * scroll-state and scroll-offset callbacks do nothing.
 */
package welderex.hub;

import androidx.viewpager.widget.ViewPager;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class CalendarPageListener implements ViewPager.OnPageChangeListener {

    public final MaterialCalendarView calendarView;

    public CalendarPageListener(MaterialCalendarView materialCalendarView) {
        this.calendarView = materialCalendarView;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrollStateChanged(int state) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageSelected(int position) {
        MaterialCalendarView materialCalendarView = this.calendarView;
        // This copy runs before h is overwritten, so b.i receives the value from before this
        // selection rather than the new item.
        materialCalendarView.b.i = materialCalendarView.h;
        materialCalendarView.h = materialCalendarView.g.k.getItem(position);
        materialCalendarView.d();
        CalendarDay calendarDay = materialCalendarView.h;
        materialCalendarView.getClass();
    }
}
