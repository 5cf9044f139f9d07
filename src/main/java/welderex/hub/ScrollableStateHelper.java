/*
 * Static helpers for ScrollableState: both scroll-direction checks always report true, and
 * scrollDefault fills in an omitted MutatePriority before calling scroll.
 */
package welderex.hub;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.ScrollableState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public abstract class ScrollableStateHelper {

    public static boolean canScrollForward(ScrollableState scrollableState) {
        return true;
    }

    public static boolean getCanScrollForward(ScrollableState scrollableState) {
        return canScrollForward(scrollableState);
    }

    /**
     * i is a mask of omitted arguments: with bit 0 set, e.g. i = 1, the priority becomes
     * MutatePriority.Default; any other mask keeps the one passed.
     */
    public static Object scrollDefault(ScrollableState scrollableState, MutatePriority mutatePriority, Function2 suspendFunction2, Continuation continuation, int i, Object obj) {
        if (obj == null) {
            if ((i & 1) != 0) {
                mutatePriority = MutatePriority.Default;
            }
            return scrollableState.scroll(mutatePriority, suspendFunction2, continuation);
        }
        // Reached only when obj is non-null, which marks a super call this helper does not
        // support.
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: scroll");
    }

    public static boolean canScrollBackward(ScrollableState scrollableState) {
        return true;
    }

    public static boolean getCanScrollBackward(ScrollableState scrollableState) {
        return canScrollBackward(scrollableState);
    }
}
