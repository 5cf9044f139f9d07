// Stand-in for BaseRecyclerViewAdapterHelper 2.x (listener.SimpleClickListener): added to a RecyclerView
// with addOnItemTouchListener, it turns a tap on a data row of a BaseQuickAdapter into onItemClick
// (adapter, row view, data position). Written from the project's callers.
package com.chad.library.adapter.base.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Only single taps on data rows are reported here; the library's listener also reports long
 * presses and taps or long presses on child views, and sets the pressed state on the touched row,
 * none of which this stub does.
 */
public abstract class SimpleClickListener implements RecyclerView.OnItemTouchListener {

    public static String TAG = "SimpleClickListener";

    private GestureDetector gestureDetector;
    private RecyclerView recyclerView;

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (recyclerView != rv || gestureDetector == null) {
            recyclerView = rv;
            gestureDetector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    dispatchTap(event);
                    return false;
                }
            });
        }
        gestureDetector.onTouchEvent(e);
        return false;
    }

    private void dispatchTap(MotionEvent e) {
        RecyclerView rv = recyclerView;
        if (rv == null || !(rv.getAdapter() instanceof BaseQuickAdapter)) {
            return;
        }
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        if (child == null) {
            return;
        }
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        int adapterPosition = rv.getChildAdapterPosition(child);
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int type = adapter.getItemViewType(adapterPosition);
        if (type == BaseQuickAdapter.HEADER_VIEW || type == BaseQuickAdapter.FOOTER_VIEW
                || type == BaseQuickAdapter.EMPTY_VIEW || type == BaseQuickAdapter.LOADING_VIEW) {
            return;
        }
        onItemClick(adapter, child, adapterPosition - adapter.getHeaderLayoutCount());
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(e);
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public abstract void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
