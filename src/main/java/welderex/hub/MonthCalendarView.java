package welderex.hub;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.BaseView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.MonthViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * One month page of a MonthViewPager: the days of year / month (1-12) in a 7-column grid, with
 * the days of the months around it filling the first and last rows (six rows when the config's
 * monthViewShowMode is 0); viewHeight tall, rows itemHeight high; the day at selectedIndex is
 * marked.
 */
public class MonthCalendarView extends BaseView {
    public MonthViewPager monthViewPager;
    public CalendarLayout parentLayout;
    public CalendarConfig config;
    public int year;
    public int month;
    public int itemHeight;
    public int viewHeight;
    public int selectedIndex = -1;
    public final List<Calendar> calendars = new ArrayList<>();

    public MonthCalendarView(Context context) {
        super(context);
    }

    public void setup(CalendarConfig config) {
        this.config = config;
        this.itemHeight = config.calendarItemHeight;
    }

    /** Fills calendars with the days shown for year / month. */
    public void initCalendar() {
        calendars.clear();
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, 1);
        while (date.get(java.util.Calendar.DAY_OF_WEEK) != config.weekStart) {
            date.add(java.util.Calendar.DAY_OF_MONTH, -1);
        }
        // rows x 7 cells: the page height CalendarUtil.getMonthViewHeight gives for rows 7 units high
        int cells = CalendarUtil.getMonthViewHeight(year, month, 7, config.weekStart, config.monthViewShowMode);
        for (int i = 0; i < cells; i++) {
            Calendar calendar = new Calendar();
            calendar.setYear(date.get(java.util.Calendar.YEAR));
            calendar.setMonth(date.get(java.util.Calendar.MONTH) + 1);
            calendar.setDay(date.get(java.util.Calendar.DAY_OF_MONTH));
            calendar.setCurrentMonth(calendar.getYear() == year && calendar.getMonth() == month);
            calendar.setCurrentDay(calendar.equals(config.currentDate));
            CalendarInfo.populate(calendar);
            calendars.add(calendar);
            date.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        mItems = calendars;
        requestLayout();
    }

    public void setSelectedCalendar(Calendar calendar) {
        selectedIndex = calendars.indexOf(calendar);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), viewHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        mItemHeight = itemHeight;
        mTextBaseLine = mItemHeight / 2f - (mCurMonthTextPaint.descent() + mCurMonthTextPaint.ascent()) / 2f;
        for (int i = 0; i < calendars.size(); i++) {
            Calendar calendar = calendars.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            if (i == selectedIndex) {
                canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mSelectedPaint);
            }
            Paint paint = calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint;
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine, paint);
        }
    }
}
