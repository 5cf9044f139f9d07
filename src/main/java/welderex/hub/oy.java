package welderex.hub;

import android.content.Context;

/**
 * The month page used when the configured month view class cannot be made: the plain
 * MonthCalendarView look.
 */
public final class oy extends MonthCalendarView {

    public oy(Context context) {
        super(context);
    }
}
