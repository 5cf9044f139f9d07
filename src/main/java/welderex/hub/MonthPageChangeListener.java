/*
 * Keeps a month pager and the shared calendar state in pager.d in step while the user swipes.
 * During a swipe it resizes the pager by blending two stored heights. When a page settles, it
 * builds the Calendar for that page's month and clamps it into the configured range. It then
 * updates the index and selected calendars by select mode, notifies the month change listener and
 * redraws the matching month view.
 */
package welderex.hub;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import cn.telleto.android.digitize.databinding.ActivityReviewResultBinding;
import cn.telleto.android.digitize.module.lesson.ui.ExamResultShareActivity;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.MonthViewPager;

public final class MonthPageChangeListener  implements ViewPager.OnPageChangeListener {
    public final MonthViewPager pager;

    public MonthPageChangeListener(MonthViewPager pager) {
        this.pager = pager;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Height is set only when monthShowMode is not 0. It blends linearly by the offset. For
        // example, 300 blending to 400 at offset 0.25 gives 300*0.75 + 400*0.25 = 325.
        if (this.pager.d.monthViewShowMode != 0) {
            float baseHeight = 0.0f;
            int targetHeight = 0;
            // Swiping back to an earlier page blends pager.f toward pager.g; otherwise pager.g is
            // blended toward pager.e.
            if (position < this.pager.getCurrentItem()) {
                baseHeight = this.pager.f * (1.0f - positionOffset);
                targetHeight = this.pager.g;
            } else {
                baseHeight = this.pager.g * (1.0f - positionOffset);
                targetHeight = this.pager.e;
            }
            int height = (int) (baseHeight + (((float) targetHeight) * positionOffset));
            ViewGroup.LayoutParams layoutParams = this.pager.getLayoutParams();
            layoutParams.height = height;
            this.pager.setLayoutParams(layoutParams);
        }
    }

    @Override
    public final void onPageSelected(int i) {
        CalendarConfig config = this.pager.d;
        Calendar j = new Calendar();
        // The page index counts months from minMonth. For example, minMonth 11 and i=3
        // give 13, which is month 2 of minYear+1.
        j.setYear((config.minMonth + i - 1) / 12 + config.minYear);
        j.setMonth((config.minMonth + i - 1) % 12 + 1);
        if (config.defaultSelectMode != 0) {
            // A nonzero default select mode keeps the index day, capped at the month length; for
            // example, day 31 moving to a 28-day February gives 28. Without an index day, the
            // first is used.
            int day = CalendarUtil.getMonthDaysCount(j.getYear(), j.getMonth());
            Calendar indexCalendar = config.indexCalendar;
            if (indexCalendar != null && indexCalendar.getDay() != 0) {
                if (day >= indexCalendar.getDay()) {
                    day = indexCalendar.getDay();
                }
            } else {
                day = 1;
            }
            j.setDay(day);
        } else {
            j.setDay(1);
        }
        // Pages outside the allowed range fall back to the nearest range end.
        if (!CalendarUtil.isCalendarInRange(j, config)) {
            java.util.Calendar instance = java.util.Calendar.getInstance();
            // Both dates are set on one instance, so they share its time of day and compare by
            // date alone. A date before the minimum takes the minimum range calendar, and any
            // other takes the maximum.
            instance.set(config.minYear, config.minMonth - 1, config.minDay);
            long minTime = instance.getTimeInMillis();
            instance.set(j.getYear(), j.getMonth() - 1, j.getDay());
            if (instance.getTimeInMillis() < minTime) {
                j = config.getMinRangeCalendar();
            } else {
                j = config.getMaxRangeCalendar();
            }
        }
        j.setCurrentMonth(j.getYear() == config.currentDate.getYear() && j.getMonth() == config.currentDate.getMonth());
        j.setCurrentDay(j.equals(config.currentDate));
        CalendarInfo.populate(j);
        // indexCalendar follows the page only while the pager is shown.
        if (this.pager.getVisibility() == View.VISIBLE) {
            this.pager.d.indexCalendar = j;
        }
        CalendarView.OnMonthChangeListener aVar = this.pager.d.monthChangeListener;
        if (aVar != null) {
            int year = j.getYear();
            int month = j.getMonth();
            // The listener is cast to ActivityCallback, whose activity must be an
            // ExamResultShareActivity; its header then shows the new year and month.
            ExamResultShareActivity activity = (ExamResultShareActivity) ((ActivityCallback) aVar).activity;
            int shareIndex = ExamResultShareActivity.defaultFlag;
            ((ActivityReviewResultBinding) activity.getBinding()).layoutClReviewShareRoot.tvReviewLocalTime
                    .setText(activity.getString(R.string.year_month, Integer.valueOf(year), Integer.valueOf(month)));
        }
        // When pager.i is visible, only pager.a is called, and the selection logic below is
        // skipped.
        if (this.pager.i.getVisibility() == View.VISIBLE) {
            this.pager.a(j.getYear(), j.getMonth());
            return;
        }
        // In select mode 0 the page change moves the selection. A month other than today's takes
        // j. Today's month prefers today if it is in range and defaultSelectMode is not 2, then j
        // if in range, then whichever range end shares the month.
        if (this.pager.d.selectMode == 0) {
            if (!j.isCurrentMonth()) {
                this.pager.d.selectedCalendar = j;
            } else {
                CalendarConfig current = this.pager.d;
                current.selectedCalendar = CalendarUtil.isCalendarInRange(current.currentDate, current) && current.defaultSelectMode != 2 ? current.getCurrentCalendar() : CalendarUtil.isCalendarInRange(j, current) ? j : current.getMinRangeCalendar().isSameMonth(j) ? current.getMinRangeCalendar() : current.getMaxRangeCalendar();
            }
            CalendarConfig aVar2 = this.pager.d;
            aVar2.indexCalendar = aVar2.selectedCalendar;
        } else if (this.pager.d.lastSelectedCalendar == null || !this.pager.d.lastSelectedCalendar.isSameMonth(this.pager.d.indexCalendar)) {
            if (j.isSameMonth(this.pager.d.selectedCalendar)) {
                this.pager.d.indexCalendar = this.pager.d.selectedCalendar;
            }
        } else {
            this.pager.d.indexCalendar = this.pager.d.lastSelectedCalendar;
        }
        this.pager.d.updateSelection();
        // pager.k is cleared at the end, so a true value suppresses this call for one page change
        // only.
        if (!this.pager.k) {
            CalendarConfig selection = this.pager.d;
            if (selection.selectMode == 0) {
                this.pager.j.a(selection.selectedCalendar, selection.weekStart);
            }
        }
        MonthCalendarView monthCalendarView = (MonthCalendarView) this.pager.findViewWithTag(Integer.valueOf(i));
        if (monthCalendarView != null) {
            Calendar formCalendar = this.pager.d.indexCalendar;
            // indexOf gives -1 when the index calendar is not on this page. Mode 0 stores that as
            // selectedIndex, but pager.h only hears about a found index.
            int index = monthCalendarView.calendars.indexOf(formCalendar);
            if (this.pager.d.selectMode == 0) {
                monthCalendarView.selectedIndex = index;
            }
            if (index >= 0) {
                CalendarLayout calendarLayout = this.pager.h;
                if (calendarLayout != null) {
                    calendarLayout.g(index);
                }
            }
            monthCalendarView.invalidate();
        }
        this.pager.i.a(this.pager.d.indexCalendar);
        this.pager.a(j.getYear(), j.getMonth());
        this.pager.k = false;
    }
}
