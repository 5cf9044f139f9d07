package welderex.hub;

import com.prolificinteractive.materialcalendarview.CalendarDay;

/**
 * The pages of a calendar pager between two days: how many there are, the first day of the page
 * at a position (getItem) and the position of the page holding a day (a).
 */
public interface DayRangeIndex {

    int getCount();

    CalendarDay getItem(int position);

    int a(CalendarDay day);
}
