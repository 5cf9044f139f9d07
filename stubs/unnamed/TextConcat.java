// Stand-in for the shrinker's merged helper class unnamed.TextConcat (no source in the tree; written from
// its callers): message + value.
package unnamed;

public final class TextConcat {
    private TextConcat() {
    }

    public static String prefixed(int value, String message) {
        return message + value;
    }
}
