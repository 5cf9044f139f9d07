/*
 * Keeps one activity reference. On each month change reported by the CalendarView, it writes a
 * formatted year-and-month string into the activity binding's tvReviewLocalTime text view.
 */
package welderex.hub;

import cn.telleto.android.digitize.module.lesson.ui.ExamResultShareActivity;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.haibin.calendarview.CalendarView;

/**
 * The review share page's month-change listener: names the month shown above the calendar.
 */
public final class ActivityCallback implements CalendarView.OnMonthChangeListener {
    public final ExamResultShareActivity activity;

    public ActivityCallback(ExamResultShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMonthChange(int year, int month) {
        // Year and month are boxed into the varargs format arguments that getString takes.
        activity.getBinding().layoutClReviewShareRoot.tvReviewLocalTime
                .setText(activity.getString(R.string.year_month, Integer.valueOf(year), Integer.valueOf(month)));
    }
}
