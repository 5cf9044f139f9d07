// Stand-in for the shrinker's merged helper class unnamed.StringOutlines (no source in the tree; written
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
