/*
 * Scrolls a word page view's content to an offset scaled by the view's current scale, then logs
 * the result. While the scale is null, running it does nothing.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.welderex.ciku.component.WordPageSliceView;
import com.welderex.log.api.WelderexLogApi;

public final class ScrollCanvasTask
        implements Runnable {
    public final WordPageSliceView view;
    public final float scrollX;
    public final float scrollY;

    public ScrollCanvasTask(WordPageSliceView view, float scrollX, float scrollY) {
        this.view = view;
        this.scrollX = scrollX;
        this.scrollY = scrollY;
    }

    @Override
    public final void run() {
        int i = WordPageSliceView.INIT_MARKER;
        WordPageSliceView view = this.view;
        Intrinsics.checkNotNullParameter(view, "this$0");
        Float f = view.scale;
        if (f != null) {
            // The offsets are unscaled, so a scrollX of 100 at scale 1.5 becomes 150.
            float newScrollX = this.scrollX * f.floatValue();
            Float currentScale = view.scale;
            // view.scale is read a second time here and must still be non-null, or checkNotNull
            // throws.
            Intrinsics.checkNotNull(currentScale);
            float newScrollY = this.scrollY * currentScale.floatValue();
            View contentView = view.contentView;
            if (contentView != null) {
                // The int casts truncate toward zero, so 150.9 scrolls to 150.
                contentView.scrollTo((int) newScrollX, (int) newScrollY);
            }
            // Logged even when there is no content view to scroll.
            WelderexLogApi.INSTANCE.debug(view.logTag, "scrollCanvas() y=" +
                    view.getY() +
                    " top=" +
                    view.getTop() +
                    " left=" +
                    this.scrollX +
                    " rx=" +
                    newScrollX +
                    " top=" +
                    this.scrollY +
                    " ry=" +
                    newScrollY);
        }
    }
}
