package welderex.hub;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The canvas of a chips layout: the layout manager's area inside its padding. Gives a child's
 * decorated rect, tells whether a rect lies (at least partly) on the canvas, and keeps the
 * attached children with the highest top and the lowest bottom (topView, bottomView).
 */
public final class ViewRectResolver implements LayoutCanvas, LayoutCallbacks2 {
    public final RecyclerView.LayoutManager layoutManager;
    public View topView;
    public View bottomView;

    public ViewRectResolver(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public int getCanvasTop() {
        return layoutManager.getPaddingTop();
    }

    @Override
    public int getCanvasBottom() {
        return layoutManager.getHeight() - layoutManager.getPaddingBottom();
    }

    public Rect getCanvasRect() {
        return new Rect(layoutManager.getPaddingLeft(), getCanvasTop(), layoutManager.getWidth() - layoutManager.getPaddingRight(), getCanvasBottom());
    }

    @Override
    public Rect getViewRect(View view) {
        return new Rect(layoutManager.getDecoratedLeft(view), layoutManager.getDecoratedTop(view), layoutManager.getDecoratedRight(view), layoutManager.getDecoratedBottom(view));
    }

    public boolean containsRect(Rect rect) {
        return Rect.intersects(getCanvasRect(), rect);
    }

    /** Sets topView and bottomView from the attached children (null when there are none). */
    public void findBorderViews() {
        topView = null;
        bottomView = null;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            if (topView == null || layoutManager.getDecoratedTop(child) < layoutManager.getDecoratedTop(topView)) {
                topView = child;
            }
            if (bottomView == null || layoutManager.getDecoratedBottom(child) > layoutManager.getDecoratedBottom(bottomView)) {
                bottomView = child;
            }
        }
    }
}
