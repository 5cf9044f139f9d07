/*
 * Shows the ViewPager adapter's page titles as a scrollable row of tabs and keeps the marked tab
 * in step with the pager both ways. A tab click sets the pager's page, and onPageSelected marks
 * the tab. notifyDataSetChanged rebuilds every tab from the adapter, so it has to be called again
 * when the pages or titles change. onMeasure recomputes maxTabWidth before every measure pass.
 */
package com.welderex.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import welderex.hub.TabTextView;

/**
 * A row of tab titles (the pager adapter's page titles) for a ViewPager; a click selects the page.
 */
public class TabPageIndicator extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    public ViewPager viewPager;
    private final LinearLayout tabLayout;
    /**
     * Last index passed to setCurrentItem, returned by getSelectedIndex.
     */
    private int selected;
    /** The widest a tab may be measured (TabTextView); 0 or less: no cap. */
    public int maxTabWidth;

    public TabPageIndicator(Context context) {
        this(context, null);
    }

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabLayout = new LinearLayout(context);
        // One wrap-content row inside the scroll view lets the tabs together be wider than the
        // view and scroll.
        addView(tabLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(this);
        }
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        tabLayout.removeAllViews();
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            final int index = i;
            // Each tab is given this indicator and its own index.
            TabTextView tab = new TabTextView(this, getContext());
            tab.index = i;
            CharSequence title = adapter.getPageTitle(i);
            // A null title gives an empty tab rather than none, keeping tab indexes equal to page
            // indexes.
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, 0, pad, 0);
            tab.setOnClickListener(v -> setCurrentItem(index));
            tabLayout.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Rebuilt tabs start marked at the pager's current page, or at 0 without a pager.
        setCurrentItem(viewPager == null ? 0 : viewPager.getCurrentItem());
    }

    public void setCurrentItem(int item) {
        // The pager is set only when its page differs, so the call coming from onPageSelected does
        // not set the same page again.
        if (viewPager != null && viewPager.getCurrentItem() != item) {
            viewPager.setCurrentItem(item);
        }
        selected = item;
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            tabLayout.getChildAt(i).setSelected(i == item);
        }
        View tab = tabLayout.getChildAt(item);
        if (tab != null) {
            // Scrolls to center the tab, e.g. a tab at left 500 and 200 wide in a 600 px view asks
            // for scroll position 300.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Tabs sharing a bounded width are capped: half of it with two tabs, 40% with more.
        int count = tabLayout.getChildCount();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        // E.g. with a width of 1000, two tabs cap at 500 and three or more at 400; with one tab or
        // an unspecified width the value is -1.
        maxTabWidth = count > 1 && bounded ? (count > 2 ? (int) (width * 0.4f) : width / 2) : -1;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public int getSelectedIndex() {
        return selected;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        setCurrentItem(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
