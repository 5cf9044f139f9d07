package welderex.hub;

import android.content.Context;

/**
 * The week page used when the configured week view class cannot be made: the plain
 * WeekCalendarView look.
 */
public final class yy extends WeekCalendarView {

    public yy(Context context) {
        super(context);
    }
}
