/*
 * Static helpers over WindowInfoTracker's companion: a returns the window layout flow for a
 * context, b gets or creates the tracker for a context, c installs a decorator and d resets it.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;

import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.WindowInfoTrackerDecorator;

import kotlin.NotImplementedError;

import kotlinx.coroutines.flow.Flow;

public abstract class WindowInfoTrackerDefaults {
    static {
        WindowInfoTracker.Companion companion = WindowInfoTracker.Companion;
    }

    public static final Flow a(final WindowInfoTracker windowInfoTracker, final Context context) {
        Flow windowLayoutInfo;
        // A null context fails this check before anything else.
        Intrinsics.checkNotNullParameter(context, "context");
        // Only an Activity yields a flow; any other context ends in NotImplementedError instead of
        // a null return.
        if (context instanceof Activity) {
            windowLayoutInfo = windowInfoTracker.windowLayoutInfo((Activity) context);
        } else {
            windowLayoutInfo = null;
        }
        if (windowLayoutInfo != null) {
            return windowLayoutInfo;
        }
        throw new NotImplementedError("Must override windowLayoutInfo(context) and provide an implementation.");
    }

    public static final WindowInfoTracker b(Context context) {
        return WindowInfoTracker.Companion.getOrCreate(context);
    }

    public static final void c(WindowInfoTrackerDecorator decorator) {
        WindowInfoTracker.Companion.overrideDecorator(decorator);
    }

    public static final void d() {
        WindowInfoTracker.Companion.reset();
    }
}
