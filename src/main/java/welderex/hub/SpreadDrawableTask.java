/*
 * Holds a view and a Drawable so that running the task hands both to one of SpreadVerticalView's
 * static methods: c for mode 0, a for any other mode.
 */
package welderex.hub;

import android.graphics.drawable.Drawable;

import com.daldatia.saas.base.inner.spread.coustomView.SpreadVerticalView;

/**
 * 在 SpreadVerticalView 上应用 Drawable 的任务，mode 决定调用的处理方法。
 */
public final class SpreadDrawableTask implements Runnable {
    public final int mode;
    public final SpreadVerticalView view;
    public final Drawable drawable;

    public SpreadDrawableTask(SpreadVerticalView spreadVerticalView, Drawable drawable, int i) {
        this.mode = i;
        this.view = spreadVerticalView;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                SpreadVerticalView.c(this.view, this.drawable);
                return;

            // Every nonzero mode takes this branch, not just 1.
            default:
                SpreadVerticalView.a(this.view, this.drawable);
                return;
        }
    }
}
