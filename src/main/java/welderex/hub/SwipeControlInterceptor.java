/*
 * Decides whether a RecyclerView intercepts a touch gesture, based on an allowed swipe direction.
 * ALL never intercepts and NONE always intercepts. For LEFT or RIGHT, the x position is recorded
 * on ACTION_DOWN; on each ACTION_MOVE the gesture is intercepted once the finger has moved more
 * than 5 pixels from that point in the chosen direction. A qualifying left move also runs
 * onSwipeAction. onTouchEvent only checks its arguments and does nothing with intercepted events.
 */
package welderex.hub;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.utils.SwipeControlTouchListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeControlInterceptor implements RecyclerView.OnItemTouchListener {

    /**
     * A null direction never intercepts, because it matches none of the compared values.
     */
    public SwipeControlTouchListener.SwipeDirection direction;

    public Function0<Unit> onSwipeAction;
    /**
     * Set on ACTION_DOWN and read by later moves. If a move arrives with no preceding down, it
     * keeps its last value, which starts at 0.
     */
    public float downX;

    @Override
    public final boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent event) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(event, "event");

        boolean compatOnTouchEvent = false;

        if (direction == SwipeControlTouchListener.SwipeDirection.ALL) {
            return false;
        }
        // No swipe direction allowed: intercept everything
        if (direction == SwipeControlTouchListener.SwipeDirection.NONE) {
            return true;
        }

        // Events other than down and move, such as up or cancel, skip both branches and return
        // false.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            try {
                // Example: downX 100 and a move to 107 gives deltaX 7, which is over 5 and
                // intercepts when the direction is RIGHT; a move to 104 stays under the threshold.
                float deltaX = event.getX() - downX;
                // 右滑 (TouchSlop = 5) 左滑 (TouchSlop = 5)
                if (deltaX > 0) {
                    // 右滑
                    if (Math.abs(deltaX) > 5) {
                        if (direction == SwipeControlTouchListener.SwipeDirection.RIGHT) {
                            compatOnTouchEvent = true;
                        }
                    }
                } else if (deltaX < 0) {
                    // 左滑
                    if (Math.abs(deltaX) > 5) {
                        if (direction == SwipeControlTouchListener.SwipeDirection.LEFT) {
                            Function0<Unit> action = onSwipeAction;
                            if (action != null) {
                                action.invoke();
                            }
                            compatOnTouchEvent = true;
                        }
                    }
                }
            } catch (Exception e) {
                // A caught exception clears the result, so that event is not intercepted.
                e.printStackTrace();
                compatOnTouchEvent = false;
            }
        }

        return compatOnTouchEvent;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public final void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(e, "e");
    }
}
