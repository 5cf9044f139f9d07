// The app's own helper unnamed.TextConcat, one of its shrinker-merged helper classes (its source was missing; written from
// its callers): message + value.
package unnamed;

public final class TextConcat {
    private TextConcat() {
    }

    public static String prefixed(int value, String message) {
        return message + value;
    }
}
