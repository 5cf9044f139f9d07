/*
 * Bridges a Drawable's callbacks to a painter. Invalidation raises the painter's counter and
 * refreshes its stored size. Scheduling and unscheduling are delegated to a Handler obtained from
 * a lazy value.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.compose.ui.geometry.Size;

import com.google.accompanist.drawablepainter.a_2;
import com.google.accompanist.drawablepainter.b;

public final class DrawableCallback implements Drawable.Callback {

    public final a_2 painter;

    public DrawableCallback(a_2 painter) {
        this.painter = painter;
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void invalidateDrawable(Drawable d) {
        Intrinsics.checkNotNullParameter(d, "d");
        a_2 painter = this.painter;
        // Each invalidation raises the stored count by one, for example from 3 to 4.
        painter.c.setValue(Integer.valueOf(((Number) painter.c.getValue()).intValue() + 1));
        painter.d.setValue(Size.box_impl(b.a(painter.b_3)));
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void scheduleDrawable(Drawable d, Runnable what, long time) {
        // Runs what at the uptime given by time on the shared Handler. The drawable itself is only
        // null-checked.
        Intrinsics.checkNotNullParameter(d, "d");
        Intrinsics.checkNotNullParameter(what, "what");
        ((Handler) ((LazyValue) b.a).getValue()).postAtTime(what, time);
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void unscheduleDrawable(Drawable d, Runnable what) {
        // removeCallbacks drops every pending post of what on that Handler, not only the ones made
        // for d.
        Intrinsics.checkNotNullParameter(d, "d");
        Intrinsics.checkNotNullParameter(what, "what");
        ((Handler) ((LazyValue) b.a).getValue()).removeCallbacks(what);
    }
}
