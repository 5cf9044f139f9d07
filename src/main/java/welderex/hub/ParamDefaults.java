/*
 * Static defaults: seven pairs of an empty name with their index, passed to
 * kotlin.collections.e.f, and an array of four empty names.
 */
package welderex.hub;

import kotlin.Pair;

public abstract class ParamDefaults {
    public static final Object defaultPairs;
    public static final String[] emptyNames;

    static {
        Pair[] pairs = new Pair[7];
        // Fill the array in a loop
        for (int index = 0; index < pairs.length; index++) {
            // Slot i holds Pair("", i), e.g. slot 3 holds ("", 3).
            pairs[index] = new Pair("", Integer.valueOf(index));
        }
        defaultPairs = kotlin.collections.e.f(pairs);
        emptyNames = new String[]{"", "", "", ""};
    }
}
