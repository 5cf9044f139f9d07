/*
 * Draws one dot per page of the attached ViewPager's adapter, in a row centered in the view,
 * filling the dot of the current page. setViewPager registers the view as a page change listener
 * and reads the starting page, and onPageSelected then moves the highlight. Dot radius and outline
 * width set both the measured height and the spacing, so the radius setter relayouts as well as
 * redraws.
 */
package com.welderex.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Dots under a ViewPager, the current page's filled.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;
    private ViewPager viewPager;
    /**
     * Index of the filled dot; setCurrentItem stores it as given, and a value outside the page
     * range leaves every dot unfilled.
     */
    private int current;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Default radius of 3 dp, e.g. 9 px at density 3.
        radius = 3 * density;
        pagePaint.setStyle(Paint.Style.FILL);
        pagePaint.setColor(Color.parseColor("#33000000"));
        strokePaint.setStyle(Paint.Style.STROKE);
        // The outline is transparent and its width stays 0 until setStrokeWidth is called, so
        // onDraw skips it by default.
        strokePaint.setColor(Color.TRANSPARENT);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#E94B3C"));
    }

    public void setViewPager(ViewPager pager) {
        // The previous pager is unhooked first so its page changes stop moving this indicator.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(this);
            current = pager.getCurrentItem();
        }
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int item) {
        if (viewPager != null) {
            viewPager.setCurrentItem(item);
        }
        current = item;
        invalidate();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        requestLayout();
        invalidate();
    }

    public void setPageColor(int color) {
        pagePaint.setColor(color);
        invalidate();
    }

    public void setFillColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    public void setStrokeColor(int color) {
        strokePaint.setColor(color);
        invalidate();
    }

    public void setStrokeWidth(float width) {
        strokePaint.setStrokeWidth(width);
        invalidate();
    }

    /**
     * No pager or no adapter counts as zero pages, which onDraw draws as nothing.
     */
    private int count() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is one dot plus the outline width, the vertical padding and 1 px, e.g. radius 9
        // with no outline or padding gives 19; the width takes whatever the parent offers.
        int height = (int) (2 * radius + strokePaint.getStrokeWidth() + getPaddingTop() + getPaddingBottom() + 1);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = count();
        if (count == 0) {
            return;
        }
        // Centers are three radii apart, leaving one radius between dots: with 4 pages of radius 9
        // the row spans 81 px, so the first center lies 40.5 px left of the view's middle.
        float gap = radius * 3;
        float total = gap * (count - 1);
        float startX = getWidth() / 2f - total / 2f;
        // Half the outline width is added so an outline drawn on the circle's edge is not cut off
        // at the top.
        float cy = getPaddingTop() + radius + strokePaint.getStrokeWidth() / 2f;
        for (int i = 0; i < count; i++) {
            float cx = startX + gap * i;
            canvas.drawCircle(cx, cy, radius, i == current ? fillPaint : pagePaint);
            if (strokePaint.getStrokeWidth() > 0) {
                canvas.drawCircle(cx, cy, radius, strokePaint);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
