// The app's own helper unnamed.Utils, one of its shrinker-merged helper classes (its source was missing; written from its
// callers): outlined arithmetic and message building.
package unnamed;

public final class Utils {
    private Utils() {
    }

    /** (value - minus) / divisor + plus, in integer arithmetic. */
    public static int quotientPlus(int value, int minus, int divisor, int plus) {
        return (value - minus) / divisor + plus;
    }

    public static String withNumber(int value, String message) {
        return message + value;
    }
}
