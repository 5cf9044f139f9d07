// Stand-in for CalendarView (com.haibin.calendarview.MonthView): draws one month as a 7-column grid
// (weeks start on Sunday). For each day it calls onDrawScheme (days with a scheme), then onDrawText;
// subclasses override these to change the look. A tap on a day selects it.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

public abstract class MonthView extends BaseView {

    protected Calendar mSelected;
    CalendarView owner;

    public MonthView(Context context) {
        super(context);
    }

    void setMonth(java.util.List<Calendar> days) {
        mItems = days;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int rows = Math.max(1, (mItems.size() + 6) / 7);
        int rowHeight = (int) (mCurMonthTextPaint.getTextSize() * 3);
        setMeasuredDimension(width, resolveSize(rowHeight * rows, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int rows = Math.max(1, (mItems.size() + 6) / 7);
        mItemWidth = getWidth() / 7;
        mItemHeight = getHeight() / rows;
        mTextBaseLine = mItemHeight / 2f - (mCurMonthTextPaint.descent() + mCurMonthTextPaint.ascent()) / 2f;
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean hasScheme = calendar.hasScheme();
            boolean isSelected = calendar.equals(mSelected);
            // The boolean that onDrawSelected returns is ignored here, whereas in the library
            // returning false skips the scheme mark of a selected day.
            if (isSelected) {
                onDrawSelected(canvas, calendar, x, y, hasScheme);
            }
            if (hasScheme) {
                onDrawScheme(canvas, calendar, x, y);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    /** Background of the selected day. */
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // The library leaves onDrawSelected, onDrawScheme and onDrawText abstract, whereas here
        // each has a default body.
        canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mSelectedPaint);
        return true;
    }

    /** Mark of a day with a scheme: a circle in the scheme colour. */
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // A scheme colour of 0 draws a transparent circle here, whereas the library falls back to
        // its scheme theme colour.
        mSchemePaint.setColor(calendar.getSchemeColor());
        float r = Math.min(mItemWidth, mItemHeight) * 0.4f;
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, r, mSchemePaint);
    }

    /** The day number. */
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        android.graphics.Paint paint = hasScheme ? mSchemeTextPaint
                : calendar.isCurrentDay() ? mCurDayTextPaint
                : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint;
        canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mItemWidth > 0 && mItemHeight > 0) {
            int index = (int) (event.getY() / mItemHeight) * 7 + (int) (event.getX() / mItemWidth);
            if (index >= 0 && index < mItems.size() && mItems.get(index).isCurrentMonth()) {
                mSelected = mItems.get(index);
                invalidate();
                if (owner != null) {
                    owner.onDaySelected(mSelected);
                }
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
