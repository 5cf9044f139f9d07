package com.welderex.ciku.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import welderex.hub.LayoutUpdateTask;

/**
 * Lays the participle word chips of a {@link ParticipleWordsAdapter} out left to right, starting a
 * new line when a chip does not fit; after each layout the host's [layoutCallback] is told where the
 * lines end (so it can cut the strip after its first lines, see ParticipleWordsAdapter.collapseItems).
 */
public class HaierParticipleWordsLayoutManager extends RecyclerView.LayoutManager {

    /** Hears the lines of each finished layout. */
    public interface LayoutCallback {
        void onLayout(LayoutState state);
    }

    /** The lines of a layout: the adapter position of the last chip of each line. */
    public static final class LayoutState {
        public final List<Integer> lineEnds;

        public LayoutState(List<Integer> lineEnds) {
            this.lineEnds = lineEnds;
        }

        public int getLineCount() {
            return lineEnds.size();
        }
    }

    public final LayoutCallback layoutCallback;
    public LayoutState layoutState = new LayoutState(new ArrayList<>());

    public HaierParticipleWordsLayoutManager(LayoutCallback layoutCallback) {
        this.layoutCallback = layoutCallback;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int itemCount = state.getItemCount();
        int start = getPaddingLeft();
        int end = getWidth() - getPaddingRight();
        int left = start;
        int top = getPaddingTop();
        int lineHeight = 0;
        List<Integer> lineEnds = new ArrayList<>();
        for (int i = 0; i < itemCount; i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int width = getDecoratedMeasuredWidth(child);
            int height = getDecoratedMeasuredHeight(child);
            if (left + width > end && left > start) {
                lineEnds.add(i - 1);
                left = start;
                top += lineHeight;
                lineHeight = 0;
            }
            layoutDecorated(child, left, top, left + width, top + height);
            left += width;
            lineHeight = Math.max(lineHeight, height);
        }
        if (itemCount > 0) {
            lineEnds.add(itemCount - 1);
        }
        layoutState = new LayoutState(lineEnds);
        if (layoutCallback != null && !state.isPreLayout()) {
            postOnAnimation(new LayoutUpdateTask(this, 0));
        }
    }
}
