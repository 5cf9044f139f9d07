/*
 * Draws one calendar week as a single row. setup(CalendarConfig) supplies the row height and
 * today's date, setup(Calendar) fills mItems with seven consecutive days, setSelectedCalendar
 * marks one of them, and onDraw splits the width into seven cells. Set the config before the days,
 * because the current-day flag is computed only while the days are filled; with no config the view
 * measures zero high.
 */
package welderex.hub;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.BaseView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;

/**
 * One week page of a WeekViewPager: the seven days from the day given to setup(Calendar), one row
 * of the config's item height; the selected day is marked.
 */
public class WeekCalendarView extends BaseView {
    public CalendarLayout parentLayout;
    public CalendarConfig config;
    /**
     * -1 means no day is marked; indexOf also returns -1 for a day not on this page, which clears
     * the mark.
     */
    public int selectedIndex = -1;

    public WeekCalendarView(Context context) {
        super(context);
    }

    public void setup(CalendarConfig config) {
        this.config = config;
    }

    /** Fills the page with the seven days from firstDay on. */
    public void setup(Calendar firstDay) {
        mItems.clear();
        java.util.Calendar date = java.util.Calendar.getInstance();
        // Clearing drops the time fields taken from getInstance, so only the date set below
        // counts.
        date.clear();
        // The library's months start at 1 and java.util's at 0, hence -1 here and +1 when reading
        // back: month 3 becomes 2 and then 3 again.
        date.set(firstDay.getYear(), firstDay.getMonth() - 1, firstDay.getDay());
        for (int i = 0; i < 7; i++) {
            Calendar calendar = new Calendar();
            calendar.setYear(date.get(java.util.Calendar.YEAR));
            calendar.setMonth(date.get(java.util.Calendar.MONTH) + 1);
            calendar.setDay(date.get(java.util.Calendar.DAY_OF_MONTH));
            calendar.setCurrentMonth(true);
            calendar.setCurrentDay(config != null && calendar.equals(config.currentDate));
            CalendarInfo.populate(calendar);
            mItems.add(calendar);
            // Adding days rolls over month and year ends: a week from 30 December gives 30, 31,
            // then 1 January of the next year.
            date.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        invalidate();
    }

    public void setSelectedCalendar(Calendar calendar) {
        selectedIndex = mItems.indexOf(calendar);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), config == null ? 0 : config.calendarItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer division: a width of 1000 gives cells of 142 px and leaves 6 px unused at the
        // right.
        mItemWidth = getWidth() / 7;
        mItemHeight = getHeight();
        // Ascent is negative, so subtracting half of descent plus ascent from the middle centres
        // the digits vertically in the row.
        mTextBaseLine = mItemHeight / 2f - (mCurMonthTextPaint.descent() + mCurMonthTextPaint.ascent()) / 2f;
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            int x = i * mItemWidth;
            if (i == selectedIndex) {
                canvas.drawRect(x, 0, x + mItemWidth, mItemHeight, mSelectedPaint);
            }
            Paint paint = calendar.isCurrentDay() ? mCurDayTextPaint : mCurMonthTextPaint;
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, mTextBaseLine, paint);
        }
    }
}
