/*
 * Supplies pages to a month or week calendar pager, chosen by type: 0 treats mViewPager as a
 * MonthViewPager, and any other value treats it as a WeekViewPager. instantiateItem builds each
 * page by reflection from the view class named in the pager's CalendarConfig, wires it to the
 * pager and config, tags it with its position and adds it to the container; destroyItem removes
 * it. The page count and the refresh behaviour are read from fields of the pager, so the adapter
 * keeps no page state of its own.
 */
package welderex.hub;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.haibin.calendarview.BaseView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthViewPager;
import com.haibin.calendarview.WeekViewPager;

public final class CalendarPagerAdapter extends PagerAdapter {
    /**
     * Cast on every use according to type, so a pager that does not match the type throws
     * ClassCastException.
     */
    public final ViewPager mViewPager;

    public CalendarPagerAdapter(ViewPager viewPager, int i) {
        this.type = i;
        this.mViewPager = viewPager;
    }

    public final int type;

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        switch (this.type) {
            case 0:
                viewGroup.removeView((BaseView) obj);
                return;
            default:
                viewGroup.removeView((WeekCalendarView) obj);
                return;
        }
    }

    @Override
    public int getCount() {
        switch (this.type) {
            case 0:
                return ((MonthViewPager) this.mViewPager).c;
            default:
                return ((WeekViewPager) this.mViewPager).c;
        }
    }

    @Override
    public int getItemPosition(Object obj) {
        switch (this.type) {
            case 0:
                // While the pager's b flag is set, -2 (PagerAdapter.POSITION_NONE) makes ViewPager
                // destroy and rebuild each page on notifyDataSetChanged; otherwise existing pages
                // are kept.
                if (((MonthViewPager) this.mViewPager).b) {
                    return -2;
                }
                return super.getItemPosition(obj);
            default:
                if (((WeekViewPager) this.mViewPager).b) {
                    return -2;
                }
                return super.getItemPosition(obj);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        switch (this.type) {
            case 0: {
                MonthViewPager monthViewPager = (MonthViewPager) this.mViewPager;
                CalendarConfig config = monthViewPager.d;
                int minMonth = config.minMonth;
                // Positions count months from minMonth of minYear: with minMonth 11 and position
                // 3, year = (3+11-1)/12 + minYear = minYear + 1 and month = (11+3-1)%12+1 = 2.
                int year = (i + minMonth - 1) / 12 + config.minYear;
                int month = (minMonth + i - 1) % 12 + 1;
                MonthCalendarView monthCalendarView;
                try {
                    // The configured class needs a public Context constructor; any reflection or
                    // cast failure prints the stack trace and returns an object of another class
                    // in place of the page.
                    monthCalendarView = (MonthCalendarView) config.monthViewClass.getConstructor(Context.class).newInstance(monthViewPager.getContext());
                } catch (Exception e) {
                    e.printStackTrace();
                    return new oy(monthViewPager.getContext());
                }
                monthCalendarView.monthViewPager = monthViewPager;
                monthCalendarView.parentLayout = monthViewPager.h;
                monthCalendarView.setup(monthViewPager.d);
                monthCalendarView.setTag(Integer.valueOf(i));
                monthCalendarView.year = year;
                monthCalendarView.month = month;
                monthCalendarView.initCalendar();
                int itemHeight = monthCalendarView.itemHeight;
                CalendarConfig viewConfig = monthCalendarView.config;
                monthCalendarView.viewHeight = CalendarUtil.getMonthViewHeight(year, month, itemHeight, viewConfig.weekStart, viewConfig.monthViewShowMode);
                monthCalendarView.setSelectedCalendar(monthViewPager.d.selectedCalendar);
                viewGroup.addView(monthCalendarView);
                return monthCalendarView;
            }
            default: {
                WeekViewPager weekViewPager = (WeekViewPager) this.mViewPager;
                CalendarConfig config = weekViewPager.d;
                // CalendarUtil takes a 1-based week number, hence i + 1: position 0 is the first
                // week starting from the configured minimum date.
                Calendar calendar = CalendarUtil.getFirstCalendarStartWithMinCalendar(config.minYear, config.minMonth, config.minDay, i + 1, config.weekStart);
                WeekCalendarView weekCalendarView;
                try {
                    weekCalendarView = (WeekCalendarView) weekViewPager.d.weekViewClass.getConstructor(Context.class).newInstance(weekViewPager.getContext());
                } catch (Exception e) {
                    e.printStackTrace();
                    return new yy(weekViewPager.getContext());
                }
                weekCalendarView.parentLayout = weekViewPager.e;
                weekCalendarView.setup(weekViewPager.d);
                // The second setup overload takes the week's starting Calendar, which fixes which
                // week this page shows.
                weekCalendarView.setup(calendar);
                weekCalendarView.setTag(Integer.valueOf(i));
                weekCalendarView.setSelectedCalendar(weekViewPager.d.selectedCalendar);
                viewGroup.addView(weekCalendarView);
                return weekCalendarView;
            }
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        switch (this.type) {
            case 0:
                return view.equals(obj);
            default:
                return view.equals(obj);
        }
    }
}
