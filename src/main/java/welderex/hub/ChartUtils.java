package welderex.hub;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * The chart helpers the app's chart code calls (MPAndroidChart's Utils under its shrunk name):
 * dp to pixels ({@link #c}), rounding to the next significant value and the next double up, and
 * the display metrics they use.
 */
public final class ChartUtils {
    /** The display metrics the pixel sizes are taken from. */
    public static DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();

    private ChartUtils() {
    }

    /** dp to pixels on this display. */
    public static float c(float dp) {
        DisplayMetrics m = metrics;
        return m == null ? dp : dp * m.density;
    }

    /** [number] rounded to its first significant digit (0 for 0, NaN and the infinities). */
    public static float roundToNextSignificant(double number) {
        if (Double.isInfinite(number) || Double.isNaN(number) || number == 0.0) {
            return 0f;
        }
        float d = (float) Math.ceil((float) Math.log10(number < 0 ? -number : number));
        int pw = 1 - (int) d;
        float magnitude = (float) Math.pow(10, pw);
        long shifted = Math.round(number * magnitude);
        return shifted / magnitude;
    }

    /** The next double above [d] (d itself for +infinity; 0 goes to the smallest positive value). */
    public static double nextUp(double d) {
        if (d == Double.POSITIVE_INFINITY) {
            return d;
        }
        d += 0.0d;
        return Double.longBitsToDouble(Double.doubleToRawLongBits(d) + ((d >= 0.0d) ? +1L : -1L));
    }
}
