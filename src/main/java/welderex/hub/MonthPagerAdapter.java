/*
 * Supplies week pages to a MaterialCalendarView pager: a wraps the min and max days in a
 * MonthRangeIndex, b builds a WeekCalendarPageAdapter for the day k gives at a position using the
 * widget's first day of week, and d turns a page back into a position by passing its first visible
 * day to k.
 */
package welderex.hub;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class MonthPagerAdapter extends com.prolificinteractive.materialcalendarview.a_2 {

  public MonthPagerAdapter(MaterialCalendarView view) {
    super(view);
  }

  @Override
  public final DayRangeIndex a(CalendarDay min, CalendarDay max) {
    return new MonthRangeIndex(min, max);
  }

  @Override
  public final com.prolificinteractive.materialcalendarview.b b(int position) {
    CalendarDay dayAt = k.getItem(position);
    MaterialCalendarView widget = b;
    int firstDayOfWeek = widget.getFirstDayOfWeek();
    return new WeekCalendarPageAdapter(widget, dayAt, firstDayOfWeek);
  }

  @Override
  public final int d(com.prolificinteractive.materialcalendarview.b view) {
    WeekCalendarPageAdapter weekPager = (WeekCalendarPageAdapter)view;
    CalendarDay firstViewDay = weekPager.getFirstViewDay();
    return k.a(firstViewDay);
  }

  @Override
  public final boolean f(Object obj) {
    // Only WeekCalendarPageAdapter objects pass, matching the cast in d.
    return obj instanceof WeekCalendarPageAdapter;
  }
}
