/*
 * Declares a formatter that renders an int as text and exposes TODAY, built once when the
 * interface initializes, from the current date at midnight.
 */
package welderex.hub;

import java.util.Calendar;

public interface DateFormatter {
    WelderexCallbackAdapter TODAY = createToday();

    static WelderexCallbackAdapter createToday() {
    	Object t0 = WelderexCallbackAdapter.sharedInstance;
        Calendar instance = Calendar.getInstance();
        int year = instance.get(1);
        int month = instance.get(2);
        int day = instance.get(5);
        // Clearing every field before setting year, month and day leaves hour, minute, second and
        // millisecond at zero, so TODAY carries no time of day.
        instance.clear();
        instance.set(year, month, day);
        return new WelderexCallbackAdapter(instance);
    }

    CharSequence format(int expiry);
}
