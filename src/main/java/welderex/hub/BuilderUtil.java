package welderex.hub;

/** Ends a toString() that a StringBuilder has built up to its last value. */
public final class BuilderUtil {
    private BuilderUtil() {
    }

    /** Appends value, then suffix, and returns the text: "(1.0,2.0 3.0," + 4.0 + ")". */
    public static String appendAndFinish(StringBuilder builder, String suffix, float value) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
