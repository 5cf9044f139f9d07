package welderex.hub;

import com.welderex.log.api.WelderexLogApi;

import java.util.Map;

/**
 * Helpers shared by generated registries (two tag-to-id entries in one call) and log lines built
 * from a label and a value.
 */
public abstract class LogFormatter {

    /** Puts firstTag -> firstId and secondTag -> secondId. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void putPair(int firstId, Map map, String firstTag, int secondId, String secondTag) {
        map.put(firstTag, Integer.valueOf(firstId));
        map.put(secondTag, Integer.valueOf(secondId));
    }

    /** Writes "label + value" under the tag. */
    public static void logWithPrefix(String label, Object value, WelderexLogApi log, String tag) {
        log.debug(tag, label + value);
    }

    public static void logJoined(String label, Object value, WelderexLogApi log, String tag) {
        log.debug(tag, label + value);
    }

    public static void log(String label, Object value, WelderexLogApi log, String tag) {
        log.debug(tag, label + value);
    }

    public static void logMessage(String label, Object value, WelderexLogApi log, String tag) {
        log.debug(tag, label + value);
    }

    public static void v(String label, Object value, WelderexLogApi log, String tag) {
        log.v(tag, label + value);
    }

    public static void format(String label, Object value, WelderexLogApi log, String tag) {
        log.debug(tag, label + value);
    }

    /** Appends tag, first label, the number and the second label to the line being built. */
    public static void appendLabeledInt(int value, String tag, String label, String secondLabel, StringBuilder line) {
        line.append(tag).append(label).append(value).append(secondLabel);
    }
}
