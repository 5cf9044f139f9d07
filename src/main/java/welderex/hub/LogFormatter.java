package welderex.hub;

import java.util.Map;

/**
 * Helpers shared by generated registries: two tag-to-id entries in one call.
 */
public abstract class LogFormatter {

    /** Puts firstTag -> firstId and secondTag -> secondId. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void putPair(int firstId, Map map, String firstTag, int secondId, String secondTag) {
        map.put(firstTag, Integer.valueOf(firstId));
        map.put(secondTag, Integer.valueOf(secondId));
    }
}
