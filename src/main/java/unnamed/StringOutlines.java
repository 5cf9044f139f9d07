// The app's own helper unnamed.StringOutlines, one of its shrinker-merged helper classes (its source was missing; written
// from its callers): appends the parts to the builder and returns its text.
package unnamed;

public final class StringOutlines {
    private StringOutlines() {
    }

    public static String appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
